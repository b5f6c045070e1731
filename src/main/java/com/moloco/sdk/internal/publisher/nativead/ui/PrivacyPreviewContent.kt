/*
 * Renders the Privacy composable inside a Box with a white background, so it can be shown on its
 * own outside an ad layout.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx2.compose.foundation.background
import androidx2.compose.foundation.layout.Box
import androidx2.compose.runtime.Composable
import androidx2.compose.ui.Modifier
import androidx2.compose.ui.graphics.Color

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
