/*
 * Decides retrying by HTTP status: 429, anything below 400 and 500 or above retry; other 4xx
 * don't.
 */
package com.moloco.sdk.internal.services.init

import java.net.HttpURLConnection

private const val TAG = "InitService"
internal fun shouldRetryStatus(status: Int): Boolean {
    // 429: Too Many Requests
    if (status == 429) return true
    if (status < HttpURLConnection.HTTP_BAD_REQUEST) return true
    return status >= HttpURLConnection.HTTP_INTERNAL_ERROR
}
