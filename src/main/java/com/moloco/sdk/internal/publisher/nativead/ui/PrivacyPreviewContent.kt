/*
 * Renders the Privacy composable inside a Box with a white background, so it can be shown on its
 * own outside an ad layout.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal object PrivacyPreviewContent {
    @Composable
    fun render() {
        Box(
            modifier = Modifier.background(Color.White),
        ) {
            // The empty onClick lambda makes taps do nothing here.
            Privacy(onClick = {})
        }
    }
}
