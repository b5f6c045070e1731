package com.moloco.sdk.internal.ortb.model

internal data class BidResponse(val seatBid: List<SeatBid>)

internal data class SeatBid(val bid: List<Bid>)

/**
 * [ext] is the bid's `ext` object as JSON text.
 */
internal data class Bid(
    val adm: String,
    val price: Float?,
    val nurl: String?,
    val ext: String?,
)
