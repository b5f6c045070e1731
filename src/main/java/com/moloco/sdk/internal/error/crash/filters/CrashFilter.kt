package com.moloco.sdk.internal.error.crash.filters

/**
 * Interface for crash filtering logic.
 *
 * Implement this interface to add custom rules for determining whether a crash should be ignored
 * (filtered out) or processed normally.
 */
internal interface CrashFilter {
    /**
     * Determines whether the given [Throwable] should be filtered out (ignored).
     *
     * @param crash The exception to evaluate.
     * @return `true` if the throwable should be ignored, `false` otherwise.
     */
    fun isFiltered(crash: Throwable): Boolean
}
