/*
 * Groups the video asset with the shared native-ad assets. The shared assets are passed unchanged
 * to NativeAdAssets.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdViewModel

internal class NativeMediumVideoData(
    val video: VideoAsset,
    title: TextAsset,
    sponsored: TextAsset?,
    icon: IconAsset,
    rating: RatingAsset?,
    cta: CtaAsset,
    privacyOnClick: (() -> Unit)?,
    mainLinkOnClick: (() -> Unit)?,
) : NativeAdAssets(
    title = title,
    sponsored = sponsored,
    icon = icon,
    rating = rating,
    cta = cta,
    privacyOnClick = privacyOnClick,
    mainLinkOnClick = mainLinkOnClick,
) {

    /**
     * Pairs the view model that drives VAST playback with an optional handler, which
     * NativeMediumVideo reuses for taps, skips and finishes.
     */
    class VideoAsset(
        val vastAdViewModel: VastAdViewModel,
        val onClick: (() -> Unit)?,
    )
}
