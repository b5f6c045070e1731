/*
 * Parses bid response JSON in a suspend call, returning an Outcome of a BidResponse or a String.
 */
package com.moloco.sdk.internal.ortb

import com.moloco.sdk.internal.Outcome
import com.moloco.sdk.internal.ortb.model.BidResponse

internal interface OrtbParser {
    suspend fun parseBidResponse(bidResponseJson: String): Outcome<BidResponse, String>
}
