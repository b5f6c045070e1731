/*
 * Defines the asset and event-tracker sets sent with native ad requests for the small,
 * medium-image and medium-video layouts. Private helpers build each asset with a fixed id, and
 * three lazy values pick from them and index the result by id. The lists call every helper without
 * arguments, so each helper's default required flag decides whether that asset is mandatory.
 */
package com.moloco.sdk.internal.publisher.nativead

import com.moloco.sdk.publisher.NativeAdOrtbRequestRequirements
import com.moloco.sdk.publisher.NativeAdOrtbRequestRequirements.Requirements

// Title: max 70 chars
private fun createTitleAsset(required: Boolean = true) =
    Requirements.Asset.Title(
        id = 4,
        required = required,
        len = 70,
    )

// Sponsored text
private fun createSponsoredAsset(required: Boolean = false) =
    Requirements.Asset.Data(
        id = 5,
        required = required,
        type = 1,
        len = 25,
    )

// CTA text
private fun createCtaTextAsset(required: Boolean = true) =
    Requirements.Asset.Data(
        id = 8,
        required = required,
        type = 12,
        len = 100,
    )

// Icon Image
private fun createIconImageAsset(required: Boolean = true) =
    Requirements.Asset.Image(
        id = 0,
        required = required,
        type = 1,
    )

// Main Image
private fun createMainImageAsset(required: Boolean = true) =
    Requirements.Asset.Image(
        id = 1,
        required = required,
        type = 3,
    )

// Large Image
private fun createLargeImageAsset(required: Boolean = true) =
    Requirements.Asset.Image(
        id = 2,
        required = required,
        type = 501,
    )

// Video
private fun createVideoAsset(required: Boolean = true) =
    Requirements.Asset.Video(
        id = 3,
        required = required
    )

// Description
private fun createDescriptionAsset(required: Boolean = false) =
    Requirements.Asset.Data(
        id = 6,
        required = required,
        type = 2,
        len = 150,
    )

// Rating
private fun createRatingAsset(required: Boolean = false) =
    Requirements.Asset.Data(
        id = 7,
        required = required,
        type = 3,
        len = 5,
    )

/**
 * Built once on first use, this single list is passed by reference to all three requirement sets.
 */
private val EventTrackers by lazy {
    listOf(
        Requirements.EventTracker(
            event = 1,
            methods = listOf(1),
        )
    )
}

/**
 * Because it is lazy, the list and map are built on first read and the same instance is returned
 * afterwards. Its seven assets have ids 4, 5, 8, 0, 1, 6 and 7.
 */
val NativeMediumImage: Requirements by lazy {
    val secondaryAssets = listOf(
        createTitleAsset(),
        createSponsoredAsset(),
        createCtaTextAsset(),
        createIconImageAsset(),
        createMainImageAsset(),
        createDescriptionAsset(),
        createRatingAsset(),
    )
    // associateBy keys each asset by its id, so ids must stay unique across the helpers. If an id
    // repeated, only the last asset with that id would remain in the map.
    NativeAdOrtbRequestRequirements.Requirements(
        assets = secondaryAssets.associateBy { it.id },
        eventTrackers = EventTrackers,
    )
}

internal val NativeMediumVideo: Requirements by lazy {
    // Matches the image set, except that createVideoAsset (id 3) takes the main image's place,
    // still giving seven entries.
    val secondaryAssets = listOf(
        createTitleAsset(),
        createSponsoredAsset(),
        createCtaTextAsset(),
        createIconImageAsset(),
        createVideoAsset(),
        createDescriptionAsset(),
        createRatingAsset()
    )
    NativeAdOrtbRequestRequirements.Requirements(
        assets = secondaryAssets.associateBy { it.id },
        eventTrackers = EventTrackers
    )
}

/**
 * Unlike the medium types, NativeSmall contains neither a main image nor a video.
 */
internal val NativeSmall: Requirements by lazy {
    // Holds six assets: the image list without the main image, so its keys are 0, 4, 5, 6, 7 and
    // 8.
    val secondaryAssets = listOf(
        createTitleAsset(),
        createSponsoredAsset(),
        createCtaTextAsset(),
        createIconImageAsset(),
        createDescriptionAsset(),
        createRatingAsset(),
    )
    NativeAdOrtbRequestRequirements.Requirements(
        assets = secondaryAssets.associateBy { it.id },
        eventTrackers = EventTrackers,
    )
}
