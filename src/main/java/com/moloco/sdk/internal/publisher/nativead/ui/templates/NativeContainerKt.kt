/*
 * Draws a white native-ad container as a vertical column, with an optional header row for the
 * sponsored label and privacy icon above the template's own content. The content lambda receives
 * whether that header was drawn, so a template can adjust its layout to match. The preview shows
 * the container with both header items and no container click.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.moloco.sdk.internal.publisher.nativead.ui.Privacy
import com.moloco.sdk.internal.publisher.nativead.ui.SponsorLabel
import com.moloco.sdk.internal.publisher.nativead.ui.optionalClickable

/**
 * A constant representing the background color for native banners.
 */
val NativeBannerBackground: Color = Color.White

/**
 * A composable that forms the main container for the view templates.
 * Arranges the content in a vertical column with a header row shown when the sponsored label or privacy icon is visible.
 *
 * @param modifier Modifier to be applied to the container.
 * @param showSponsoredLabel Visibility flag for the sponsored label.
 * @param privacyOnClick Click handler for the privacy icon.
 * @param containerOnClick Click handler for the main container (banner).
 * @param content Composable content to be displayed within the container.
 */
@Composable
fun NativeContainer(
    modifier: Modifier = Modifier,
    showSponsoredLabel: Boolean,
    privacyOnClick: NativeAssetOnClick?,
    containerOnClick: NativeAssetOnClick?,
    content: @Composable ColumnScope.(hasHeader: Boolean) -> Unit,
) {
    // The header appears if either item is present: for example, with showSponsoredLabel false and
    // a privacy handler set, the row still renders, holding only the privacy icon.
    val showPrivacyLabelAndPrivacy: Boolean = (showSponsoredLabel || privacyOnClick != null)

    // Setting the width to IntrinsicSize.Max sizes the column to its widest child's maximum
    // intrinsic width, which gives the header row a fixed width for its weighted spacer to fill.
    Column(
        modifier = modifier
            .background(NativeBannerBackground)
            .optionalClickable(containerOnClick)
            .width(IntrinsicSize.Max),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        if (showPrivacyLabelAndPrivacy) {
            Row(
                modifier = Modifier.height(20.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                if (showSponsoredLabel) SponsorLabel(modifier = Modifier.padding(start = 1.dp, top = 1.dp))
                if (privacyOnClick != null) {
                    // The spacer is added only with the privacy icon, and takes all leftover row
                    // width so the icon sits at the right edge whether or not the label is shown.
                    Spacer(Modifier.weight(1f)) // [SponsorLabel][Spacer][Privacy]
                    Privacy(onClick = privacyOnClick)
                }
            }
        }
        // The same flag that decided the header is passed on, so content and header always agree.
        content(showPrivacyLabelAndPrivacy)
    }
}

@Suppress("FunctionNaming")
@Composable
private fun NativeContainerPreview() {
    // MaterialTheme supplies theme values to the children in the preview.
    MaterialTheme {
        NativeContainer(
            showSponsoredLabel = true,
            privacyOnClick = {},
            containerOnClick = null,
        ) { }
    }
}
