package com.moloco.sdk.xenoss.sdkdevkit.android.core

/**
 * Provides the User-Agent string for HTTP requests.
 */
public interface UserAgentService {
    public operator fun invoke(): String
}
