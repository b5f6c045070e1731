/*
 * Shows a native ad's icon, loaded from a URI, as a cropped square with rounded corners in one of
 * two fixed sizes. Both public variants pass a size and corner shape to the private IconImage,
 * which loads the image asynchronously with Coil.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeAssetOnClick

/**
 * The Small shape goes with the 64dp icon and the Medium shape with the 42dp icon, so the larger
 * icon gets the larger 7dp corner radius.
 */
private val RoundedCornerShapeSmall = RoundedCornerShape(7.dp)
private val RoundedCornerShapeMedium = RoundedCornerShape(5.dp)

@Composable
internal fun IconImageSmall(modifier: Modifier = Modifier, imageUri: String, onClick: NativeAssetOnClick?) =
    IconImage(modifier.size(64.dp), imageUri, RoundedCornerShapeSmall, onClick)

@Composable
internal fun IconImageMedium(modifier: Modifier = Modifier, imageUri: String, onClick: NativeAssetOnClick?) =
    IconImage(modifier.size(42.dp), imageUri, RoundedCornerShapeMedium, onClick)

@Composable
private fun IconImage(
    modifier: Modifier = Modifier,
    imageUri: String,
    roundedCornerShape: RoundedCornerShape,
    onClick: NativeAssetOnClick?,
) {
    // Crop fills the fixed square and cuts off any overflow. Clipping is applied before
    // optionalClickable, so whatever that adds sits inside the rounded shape.
    AsyncImage(
        model = imageUri,
        contentDescription = "ad icon",
        modifier = modifier.clip(roundedCornerShape).optionalClickable(onClick),
        contentScale = ContentScale.Crop,
    )
}

@Composable
@Preview
private fun IconImagePreview() {
    MaterialTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The gap between the two icons is 10 + 20 + 10 = 40dp, because spacedBy also puts
            // 10dp on each side of the Spacer.
            IconImageSmall(imageUri = Mock.IMAGE_URL, onClick = {})
            Spacer(modifier = Modifier.size(20.dp))
            IconImageMedium(imageUri = Mock.IMAGE_URL, onClick = {})
        }
    }
}
