/*
 * Draws the SDK's privacy icon at a fixed 20 dp with tap handling routed through
 * optionalClickable; a private wrapper renders it inside MaterialTheme with a no-op click.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.moloco.sdk.R

@Composable
internal fun Privacy(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // requiredSize keeps the icon at 20 dp even when the parent's constraints differ, and an
    // unspecified tint leaves the drawable's own colors untouched.
    Icon(
        modifier = modifier.requiredSize(20.dp).optionalClickable(onClick),
        painter = painterResource(R.drawable.moloco_privacy),
        contentDescription = "privacy",
        tint = Color.Unspecified,
    )
}

@Composable
private fun PrivacyPreview() {
    MaterialTheme {
        Privacy(onClick = {})
    }
}
