package com.moloco.sdk.internal.publisher.nativead.ui

import androidx2.compose.foundation.layout.Arrangement
import androidx2.compose.foundation.layout.Column
import androidx2.compose.foundation.layout.Spacer
import androidx2.compose.foundation.layout.size
import androidx2.compose.runtime.Composable
import androidx2.compose.ui.Alignment
import androidx2.compose.ui.Modifier
import androidx2.compose.ui.unit.dp

internal object CtaButtonSingletons {

    /**
     * Kept as a val in an object, so every caller gets the same composable lambda instance.
     */
    val ctaButtonPreviewContent: @Composable () -> Unit = @Composable {
        CtaButtonPreview.renderCtaButton()
    }

    private object CtaButtonPreview {
        @Composable
        fun renderCtaButton() {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                CtaButtons.CtaButton(
                    onClick = { throw NotImplementedError() },
                    text = "Download Now"
                )

                // Puts 10 dp between the filled button above and the text button below.
                Spacer(modifier = Modifier.size(10.dp))

                CtaButtons.CtaTextButton(
                    onClick = { },
                    text = "Download Now"
                )
            }
        }
    }
}
