package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.adapter

import android.app.Activity
import android.util.DisplayMetrics

/**
 * The screen's size in pixels and in dp, and its density.
 */
public data class ScreenData(
    val widthPx: Int,
    val heightPx: Int,
    val widthDp: Float,
    val heightDp: Float,
    val density: Float,
)

/**
 * Reads the screen metrics from the display of [activity].
 */
internal class AndroidScreenService(private val activity: Activity) : ScreenService {
    @Suppress("DEPRECATION")
    override suspend fun invoke(): ScreenData {
        val metrics = DisplayMetrics().also { activity.windowManager.defaultDisplay.getRealMetrics(it) }
        return ScreenData(
            widthPx = metrics.widthPixels,
            heightPx = metrics.heightPixels,
            widthDp = metrics.widthPixels / metrics.density,
            heightDp = metrics.heightPixels / metrics.density,
            density = metrics.density,
        )
    }
}
