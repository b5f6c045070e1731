/*
 * Holds a composable lambda that renders the privacy preview content when invoked.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.runtime.Composable

internal object NativeAdTheme {
    val privacyPreviewContent: @Composable () -> Unit = { PrivacyPreviewContent.render() }
}
