/*
 * Supplies a white circular progress indicator and retry button colors that put white content on
 * ButtonTheme's background.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.moloco.sdk.internal.ButtonTheme

/**
 * Returns a composable lambda, so it can be called outside composition and invoked later.
 */
internal fun defaultProgressBar(): @Composable () -> Unit = {
    CircularProgressIndicator(color = Color.White)
}

@Composable
internal fun retryButtonStyle(): ButtonColors = ButtonDefaults.buttonColors(
    containerColor = ButtonTheme.buttonBackgroundColor(),
    contentColor = Color.White
)
