/*
 * Gives the fixed background color shared by SDK buttons.
 */
package com.moloco.sdk.internal

import androidx.compose.ui.graphics.Color

internal object ButtonTheme {
    fun buttonBackgroundColor(): Color = Color(0xFF2F6FEB)
}
