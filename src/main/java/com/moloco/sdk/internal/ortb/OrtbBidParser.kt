/*
 * Turns an OpenRTB bid response JSON string into BidResponse, SeatBid and Bid models. On malformed
 * JSON it returns Outcome.Failure carrying the parser's message instead of throwing. Parsing runs
 * as an async job in the injected scope, and the caller suspends until it finishes.
 */
package com.moloco.sdk.internal.ortb

import com.moloco.sdk.internal.Outcome
import com.moloco.sdk.internal.ortb.model.Bid
import com.moloco.sdk.internal.ortb.model.BidResponse
import com.moloco.sdk.internal.ortb.model.SeatBid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Parses the JSON of an OpenRTB bid response in [scope].
 */
internal class OrtbBidParser(private val scope: CoroutineScope) : OrtbParser {

    override suspend fun parseBidResponse(bidResponseJson: String): Outcome<BidResponse, String> =
        scope.async {
            try {
                // A missing seatbid or bid array, or an entry that is not an object, throws
                // JSONException and fails the whole response.
                val seats = JSONObject(bidResponseJson).getJSONArray("seatbid").objects { seat ->
                    SeatBid(bid = seat.getJSONArray("bid").objects(::parseBid))
                }
                Outcome.Success(BidResponse(seatBid = seats))
            } catch (e: JSONException) {
                Outcome.Failure("Invalid bid response: ${e.message}")
            }
        }.await()

    /**
     * A missing adm throws. price and nurl become null when absent or JSON null, so a price of 2.5
     * gives 2.5f. ext is kept as JSON text, or null when it is not an object.
     */
    private fun parseBid(bid: JSONObject) = Bid(
        adm = bid.getString("adm"),
        price = if (bid.isNull("price")) null else bid.getDouble("price").toFloat(),
        nurl = if (bid.isNull("nurl")) null else bid.getString("nurl"),
        ext = bid.optJSONObject("ext")?.toString(),
    )

    /**
     * Transforms elements in index order. An element that is not an object throws JSONException.
     */
    private fun <T> JSONArray.objects(transform: (JSONObject) -> T): List<T> =
        (0 until length()).map { transform(getJSONObject(it)) }
}
