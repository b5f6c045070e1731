/*
 * Rebuilds a bid response in which each bid's ${AUCTION_PRICE} macro, in both adm and nurl, is
 * replaced by that bid's own price, keeping seat and bid order.
 */
package com.moloco.sdk.internal.ortb

import com.moloco.sdk.internal.ortb.model.Bid
import com.moloco.sdk.internal.ortb.model.BidResponse
import com.moloco.sdk.internal.ortb.model.SeatBid

/**
 * Escaped so the dollar sign and braces match literally.
 */
private val AUCTION_PRICE = "\\$\\{AUCTION_PRICE\\}".toRegex()

internal fun BidResponse.withAuctionPrices(): BidResponse {
    val seats = this.seatBid.map { seat ->
        val bids = seat.bid.map { bid ->
            val price = bid.price
            Bid(
                adm = bid.adm.replaceAuctionPrice(price),
                price = price,
                nurl = bid.nurl?.replaceAuctionPrice(price),
                ext = bid.ext,
            )
        }
        SeatBid(bid = bids)
    }
    return BidResponse(seatBid = seats)
}

internal fun String.replaceAuctionPrice(price: Float?): String {
    // Every occurrence is replaced, and a null price substitutes an empty string, so the macro is
    // removed.
    return AUCTION_PRICE.replace(this, price?.toString().orEmpty())
}
