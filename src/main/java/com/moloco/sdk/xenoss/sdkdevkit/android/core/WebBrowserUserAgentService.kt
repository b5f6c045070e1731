package com.moloco.sdk.xenoss.sdkdevkit.android.core

import com.moloco.sdk.internal.MolocoLogger

/**
 * A service to provide the system User-Agent string for use in HTTP requests.
 * It reads the `http.agent` system property and falls back to an empty string
 * when the property is missing or blank.
 */
public class WebBrowserUserAgentService : UserAgentService {
    private val TAG = "WebBrowserUserAgentService"

    // Use lazy to ensure the User-Agent is only fetched once when it's first accessed.
    private val ua: String by lazy {
        var userAgent = FALLBACK_UA
        try {
            val value = System.getProperty("http.agent")
            // Blank values count as missing, so whitespace never becomes the agent.
            if (value != null && value.isNotBlank()) {
                userAgent = value
            }
        } catch (e: Exception) {
            // A failed read, such as a SecurityException, is logged and the fallback kept; lazy
            // caches that result, so there is no retry.
            MolocoLogger.error(TAG, e.toString())
        }

        userAgent
    }

    /**
     * Retrieves the User-Agent string.
     *
     * @return The value of the `http.agent` system property, or an empty string if it is missing or blank.
     */
    public override operator fun invoke(): String {
        return ua
    }
}
