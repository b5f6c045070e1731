/*
 * Holds a composable lambda, ctaButtonPreviewContent, that delegates to a private nested object.
 * The object stacks a medium and a small call-to-action button in a top-start aligned Column, both
 * with the same text, so the two sizes can be seen together.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object CtaButtonSingletons {

    val ctaButtonPreviewContent: @Composable () -> Unit = @Composable {
        CtaButtonPreview.renderCtaButton()
    }

    private object CtaButtonPreview {
        @Composable
        fun renderCtaButton() {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Pressing this medium button throws NotImplementedError, while the small button
                // below ignores clicks.
                CTAMedium(
                    onClick = { throw NotImplementedError() },
                    text = "Download Now"
                )

                // Puts 10 dp between the medium button above and the small button below.
                Spacer(modifier = Modifier.size(10.dp))

                CTASmall(
                    onClick = { },
                    text = "Download Now"
                )
            }
        }
    }
}
