package com.moloco.sdk.xenoss.sdkdevkit.android.core

import io.ktor.client.plugins.timeout
import io.ktor.client.request.HttpRequestBuilder

/**
 * Sets the request timeout of this request.
 *
 * @param millis The request timeout in milliseconds.
 */
public fun HttpRequestBuilder.requestTimeout(millis: Long) {
    // Needs HttpTimeout on the client, which getHttpClient installs.
    timeout {
        requestTimeoutMillis = millis
    }
}
