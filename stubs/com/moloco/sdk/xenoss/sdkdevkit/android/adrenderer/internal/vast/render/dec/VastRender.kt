/*
 * Stands in for the ad renderer's VAST render controller and render event types.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec

internal interface VastRenderController

internal interface VastRenderEvent
