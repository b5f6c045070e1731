/*
 * Creates a ComposeView bound to the given activity, wraps its content in MaterialTheme and passes
 * it a full-size Modifier, so callers only supply the composable body.
 */
package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView

internal fun createComposeView(
    activity: Activity,
    content: @Composable (Modifier) -> Unit
): ComposeView =
    ComposeView(activity).apply {
        setContent {
            MaterialTheme {
                content(Modifier.fillMaxSize())
            }
        }
    }
