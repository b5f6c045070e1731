/*
 * Draws the native ad's call-to-action button in two sizes. The small one is a fixed 94 x 30 dp
 * button with rounded corners, and the medium one is 33 dp tall, fills the available width and has
 * square corners. Both pass their shape and font size to the private CTA. CTA adds the themed
 * background, a white label, horizontal-only padding and a single-line semi-bold label.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.moloco.sdk.internal.ButtonTheme

private val CTASmallShape = RoundedCornerShape(3.dp)

private val CTASmallFontSize = 10.sp

@Composable
internal fun CTASmall(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    CTA(
        modifier = modifier.size(width = 94.dp, height = 30.dp),
        shape = CTASmallShape,
        fontSize = CTASmallFontSize,
        text = text,
        onClick = onClick
    )
}

private val CTAMediumShape = RectangleShape

private val CTAMediumFontSize = 12.sp

@Composable
internal fun CTAMedium(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    CTA(
        modifier = modifier
            .fillMaxWidth()
            .height(33.dp),
        shape = CTAMediumShape,
        fontSize = CTAMediumFontSize,
        text = text,
        onClick = onClick
    )
}

@Composable
private fun CTA(modifier: Modifier = Modifier, shape: Shape, fontSize: TextUnit, text: String, onClick: () -> Unit) {
    Button(
        onClick,
        modifier = modifier,
        shape = shape,
        colors = ButtonDefaults.textButtonColors(
            backgroundColor = ButtonTheme.buttonBackgroundColor(),
            contentColor = Color.White
        ),
        contentPadding = ButtonPadding
    ) {
        NativeAdText(
            text = text,
            maxLines = 1,
            fontWeight = FontWeight.W600,
            fontSize = fontSize,
            onClick = null
        )
    }
}

private val ButtonPadding = PaddingValues(horizontal = 10.dp)

/**
 * Shows both sizes inside MaterialTheme, with click handlers that do nothing.
 */
@Composable
private fun CTAPreview() {
    MaterialTheme {
        CTASmall(text = "Install") {}
        CTAMedium(text = "Install") {}
    }
}
