/*
 * Provides playbackControlContent, a composable lambda with a BoxScope receiver that draws a
 * play/pause toggle over native video. The lambda hands its receiver to a private renderer, which
 * needs it to anchor the control at the bottom center of the enclosing Box. The caller owns the
 * playing state and the click handling, so the control only reflects isPlaying and forwards
 * clicks.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.moloco.sdk.R
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.IconButtons

internal object NativeVideoPlaybackControlSingletons {

    val playbackControlContent: @Composable BoxScope.(
        isPlaying: Boolean,
        onClick: () -> Unit
    ) -> Unit = @Composable { isPlaying, onClick ->
        PlaybackControlOverlay.renderPlaybackControl(this, isPlaying, onClick)
    }

    private object PlaybackControlOverlay {
        @Composable
        fun renderPlaybackControl(scope: BoxScope, isPlaying: Boolean, onClick: () -> Unit) {
            // run makes BoxScope the receiver so that Modifier.align, a BoxScope extension, can be
            // called.
            scope.run {
                Crossfade(
                    targetState = isPlaying,
                    modifier = Modifier.align(Alignment.BottomCenter).padding(4.dp)
                ) {
                    // it is the crossfade target state, so true shows the pause icon and false
                    // shows the play icon, with an animated fade when it changes.
                    IconButtons.IconButton(
                        onClick = onClick,
                        image = painterResource(
                            if (it) R.drawable.moloco_twotone_pause_24 else R.drawable.moloco_twotone_play_arrow_24
                        ),
                        contentDescription = "play/pause",
                        tint = Color.White
                    )
                }
            }
        }
    }
}
