/*
 * Stands in for the ad renderer's VAST composables: no video, the screen and the renderer draw a
 * box in the given colour and hand a tap to the click callback.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdViewModel

internal class VastAdCallbacks(
    val onClick: (() -> Unit)? = null,
    onVastCompleteClick: (() -> Unit)? = null,
    onCompanionClick: (() -> Unit)? = null,
    onSkip: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null,
)

internal fun defaultRetryButton(style: ButtonColors): @Composable (onRetry: () -> Unit) -> Unit = { onRetry ->
    Button(onClick = onRetry, colors = style) { Text("Retry") }
}

@Suppress("LongParameterList", "UNUSED_PARAMETER")
@Composable
internal fun VastAdScreen(
    vastAdController: VastAdController,
    modifier: Modifier,
    adContainerBackgroundColor: Color,
    vastAdWrapperController: Any?,
    progressbar: @Composable () -> Unit,
    vastNonLinearComposable: Any?,
    fallbackImageModel: Any?,
    fallbackImagePlaceholder: Any?,
    vastAdCallbacks: VastAdCallbacks,
    errorScreenUi: Any?,
    retry: @Composable (onRetry: () -> Unit) -> Unit,
) {
    ClickableBox(modifier, adContainerBackgroundColor, vastAdCallbacks)
}

@Suppress("UNUSED_PARAMETER")
@Composable
internal fun VastAdRenderer(
    vastAdViewModel: VastAdViewModel,
    modifier: Modifier,
    bgColor: Color,
    callbacks: VastAdCallbacks,
) {
    ClickableBox(modifier, bgColor, callbacks)
}

@Composable
private fun ClickableBox(modifier: Modifier, color: Color, callbacks: VastAdCallbacks) {
    Box(modifier.background(color).clickable(enabled = callbacks.onClick != null) { callbacks.onClick?.invoke() })
}
