/*
 * Stands in for the ad renderer's VAST ad controller and view model: types only, no video.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

internal interface VastAdController

internal interface VastAdViewModel
