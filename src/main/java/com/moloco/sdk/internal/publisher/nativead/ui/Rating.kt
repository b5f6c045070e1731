/*
 * Draws a rating as a row of filled and empty star characters in StarColor, plus a small
 * fixed-height spacer.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt

private val StarColor: Color = Color(0xFFFFB400)

@Composable
internal fun Rating(modifier: Modifier = Modifier, star: Float, maxStar: Int, onClick: (() -> Unit)?) {
    // A negative maxStar counts as 0, and the rounded star value is clamped into 0..max. So 3.2 of
    // 5 gives ★★★☆☆, and 7.0 of 5 gives five filled stars.
    val max = maxStar.coerceAtLeast(0)
    val filled = star.roundToInt().coerceIn(0, max)
    NativeAdText(
        modifier = modifier,
        text = "★".repeat(filled) + "☆".repeat(max - filled),
        color = StarColor,
        fontSize = 10.sp,
        onClick = onClick
    )
}

@Composable
internal fun RatingSpacer() {
    Spacer(Modifier.height(4.dp))
}
