package com.moloco.sdk.internal.publisher.nativead.ui

import androidx2.compose.foundation.layout.requiredSize
import androidx2.compose.material.Icon
import androidx2.compose.material.MaterialTheme
import androidx2.compose.runtime.Composable
import androidx2.compose.ui.Modifier
import androidx2.compose.ui.graphics.Color
import androidx2.compose.ui.res.painterResource
import androidx2.compose.ui.unit.dp
import com.moloco.sdk.R

@Composable
internal fun Privacy(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // requiredSize holds the icon at 20dp whatever the parent's constraints. An unspecified tint
    // keeps the drawable's own colors instead of the content color.
    Icon(
        modifier = modifier.requiredSize(20.dp).clickableModifier(onClick),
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
