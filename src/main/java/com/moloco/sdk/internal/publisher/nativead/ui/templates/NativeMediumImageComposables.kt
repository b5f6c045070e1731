/*
 * Holds a ready-made composable that draws the medium image native template at a fixed 300 by 250
 * dp size, filled with constant sample assets. Nothing is read from an ad response. The lambda
 * only builds one NativeMediumImageData and hands it to NativeMediumImageView, so each run draws
 * the same content.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The lambda is stored as a value rather than declared as a function, so it can be passed wherever
 * a no-argument composable is expected. The main image reuses the IconAsset type. Every asset, and
 * mainLinkOnClick and privacyOnClick too, is given an empty block.
 */
internal object NativeMediumImageComposables {
    // Sample native ad rendered with placeholder assets.
    val NativeMediumImageLambda: @Composable () -> Unit = {

            NativeMediumImageView(
                modifier = Modifier.size(300.dp, 250.dp),
                data = NativeMediumImageData(
                    icon = NativeAdAssets.IconAsset(
                        url = "https://cdn.pixabay.com/photo/2018/04/22/12/27/butterfly-3340921_1280.png"
                    ){},
                    title = NativeAdAssets.TextAsset(
                        text = "Bubble Pop! Puzzle Game Legend"
                    ){},
                    sponsored = NativeAdAssets.TextAsset("Example Games"){},
                    mainImage = NativeAdAssets.IconAsset(
                        url = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcTJGMIttEjf8B1rP9xaWUviUNJBuGjpTCc-7GpRW5Ue&s"
                    ){},
                    rating = NativeAdAssets.RatingAsset(
                        rating = 4.0F,
                        maxRating = 5
                    ){},
                    cta = NativeAdAssets.CtaAsset("Download Now"){},
                    mainLinkOnClick = {},
                    privacyOnClick = {},
                )
            )
        }
}
