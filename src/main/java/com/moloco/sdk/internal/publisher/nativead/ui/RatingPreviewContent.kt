/*
 * Stacks three rating composables in a Column, aligned to the top and start edges, with a
 * RatingSpacer after each one. Each composable gets fixed star and maxStar values and a click
 * handler.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object RatingPreviewContent {
    @Suppress("ktlint:standard:function-naming")
    @Composable
    fun render() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Rating(star = 3f, maxStar = 5, onClick = {})
            RatingSpacer()
            // This one passes null for onClick rather than an empty lambda, unlike the other two.
            Rating(star = 6f, maxStar = 4, onClick = null)
            RatingSpacer()
            Rating(star = -1f, maxStar = 6, onClick = {})
            RatingSpacer()
        }
    }
}
