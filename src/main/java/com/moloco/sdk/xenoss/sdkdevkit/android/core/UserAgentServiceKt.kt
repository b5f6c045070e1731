package com.moloco.sdk.xenoss.sdkdevkit.android.core

internal const val FALLBACK_UA = ""

/**
 * Created on first access and shared by all callers, including the HTTP client.
 */
private val instance = lazy { WebBrowserUserAgentService() }

/**
 * Thread-safe lazy accessor for the singleton [UserAgentService].
 */
public fun getUserAgentService(): UserAgentService = getInstance()

private fun getInstance(): WebBrowserUserAgentService = instance.value
