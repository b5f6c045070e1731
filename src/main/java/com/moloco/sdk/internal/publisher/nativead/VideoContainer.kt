/*
 * Shows a VAST video ad inside an ordinary Android view by wrapping a Compose ad screen in a
 * FrameLayout. The constructor builds the composition at once and sends the general, completion
 * and companion click callbacks to the one onClick lambda. It keeps a reference to the Compose
 * view so that dispose can tear it down after the child views are removed.
 */
package com.moloco.sdk.internal.publisher.nativead

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.createComposeView
import com.moloco.sdk.internal.publisher.nativead.ui.defaultProgressBar
import com.moloco.sdk.internal.publisher.nativead.ui.retryButtonStyle
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.setupAdContainerView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastAdCallbacks
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastAdScreen
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.defaultRetryButton

internal class VideoContainer(
    activity: Activity,
    vastAdController: VastAdController,
    onClick: () -> Unit
) :
    FrameLayout(activity) {

    /**
     * Set once in init; null only after dispose, which makes repeat dispose calls skip the
     * composition step.
     */
    private var videoView: ComposeView? = null

    init {
        // Runs before the Compose child is added, so the container is set up before it gets
        // content.
        setupAdContainerView(this)
        val view = createComposeView(activity) {
            VastAdScreen(
                vastAdController = vastAdController,
                modifier = it,
                adContainerBackgroundColor = Color.Black,
                vastAdWrapperController = null,
                progressbar = defaultProgressBar(),
                vastNonLinearComposable = null,
                fallbackImageModel = null,
                fallbackImagePlaceholder = null,
                vastAdCallbacks = VastAdCallbacks(
                    onClick = onClick,
                    onVastCompleteClick = onClick,
                    onCompanionClick = onClick
                ),
                errorScreenUi = null,
                retry = defaultRetryButton(retryButtonStyle())
            )
        }
        // MATCH_PARENT in both directions makes the ad screen take the container's full size.
        addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        videoView = view
    }

    fun dispose() {
        removeAllViews()
        // Removing the view does not end its composition by itself, so the composition is disposed
        // here explicitly.
        videoView?.disposeComposition()
        videoView = null
    }
}
