package com.moloco.sdk.internal.error.crash

import kotlin.system.exitProcess

internal class CrashDetectorImpl(
    private val crashHandler: CrashHandler
) : CrashDetector {

    var oldHandler: Thread.UncaughtExceptionHandler? = null

    override fun installHandler() {
        // The earlier default is kept so that it still receives each uncaught exception after the
        // crash is recorded.
        oldHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            crashHandler.recordCrash(throwable)
            // Hand over to the previous handler, or terminate when there is none
            oldHandler?.uncaughtException(thread, throwable) ?: exitProcess(2)
        }
    }
}
