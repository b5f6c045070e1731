package com.moloco.sdk.internal.error.crash.filters

private const val SDK_PACKAGE = "com.moloco.sdk."

/**
 * Filters out a crash none of whose stack frames, through its causes, lies in the SDK's code.
 */
internal class DefaultCrashFilter : CrashFilter {
    override fun isFiltered(crash: Throwable): Boolean =
        generateSequence(crash) { it.cause }.none { throwable ->
            throwable.stackTrace.any { it.className.startsWith(SDK_PACKAGE) }
        }
}
