/*
 * Models the assets a native template draws. Title, icon and call to action are required, while
 * sponsored text and rating may be null.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates

typealias NativeAssetOnClick = () -> Unit

/**
 * Assets shared by the native ad templates.
 */
internal open class NativeAdAssets(
    val title: TextAsset,
    val sponsored: TextAsset?,
    val icon: IconAsset,
    val rating: RatingAsset?,
    val cta: CtaAsset,
    val privacyOnClick: NativeAssetOnClick?,
    val mainLinkOnClick: NativeAssetOnClick?,
) {
    /**
     * Every click handler except the call to action's is nullable, meaning that asset has no
     * handler of its own.
     */
    class IconAsset(val url: String, val onClick: NativeAssetOnClick?)

    class TextAsset(val text: String, val onClicked: NativeAssetOnClick?)

    class RatingAsset(val rating: Float, val maxRating: Int, val onClicked: NativeAssetOnClick?)

    class CtaAsset(val text: String, val onClick: () -> Unit)
}
