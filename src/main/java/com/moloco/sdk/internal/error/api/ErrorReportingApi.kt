/*
 * Contract for sending SDK error messages and exceptions to reporting.
 */
package com.moloco.sdk.internal.error.api

internal interface ErrorReportingApi {

    fun reportMessage(error: String)

    fun reportException(error: Throwable)

}
