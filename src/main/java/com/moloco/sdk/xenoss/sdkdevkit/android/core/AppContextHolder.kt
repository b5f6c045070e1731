package com.moloco.sdk.xenoss.sdkdevkit.android.core

import android.content.Context

/**
 * Keeps the application context; [get] throws when none was set.
 */
internal object AppContextHolder {
    @Volatile
    private var context: Context? = null

    fun set(context: Context) {
        this.context = context.applicationContext ?: context
    }

    fun get(): Context = checkNotNull(context) { "No application context was set" }
}
