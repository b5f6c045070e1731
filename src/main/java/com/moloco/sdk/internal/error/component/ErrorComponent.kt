/*
 * Wires the crash-reporting chain once, lazily, on first access to crashComponent. A reporting API
 * over the shared persistent transport feeds a CrashReporter with the default filter, and that
 * reporter becomes the handler of a CrashDetectorImpl. Callers must still install the handler
 * themselves through crashDetectorService.
 */
package com.moloco.sdk.internal.error.component

import com.moloco.sdk.internal.error.api.ErrorReportingApiImpl
import com.moloco.sdk.internal.error.crash.CrashDetector
import com.moloco.sdk.internal.error.crash.CrashDetectorImpl
import com.moloco.sdk.internal.error.crash.CrashReporter
import com.moloco.sdk.internal.error.crash.filters.DefaultCrashFilter
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportProvider

class ErrorComponent(
    internal val crashDetectorService: CrashDetector,

) {

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first accesses build only one
         * component.
         */
        val crashComponent: ErrorComponent by lazy {
            createCrashComponent()
        }

        private fun createCrashComponent(): ErrorComponent {
            val transport = PersistentTransportProvider.getInstance()
            val errorApi = ErrorReportingApiImpl(persistentTransport = transport)

            val filters = listOf(DefaultCrashFilter())
            val crashReporter = CrashReporter(
                filters = filters,
                errorReportingApi = errorApi
            )

            return ErrorComponent(
                crashDetectorService = CrashDetectorImpl(
                    crashHandler = crashReporter
                ),
            )
        }
    }
}
