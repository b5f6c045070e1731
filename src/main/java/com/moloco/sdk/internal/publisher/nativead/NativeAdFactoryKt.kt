/*
 * Builds mediated native ads for three layouts by passing the caller's activity and services to
 * NativeAdForMediationImpl unchanged. The three functions differ only in the requirements object
 * passed as nativeAdOrtbRequestRequirements, so the factory the caller picks fixes which assets
 * the ad requests. Each call asks AdRendererHelper.createRenderer for the view, using the same
 * activity it hands to the ad.
 */
package com.moloco.sdk.internal.publisher.nativead

import android.app.Activity
import com.moloco.sdk.internal.services.AppLifecycleTrackerService
import com.moloco.sdk.internal.services.AudioService
import com.moloco.sdk.publisher.NativeAdForMediation
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRendererHelper
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService

/**
 * Creates an instance of [NativeAdForMediation] with the [NativeMediumImage] asset requirements.
 */
@Suppress("LongParameterList")
internal fun createNativeMediumImageAd(
    activity: Activity,
    appLifecycleTrackerService: AppLifecycleTrackerService,
    customUserEventBuilderService: CustomUserEventBuilderService,
    audioService: AudioService,
    adUnitId: String
): NativeAdForMediation = NativeAdForMediationImpl(
    activity = activity,
    appLifecycleTrackerService = appLifecycleTrackerService,
    customUserEventBuilderService = customUserEventBuilderService,
    audioService = audioService,
    adUnitId = adUnitId,
    view = AdRendererHelper.createRenderer(activity),
    nativeAdOrtbRequestRequirements = NativeMediumImage,
)

/**
 * Wired the same way as the image variant, but passes NativeMediumVideo, whose asset map has the
 * video asset (id 3) where the image variant has the main image (id 1).
 */
@Suppress("LongParameterList")
internal fun createNativeMediumVideoAd(
    activity: Activity,
    appLifecycleTrackerService: AppLifecycleTrackerService,
    customUserEventBuilderService: CustomUserEventBuilderService,
    audioService: AudioService,
    adUnitId: String
): NativeAdForMediation = NativeAdForMediationImpl(
    activity = activity,
    appLifecycleTrackerService = appLifecycleTrackerService,
    customUserEventBuilderService = customUserEventBuilderService,
    audioService = audioService,
    adUnitId = adUnitId,
    view = AdRendererHelper.createRenderer(activity),
    nativeAdOrtbRequestRequirements = NativeMediumVideo,
)

/**
 * Passes NativeSmall, whose six-entry asset map has neither a main image nor a video, so it asks
 * only for title, sponsored text, CTA, icon, description and rating.
 */
@Suppress("LongParameterList")
internal fun createNativeSmallAd(
    activity: Activity,
    appLifecycleTrackerService: AppLifecycleTrackerService,
    customUserEventBuilderService: CustomUserEventBuilderService,
    audioService: AudioService,
    adUnitId: String
): NativeAdForMediation = NativeAdForMediationImpl(
    activity = activity,
    appLifecycleTrackerService = appLifecycleTrackerService,
    customUserEventBuilderService = customUserEventBuilderService,
    audioService = audioService,
    adUnitId = adUnitId,
    view = AdRendererHelper.createRenderer(activity),
    nativeAdOrtbRequestRequirements = NativeSmall,
)
