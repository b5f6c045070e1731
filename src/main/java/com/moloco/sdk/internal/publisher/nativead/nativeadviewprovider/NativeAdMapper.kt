package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider

import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeAdAssets
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.NativeAdResponse
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.NativeAsset

/**
 * Returns null when no image asset sits under 1.
 */
internal fun NativeAdResponse.toTemplateData(onAssetIdClick: OnAssetIdClick): NativeAdAssets.IconAsset? {
    return (this.imageAssets()[1] as NativeAsset.Image?)?.let {
        NativeAdAssets.IconAsset(
            it.url(),
            it.createAssetClickAction(onAssetIdClick)
        )
    }
}
