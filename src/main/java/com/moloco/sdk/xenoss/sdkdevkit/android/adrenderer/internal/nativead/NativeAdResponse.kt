package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead

/**
 * The assets of a native ad response.
 */
internal class NativeAdResponse(private val assets: List<NativeAsset>) {
    fun titleAssets(): Map<Int, NativeAsset.Title> = assets.filterIsInstance<NativeAsset.Title>().associateBy { it.id() }

    fun dataAssets(): Map<Int, NativeAsset.Data> = assets.filterIsInstance<NativeAsset.Data>().associateBy { it.id() }

    fun imageAssets(): Map<Int, NativeAsset.Image> = assets.filterIsInstance<NativeAsset.Image>().associateBy { it.id() }
}

/**
 * One asset of a native ad response; [link] is the click-through URL when the asset has one.
 */
internal sealed class NativeAsset(private val id: Int, private val link: String?) {
    fun id(): Int = id

    fun link(): String? = link

    class Title(id: Int, private val text: String, link: String? = null) : NativeAsset(id, link) {
        fun text(): String = text
    }

    class Data(id: Int, private val value: String, link: String? = null) : NativeAsset(id, link) {
        fun value(): String = value
    }

    class Image(id: Int, private val url: String, link: String? = null) : NativeAsset(id, link) {
        fun url(): String = url
    }
}
