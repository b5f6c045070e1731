/*
 * Preset text styles for native ads: each composable passes its modifier, text and click handler
 * through to NativeAdText and fixes only the color, font weight and font size. Callers pick a look
 * by choosing a function instead of setting typography themselves.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.moloco.sdk.R

/**
 * Used by every style here except SponsorLabel, so changing it recolors titles and sponsor text
 * together.
 */
private val TitleColor: Color = Color(4283453520L)

private val TitleFontWeight: FontWeight = FontWeight.W700

private val SponsorTextWeight: FontWeight = FontWeight.W400

@Composable
internal fun SponsorLabel(modifier: Modifier = Modifier) {
	// Text comes from a string resource and onClick is null, so this label cannot be tapped; at
	// 8.sp it is the smallest style here.
	NativeAdText(
		modifier = modifier,
		text = stringResource(R.string.moloco_sponsored),
		color = Color(4288059030L),
		fontWeight = SponsorTextWeight,
		fontSize = 8.sp,
		onClick = null
	)
}

@Composable
internal fun SponsorTextSmall(
    modifier: Modifier = Modifier,
    text: String,
    onClick: (() -> Unit)?
) = NativeAdText(
    modifier = modifier,
    text = text,
    color = TitleColor,
    onClick = onClick,
    fontWeight = SponsorTextWeight,
    fontSize = 12.sp
)

@Composable
internal fun TitleMedium(modifier: Modifier = Modifier, text: String, onClick: (() -> Unit)?) = NativeAdText(
    modifier = modifier,
    text = text,
    color = TitleColor,
    onClick = onClick,
    fontWeight = TitleFontWeight,
    fontSize = 12.sp
)

/**
 * Renders at 15.sp with the bold weight, the largest size in this file; TitleMedium uses 12.sp.
 */
@Composable
internal fun TitleSmall(modifier: Modifier = Modifier, text: String, onClick: (() -> Unit)?) = NativeAdText(
    modifier = modifier,
    text = text,
    color = TitleColor,
    onClick = onClick,
    fontWeight = TitleFontWeight,
    fontSize = 15.sp
)

/**
 * Matches SponsorTextSmall except for size: 10.sp sits between the label's 8.sp and the small
 * style's 12.sp.
 */
@Composable
internal fun SponsorTextMedium(modifier: Modifier = Modifier, text: String, onClick: (() -> Unit)?) = NativeAdText(
    modifier = modifier,
    text = text,
    color = TitleColor,
    onClick = onClick,
    fontWeight = SponsorTextWeight,
    fontSize = 10.sp
)
