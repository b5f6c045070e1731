package com.moloco.sdk.internal.publisher.nativead.ui

import androidx2.compose.material.Text
import androidx2.compose.runtime.Composable
import androidx2.compose.ui.Modifier
import androidx2.compose.ui.graphics.Color
import androidx2.compose.ui.text.font.Font
import androidx2.compose.ui.text.font.FontFamily
import androidx2.compose.ui.text.font.FontWeight
import androidx2.compose.ui.text.style.TextOverflow
import androidx2.compose.ui.unit.TextUnit
import androidx2.compose.ui.unit.sp
import com.moloco.sdk.R

/**
 * Built once at file level, so every NativeAdText shares one FontFamily instead of creating one on
 * each recomposition.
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
    // Text past maxLines (one by default) ends in an ellipsis, and letter spacing is pinned to
    // zero instead of taken from the theme.
    Text(
        modifier = modifier.clickableModifier(onClick),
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
