package com.moloco.sdk.xenoss.sdkdevkit.android.core

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent

// Keep Client Singleton
private val instance: Lazy<HttpClient> = lazy {
    HttpClient {
        install(UserAgent.Plugin) {
            // The User-Agent is read once, when the shared client is first built.
            agent = getUserAgentService()()
        }
        // Installed with no defaults so that single requests can set their own timeouts, as
        // requestTimeout does.
        install(HttpTimeout.Plugin)
    }
}

/**
 * Provides a thread-safe singleton instance of [HttpClient].
 *
 * @return A configured [HttpClient] instance.
 */
public fun getHttpClient(): HttpClient = getInstance()

/**
 * Retrieves the internal [HttpClient] singleton instance.
 *
 * This function accesses the underlying [instance] property to return the client.
 */
private fun getInstance(): HttpClient = instance.value
