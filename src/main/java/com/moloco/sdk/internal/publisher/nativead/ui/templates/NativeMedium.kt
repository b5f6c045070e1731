/*
 * Lays out the medium native ad inside a NativeContainer that shows the sponsored label and takes
 * the privacy and main-link handlers. The container stacks a header row, the caller's media
 * content and a call to action. The header puts the icon beside a column holding the title, then
 * the sponsored text and rating when they are present.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.moloco.sdk.internal.publisher.nativead.ui.CTAMedium
import com.moloco.sdk.internal.publisher.nativead.ui.IconImageMedium
import com.moloco.sdk.internal.publisher.nativead.ui.Rating
import com.moloco.sdk.internal.publisher.nativead.ui.SponsorTextMedium
import com.moloco.sdk.internal.publisher.nativead.ui.TitleMedium

/**
 * One shared horizontal inset for the header, the media and the call to action, so their edges
 * line up.
 */
internal fun nativeAdHorizontalPadding(): Dp = 8.dp

/**
 * Medium size Native Ad template: icon, title, sponsored text and rating above the given media
 * content, and the call to action below it.
 */
@Composable
internal fun NativeMedium(
    modifier: Modifier = Modifier,
    data: NativeAdAssets,
    content: @Composable ColumnScope.() -> Unit,
) {
    // mainLinkOnClick goes through as containerOnClick even when null, leaving the handling of a
    // null to NativeContainer.
    NativeContainer(
        modifier = modifier,
        showSponsoredLabel = true,
        privacyOnClick = data.privacyOnClick,
        containerOnClick = data.mainLinkOnClick,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = nativeAdHorizontalPadding(), vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            IconImageMedium(imageUri = data.icon.url, onClick = data.icon.onClick)
            Column {
                TitleMedium(text = data.title.text, onClick = data.title.onClicked)
                // A null sponsored text or rating skips its composable entirely.
                data.sponsored?.let { SponsorTextMedium(text = it.text, onClick = it.onClicked) }
                data.rating?.let { Rating(star = it.rating, maxStar = it.maxRating, onClick = it.onClicked) }
            }
        }
        // The lambda runs with the container's ColumnScope as receiver, so media content placed
        // between the header and the call to action can use weight.
        content()
        // Placed after content(), so it always sits below the media.
        CTAMedium(
            modifier = Modifier.padding(horizontal = nativeAdHorizontalPadding(), vertical = 6.dp),
            text = data.cta.text,
            onClick = data.cta.onClick
        )
    }
}
