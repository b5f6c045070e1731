package com.moloco.sdk.publisher

/**
 * What an OpenRTB native request asks of the ad.
 */
sealed interface NativeAdOrtbRequestRequirements {

    /**
     * @property assets The requested assets keyed by asset id.
     */
    data class Requirements(
        val assets: Map<Int, Asset>,
        val eventTrackers: List<EventTracker>,
    ) : NativeAdOrtbRequestRequirements {

        sealed class Asset(val id: Int, val required: Boolean) {
            class Title(id: Int, required: Boolean, val len: Int) : Asset(id, required)

            class Data(id: Int, required: Boolean, val type: Int, val len: Int) : Asset(id, required)

            class Image(id: Int, required: Boolean, val type: Int) : Asset(id, required)

            class Video(id: Int, required: Boolean) : Asset(id, required)
        }

        data class EventTracker(val event: Int, val methods: List<Int>)
    }
}
