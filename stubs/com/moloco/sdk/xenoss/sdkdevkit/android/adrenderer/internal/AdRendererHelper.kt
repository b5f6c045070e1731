/*
 * Stands in for the ad renderer's view helpers: a plain new View for each renderer, and no setup
 * of the ad container.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import android.app.Activity
import android.view.View

internal object AdRendererHelper {
    fun createRenderer(activity: Activity): View = View(activity)
}

internal fun setupAdContainerView(view: View) {}
