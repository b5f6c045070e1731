/*
 * Supplies a sample composable for the medium native template. NativeMediumMediaLambda builds
 * NativeAdAssets from constant values and passes them to NativeMedium at 300 by 250 dp, with
 * NativeMediumTextLambda as the body. Data flows one way, from the constant assets into the
 * layout, and no state is kept between runs.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * NativeMediumTextLambda has a ColumnScope receiver, so it can only run inside a column;
 * NativeMedium's content parameter accepts it in that form. Unlike the image sample, these
 * assets carry no main image, and the body is a single placeholder text.
 */
internal object NativeMediumComposables {
    // Placeholder content shown inside the sample layout.
    val NativeMediumTextLambda: @Composable ColumnScope.() -> Unit = { Text("content") }

    // Sample native ad rendered with placeholder assets.
    val NativeMediumMediaLambda: @Composable () -> Unit = {

            NativeMedium(
                modifier = Modifier.size(300.dp, 250.dp),
                data = NativeAdAssets(
                    icon = NativeAdAssets.IconAsset(
                        url = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcTJGMIttEjf8B1rP9xaWUviUNJBuGjpTCc-7GpRW5Ue&s"
                    ){},
                    title = NativeAdAssets.TextAsset(
                        text = "Bubble Pop! Puzzle Game Legend"
                    ){},
                    sponsored = NativeAdAssets.TextAsset("Example Games"){},
                    rating = NativeAdAssets.RatingAsset(
                        rating = 4.0F,
                        maxRating = 5
                    ){},
                    cta = NativeAdAssets.CtaAsset("Download Now"){},
                    mainLinkOnClick = {},
                    privacyOnClick = {},
                ),
                content = NativeMediumTextLambda
            )
        }
}
