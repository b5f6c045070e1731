/*
 * Holds a composable lambda that renders the rating preview column when invoked.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.runtime.Composable

internal object RatingComposableSingletons {
    val ratingPreviewContent: @Composable () -> Unit = { RatingPreviewContent.render() }
}
