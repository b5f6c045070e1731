/*
 * Turns entries of a NativeAdResponse into NativeAdAssets models for the native ad templates. Each
 * to...Asset extension reads one fixed entry from dataAssets, imageAssets or titleAssets, and
 * returns null when that entry is null. All clicks go back through one OnAssetIdClick callback,
 * which gets the id of the clicked asset. createAssetClickAction adds a click handler only when
 * the asset has a link, while the button always gets one.
 */
package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider

import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeAdAssets
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeAssetOnClick
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.NativeAdResponse
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.NativeAsset

internal typealias OnAssetIdClick = (assetId: Int?) -> Unit

// Click action that reports a click without a specific asset id.
internal fun createDismissAction(onAssetIdClick: OnAssetIdClick): NativeAssetOnClick? = object : () -> Unit {
    fun runDismiss() {
        onAssetIdClick(null)
    }

    override fun invoke() {
        runDismiss()
    }
}

/**
 * Returns the given privacy handler when it is required, and null otherwise, so no privacy click
 * action is set.
 */
internal fun privacyClickIfRequired(
    privacyButtonRequired: Boolean,
    onPrivacyClick: () -> Unit,
): NativeAssetOnClick? = if (privacyButtonRequired) onPrivacyClick else null

internal fun NativeAdResponse.toButtonAsset(onAssetIdClick: OnAssetIdClick): NativeAdAssets.CtaAsset? {
    // A null entry yields no asset.
    val button = dataAssets()[8]
    // Unlike the other mappers, the button gets a click action even when its asset has no link.
    return button?.let { NativeAdAssets.CtaAsset(it.value()) { onAssetIdClick(button.id()) } }
}

internal fun NativeAdResponse.toTextAsset(onAssetIdClick: OnAssetIdClick): NativeAdAssets.TextAsset? {
    val asset = dataAssets()[6]
    return asset?.let { NativeAdAssets.TextAsset(it.value(), it.createAssetClickAction(onAssetIdClick)) }
}

internal fun NativeAdResponse.toIconAsset(onAssetIdClick: OnAssetIdClick): NativeAdAssets.IconAsset? {
    val asset = imageAssets()[0]
    return asset?.let { NativeAdAssets.IconAsset(it.url(), it.createAssetClickAction(onAssetIdClick)) }
}

internal fun NativeAdResponse.toRatingAsset(onAssetIdClick: OnAssetIdClick): NativeAdAssets.RatingAsset? {
    return dataAssets()[7]?.let { asset ->
        NativeAdAssets.RatingAsset(
            rating = asset.value().toFloatOrNull() ?: 0f,
            maxRating = 5,
            onClicked = asset.createAssetClickAction(onAssetIdClick)
        )
    }
}

internal fun NativeAdResponse.toTitleAsset(onAssetIdClick: OnAssetIdClick): NativeAdAssets.TextAsset? {
   return dataAssets()[5]?.let { asset ->
        NativeAdAssets.TextAsset(
            text = asset.value(),
            onClicked = asset.createAssetClickAction(onAssetIdClick)
        )
    }
}


internal fun NativeAdResponse.toSubtitleAsset(onAssetIdClick: OnAssetIdClick): NativeAdAssets.TextAsset? {
    // This reads from titleAssets, not dataAssets, and takes the text with text() rather than
    // value().
    return titleAssets()[4]?.let { asset ->
        NativeAdAssets.TextAsset(
            text = asset.text(),
            onClicked = asset.createAssetClickAction(onAssetIdClick)
        )
    }
}

// Only assets that carry a link are clickable.
internal fun NativeAsset.createAssetClickAction(onAssetIdClick: OnAssetIdClick): NativeAssetOnClick? {
    val asset = this
    return if (asset.link() != null) {
        object : () -> Unit {
            fun runAssetClick() {
                // Passes this asset's id, so the callback can tell which element was clicked.
                onAssetIdClick(asset.id())
            }

            override fun invoke() {
                runAssetClick()
            }
        }
    } else {
        null
    }
}
