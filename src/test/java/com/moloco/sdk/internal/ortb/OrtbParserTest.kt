/*
 * Tests that ortbParser turns bid-response JSON into a BidResponse or an Outcome.Failure. It also
 * tests that withAuctionPrices and replaceAuctionPrice put the bid's price in place of every
 * ${AUCTION_PRICE} macro in adm and nurl.
 */
package com.moloco.sdk.internal.ortb

import com.moloco.sdk.internal.Outcome
import com.moloco.sdk.internal.ortb.model.Bid
import com.moloco.sdk.internal.ortb.model.BidResponse
import com.moloco.sdk.internal.ortb.model.SeatBid
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class OrtbParserTest {

    @Test
    fun parsesBidResponseAndReplacesAuctionPrice() = runBlocking {
        // ${'$'} puts a literal dollar sign into the raw string, so the JSON carries the macro
        // untouched; nurl holds it twice to show every occurrence is replaced.
        val json = """{"seatbid":[{"bid":[{"adm":"<a p='${'$'}{AUCTION_PRICE}'/>","price":1.5,
            "nurl":"https://win?p=${'$'}{AUCTION_PRICE}&q=${'$'}{AUCTION_PRICE}","ext":{"k":1}}]}]}"""
        val parsed = ortbParser().parseBidResponse(json) as Outcome.Success
        val bid = parsed.value.withAuctionPrices().seatBid.single().bid.single()
        // Price 1.5 is expected to print as "1.5" in adm and nurl, and ext to come back as its raw
        // JSON text.
        assertEquals(Bid("<a p='1.5'/>", 1.5f, "https://win?p=1.5&q=1.5", """{"k":1}"""), bid)
    }

    @Test
    fun badJsonGivesFailure() = runBlocking {
        assertTrue(ortbParser().parseBidResponse("{\"seatbid\": [") is Outcome.Failure)
        // Besides truncated JSON, a bid that has a price but lacks adm is also expected to fail.
        assertTrue(ortbParser().parseBidResponse("{\"seatbid\":[{\"bid\":[{\"price\":1}]}]}") is Outcome.Failure)
    }

    @Test
    fun nullPriceBecomesEmptyAndNullNurlStaysNull() {
        val response = BidResponse(listOf(SeatBid(listOf(Bid("a${'$'}{AUCTION_PRICE}b", null, null, null)))))
        // With a null price the macro is replaced by nothing: "a${AUCTION_PRICE}b" becomes "ab".
        assertEquals(Bid("ab", null, null, null), response.withAuctionPrices().seatBid[0].bid[0])
        assertEquals("u=", "u=${'$'}{AUCTION_PRICE}".replaceAuctionPrice(null))
    }
}
