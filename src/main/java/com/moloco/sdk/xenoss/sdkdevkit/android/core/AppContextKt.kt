package com.moloco.sdk.xenoss.sdkdevkit.android.core

import android.content.Context

/**
 * Updates the stored application context if a new context is provided
 * and returns the stored application context.
 */
public fun updateFromContext(context: Context? = null): Context {
    // A null argument leaves the stored context unchanged, so a call with no argument only reads
    // it.
    context?.let { AppContextHolder.set(it) }
    return AppContextHolder.get()
}

/**
 * Retrieves the current application context safely.
 *
 * Uses [updateFromContext] internally and returns `null` if that fails.
 */
public fun getAppContext(): Context? =
    try {
        updateFromContext()
    } catch (e: Exception) {
        null
    }
