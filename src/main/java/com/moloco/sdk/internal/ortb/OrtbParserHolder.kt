/*
 * Hands every caller one parser, built lazily on first call.
 */
package com.moloco.sdk.internal.ortb

import com.moloco.sdk.internal.externalScope

private val Instance: OrtbParser by lazy {
    OrtbBidParser(externalScope())
}

internal fun ortbParser(): OrtbParser = Instance
