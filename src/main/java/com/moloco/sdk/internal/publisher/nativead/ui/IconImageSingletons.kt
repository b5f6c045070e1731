/*
 * Exposes iconImagePreviewContent, a composable lambda that delegates to a private nested object.
 * The object draws a small and then a medium icon image in a top-start aligned Column, both loaded
 * from the same image URI.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

internal object IconImageSingletons {

    val iconImagePreviewContent: @Composable () -> Unit = @Composable {
        IconImagePreview.renderIconImage()
    }

    private object IconImagePreview {
        @Composable
        fun renderIconImage() {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The small icon gets an empty click handler and the medium one below gets null,
                // so one variant is drawn with a handler and one without.
                IconImageSmall(
                    onClick = { },
                    imageUri = "https://images.unsplash.com/photo-1526547541286-73a7aaa08f2a?ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxleHBsb3JlLWZlZWR8Mnx8fGVufDB8fHx8fA%3D%3D&w=1000&q=80"
                )
                IconImageMedium(
                    onClick = null,
                    imageUri = "https://images.unsplash.com/photo-1526547541286-73a7aaa08f2a?ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxleHBsb3JlLWZlZWR8Mnx8fGVufDB8fHx8fA%3D%3D&w=1000&q=80"
                )
            }
        }
    }
}
