/*
 * Maps the image asset stored under key 1 of a native ad response into an icon asset that carries
 * the asset's URL and a click action built from onAssetIdClick.
 */
package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider

import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeAdAssets
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.NativeAdResponse

/**
 * Returns null when no image asset sits under 1.
 */
internal fun NativeAdResponse.toTemplateData(onAssetIdClick: OnAssetIdClick): NativeAdAssets.IconAsset? {
    return imageAssets()[1]?.let {
        NativeAdAssets.IconAsset(
            it.url(),
            it.createAssetClickAction(onAssetIdClick)
        )
    }
}
