package com.moloco.sdk.internal.publisher.nativead.ui.templates

/**
 * Class representing assets specific to the Medium image template.
 * Contains main image and shared elements with default template.
 *
 * @property mainImage The main image asset for the native ad.
 * @property title The title text asset.
 * @property sponsored The sponsored text asset (Optional).
 * @property icon The icon asset.
 * @property rating The rating asset (Optional).
 * @property cta The call to action asset.
 * @property privacyOnClick Click listener for the privacy icon (Optional).
 * @property mainLinkOnClick Click listener for the link asset (Optional).
 */
internal class NativeMediumImageData(
    val mainImage: NativeAdAssets.IconAsset,
    title: NativeAdAssets.TextAsset,
    sponsored: NativeAdAssets.TextAsset?,
    icon: NativeAdAssets.IconAsset,
    rating: NativeAdAssets.RatingAsset?,
    cta: NativeAdAssets.CtaAsset,
    privacyOnClick: NativeAssetOnClick?,
    mainLinkOnClick: NativeAssetOnClick?,
) : NativeAdAssets(title, sponsored, icon, rating, cta, privacyOnClick, mainLinkOnClick)
