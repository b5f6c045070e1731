package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider

import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeAdAssets
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.NativeAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.NativeAdAsset

/**
 * Returns null when no asset sits under 1; a non-Image asset there makes the cast throw
 * ClassCastException.
 */
internal fun NativeAd.toTemplateData(onAssetIdClick: OnAssetIdClick): NativeAdAssets.IconAsset? {
    return (this.assets[1] as NativeAdAsset.Image?)?.let {
        NativeAdAssets.IconAsset(
            it.url,
            createAssetClickAction(it, onAssetIdClick)
        )
    }
}
