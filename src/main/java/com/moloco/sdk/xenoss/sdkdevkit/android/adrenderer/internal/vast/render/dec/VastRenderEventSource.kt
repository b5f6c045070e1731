/*
 * Combines VAST render control with the ad renderer component role, and exposes render events as a
 * Flow.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRendererComponent
import kotlinx.coroutines.flow.Flow

internal interface VastRenderEventSource: VastRenderController, AdRendererComponent {
    val event: Flow<VastRenderEvent>
    fun stop()
}
