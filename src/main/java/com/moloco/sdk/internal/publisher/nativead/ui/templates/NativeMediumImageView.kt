/*
 * Fills the medium template's media slot with the main image, which Coil's AsyncImage loads from
 * its URL and crops to fill. The image carries the content description "ad image", and its click
 * handler goes to optionalClickable.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.moloco.sdk.internal.publisher.nativead.ui.optionalClickable

/**
 * Medium size Native Ad template with the main image as its media element.
 */
@Composable
internal fun NativeMediumImageView(
    modifier: Modifier = Modifier,
    data: NativeMediumImageData,
) {
    NativeMedium(modifier, data) {
        // weight(1f) works because NativeMedium runs this lambda in a ColumnScope. It gives the
        // image the height left over after the header and the call to action.
        AsyncImage(
            model = data.mainImage.url,
            contentDescription = "ad image",
            modifier = Modifier
                .padding(horizontal = nativeAdHorizontalPadding(), vertical = 6.dp)
                .weight(1f)
                .fillMaxWidth()
                .optionalClickable(data.mainImage.onClick),
            contentScale = ContentScale.Crop,
        )
    }
}
