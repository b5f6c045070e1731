/*
 * Draws the medium native ad template with a VAST video as its media element. The layout is left
 * to NativeMedium, and this code only fills its media slot with a renderer on a black background.
 * The renderer is bound to the asset's view model.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.moloco.sdk.internal.publisher.nativead.ui.optionalClickable
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastAdCallbacks
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastAdRenderer

/**
 * Medium size Native Ad template with a video as its media element.
 */
@Composable
internal fun NativeMediumVideo(
    modifier: Modifier = Modifier,
    data: NativeMediumVideoData,
) {
    // The trailing lambda fills the media slot. Because of weight(1f), the video takes whatever
    // height the other template parts leave. The asset's single onClick handler is used for the
    // click modifier and for the skip, finish and click callbacks, so skipping or finishing the
    // video reacts the same as a tap.
    NativeMedium(modifier, data) {
        // Media
        data.video.let { asset ->
            VastAdRenderer(
                vastAdViewModel = asset.vastAdViewModel,
                modifier = Modifier
                    .padding(horizontal = nativeAdHorizontalPadding(), vertical = 6.dp)
                    .weight(1f)
                    .fillMaxWidth()
                    .optionalClickable(asset.onClick),
                bgColor = Color.Black,
                callbacks = VastAdCallbacks(
                    onSkip = asset.onClick,
                    onFinish = asset.onClick,
                    onClick = asset.onClick,
                ),
            )
        }
    }
}

@Composable
private fun NativeMediumVideoPreview() {
    MaterialTheme {
    }
}
