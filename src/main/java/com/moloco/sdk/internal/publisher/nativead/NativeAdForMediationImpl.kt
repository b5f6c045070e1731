/*
 * Holds, as public properties, what a native ad for mediation is built from. These are the host
 * activity, the lifecycle, user event and audio services, the ad unit id, the view to show and the
 * OpenRTB request requirements.
 */
package com.moloco.sdk.internal.publisher.nativead

import android.app.Activity
import android.view.View
import com.moloco.sdk.internal.services.AppLifecycleTrackerService
import com.moloco.sdk.internal.services.AudioService
import com.moloco.sdk.publisher.NativeAdForMediation
import com.moloco.sdk.publisher.NativeAdOrtbRequestRequirements
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService

/**
 * Silences the long parameter list warning for these seven constructor properties.
 */
@Suppress("LongParameterList")
internal class NativeAdForMediationImpl(
    val activity: Activity,
    val appLifecycleTrackerService: AppLifecycleTrackerService,
    val customUserEventBuilderService: CustomUserEventBuilderService,
    val audioService: AudioService,
    val adUnitId: String,
    val view: View,
    val nativeAdOrtbRequestRequirements: NativeAdOrtbRequestRequirements,
) : NativeAdForMediation
