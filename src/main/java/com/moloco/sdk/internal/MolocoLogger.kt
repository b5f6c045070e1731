/*
 * Writes to Android's log at error, warning and info level. warn and info fall back to the SDK
 * tag, while error always needs a tag.
 */
package com.moloco.sdk.internal

import android.util.Log

internal object MolocoLogger {
    private const val TAG = "MolocoSDK"

    fun error(tag: String, message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }

    fun warn(tag: String = TAG, message: String) {
        Log.w(tag, message)
    }

    fun info(tag: String = TAG, message: String) {
        Log.i(tag, message)
    }
}
