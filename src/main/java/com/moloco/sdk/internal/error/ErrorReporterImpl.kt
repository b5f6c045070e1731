/*
 * Implements SdkError around an ErrorReportingApi it holds.
 */
package com.moloco.sdk.internal.error

import com.moloco.sdk.internal.error.api.ErrorReportingApi

internal class ErrorReporterImpl(
    private val errorReportingApi: ErrorReportingApi,
) : SdkError
