/*
 * Holds a composable lambda that renders the rating preview column when invoked.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.runtime.Composable

internal object RatingComposableSingletons {
    @Suppress("ktlint:standard:function-naming")
    val `lambda-1`: @Composable () -> Unit = { RatingPreviewContent.render() }
}
