/*
 * Stands in for the ad renderer's listener and component interfaces: only the members the SDK calls.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

internal interface VastAdShowListener {
    fun onClick()
    fun onComplete(skipped: Boolean)
    fun onShowError()
}

internal interface VastAdCallbacks {
    fun onClick()
    fun onComplete(skipped: Boolean)
    fun onShowError()
}

internal interface AdRendererComponent
