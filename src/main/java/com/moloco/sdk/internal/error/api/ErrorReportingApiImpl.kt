/*
 * Implements error reporting by writing each reported exception to the SDK logger at error level,
 * under a fixed tag, with the throwable attached.
 */
package com.moloco.sdk.internal.error.api

import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport

internal class ErrorReportingApiImpl(
    val persistentTransport: PersistentTransport,
) : ErrorReportingApi {

    private val TAG = "ErrorReportingApi"

    override fun reportMessage(error: String) {
    }

    override fun reportException(error: Throwable) {
        MolocoLogger.error(TAG, "SDK Crashed", error)
    }
}
