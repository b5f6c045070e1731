/*
 * Sends a crash to the error reporting API unless any filter marks it as filtered. With an empty
 * filter list, every crash is reported.
 */
package com.moloco.sdk.internal.error.crash

import com.moloco.sdk.internal.error.api.ErrorReportingApi
import com.moloco.sdk.internal.error.crash.filters.CrashFilter

/**
 * Reports each crash that none of its [filters] filters out.
 */
internal class CrashReporter(
    private val filters: List<CrashFilter>,
    private val errorReportingApi: ErrorReportingApi,
) : CrashHandler {

    override fun recordCrash(crash: Throwable) {
        if (filters.none { it.isFiltered(crash) }) {
            errorReportingApi.reportException(crash)
        }
    }
}
