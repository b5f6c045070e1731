/*
 * Stands in for Material 2 (androidx.compose.material), which is not served: only the members the
 * SDK calls, each handing on to material3.
 */
package androidx.compose.material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.material3.ButtonColors

/**
 * Unlike Material 2's MaterialTheme, this stub takes no colors, typography or shapes and applies
 * the material3 theme.
 */
@Composable
internal fun MaterialTheme(content: @Composable () -> Unit) {
    androidx.compose.material3.MaterialTheme(content = content)
}

/**
 * Material 2's Button defaults shape, colors and contentPadding and takes enabled, elevation and
 * border; this stub needs all three and is always enabled.
 */
@Composable
internal fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape,
    colors: ButtonColors,
    contentPadding: PaddingValues,
    content: @Composable RowScope.() -> Unit,
) {
    androidx.compose.material3.Button(
        onClick,
        modifier,
        shape = shape,
        colors = colors,
        contentPadding = contentPadding,
        content = content
    )
}

internal object ButtonDefaults {
    @Composable
    fun textButtonColors(backgroundColor: Color, contentColor: Color): ButtonColors =
        androidx.compose.material3.ButtonDefaults.textButtonColors(
            containerColor = backgroundColor,
            contentColor = contentColor
        )
}

@Composable
internal fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) {
    androidx.compose.material3.Text(
        text,
        modifier,
        color,
        fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        overflow = overflow,
        maxLines = maxLines
    )
}

@Composable
internal fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color) {
    androidx.compose.material3.Icon(painter, contentDescription, modifier, tint)
}
