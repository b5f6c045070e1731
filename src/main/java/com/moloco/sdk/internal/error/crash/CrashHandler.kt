/*
 * Receives each uncaught throwable caught by the crash detector, for recording.
 */
package com.moloco.sdk.internal.error.crash

internal interface CrashHandler {

    fun recordCrash(crash: Throwable)
}
