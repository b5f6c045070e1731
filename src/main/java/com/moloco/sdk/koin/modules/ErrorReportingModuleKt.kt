package com.moloco.sdk.koin.modules

import com.moloco.sdk.internal.error.ErrorReporterImpl
import com.moloco.sdk.internal.error.SdkError
import com.moloco.sdk.internal.error.api.ErrorReportingApiImpl
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport
import org.koin.dsl.module

/**
 * Koin module for reporting errors.
 *
 * This module defines:
 * - [SdkError] Implementation for reporting errors via the reporting api.
 *
 * @see [ErrorReportingApiImpl] Implementation of the error reporting api.
 */
internal val ErrorReportingModule = module {

    // As a single, one reporter exists per Koin context and is created on first use.
    // PersistentTransport must be registered in a loaded module or resolution fails.
    single<SdkError> {
        ErrorReporterImpl(
            errorReportingApi = ErrorReportingApiImpl(
                persistentTransport = get<PersistentTransport>(),
            ),
        )
    }
}
