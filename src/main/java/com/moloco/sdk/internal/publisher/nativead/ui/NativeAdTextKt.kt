/*
 * Draws a single piece of native ad text with Compose's Material Text, always using one bundled
 * font, zero letter spacing and ellipsis overflow, while color, size, weight and line count come
 * from the caller.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.moloco.sdk.R

/**
 * A top-level val is created once, so every NativeAdText call shares this FontFamily instead of
 * building a new one on each recomposition.
 */
private val NativeAdTextFont = FontFamily(Font(R.font.inter_regular))

@Composable
internal fun NativeAdText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = Color.Unspecified,
    maxLines: Int = 1,
    fontWeight: FontWeight? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    onClick: (() -> Unit)?,
) {
    // Since maxLines defaults to 1, text wider than its space is cut off and ends in an ellipsis
    // instead of wrapping onto more lines.
    Text(
        modifier = modifier.optionalClickable(onClick),
        text = text,
        maxLines = maxLines,

        fontFamily = NativeAdTextFont,
        color = color,

        fontSize = fontSize,
        fontWeight = fontWeight,
        letterSpacing = 0.sp,
        overflow = TextOverflow.Ellipsis,
    )
}
