/*
 * Contract for installing a handler that detects uncaught crashes.
 */
package com.moloco.sdk.internal.error.crash

interface CrashDetector {

    fun installHandler()
}
