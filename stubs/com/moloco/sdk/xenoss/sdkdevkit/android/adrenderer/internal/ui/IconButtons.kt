/*
 * Stands in for the ad renderer's icon button: a material3 IconButton showing the tinted image.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

internal object IconButtons {
    @Composable
    fun IconButton(onClick: () -> Unit, image: Painter, contentDescription: String?, tint: Color) {
        IconButton(onClick = onClick) {
            Icon(image, contentDescription, tint = tint)
        }
    }
}
