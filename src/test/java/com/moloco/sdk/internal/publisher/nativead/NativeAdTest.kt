/*
 * Tests the native ad factories and the mapping from a NativeAdResponse to template assets. Each
 * factory is called twice on a Robolectric activity. Both results must share one requirements
 * object but have separate views. The requirements are checked by which asset ids they mark
 * required. The to…Asset mappers are checked for which id feeds which slot and which slots forward
 * clicks. Every click callback records into the clicks list, and its final order shows which calls
 * fired.
 */
package com.moloco.sdk.internal.publisher.nativead

import android.app.Activity
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.createDismissAction
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.privacyClickIfRequired
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.toButtonAsset
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.toIconAsset
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.toRatingAsset
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.toSubtitleAsset
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.toTemplateData
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.toTextAsset
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.toTitleAsset
import com.moloco.sdk.internal.services.AppLifecycleTrackerService
import com.moloco.sdk.internal.services.AudioService
import com.moloco.sdk.publisher.NativeAdOrtbRequestRequirements.Requirements
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.NativeAdResponse
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.NativeAsset
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeAdTest {
    /**
     * Holds the id handed to each click callback, in call order.
     */
    private val clicks = mutableListOf<Int?>()

    @Test
    fun eachFormatHoldsItsRequirementsAndANewRenderer() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val factories = mapOf(
            ::createNativeMediumImageAd to NativeMediumImage,
            ::createNativeMediumVideoAd to NativeMediumVideo,
            ::createNativeSmallAd to NativeSmall,
        )
        factories.forEach { (create, requirements) ->
            val ads = List(2) {
                create(activity, AppLifecycleTrackerService(), CustomUserEventBuilderService(), AudioService(), "unit")
                    as NativeAdForMediationImpl
            }
            // assertSame: every ad of a format must hold the very same requirements object, not an
            // equal copy.
            ads.forEach { assertSame(requirements, it.nativeAdOrtbRequestRequirements) }
            // Two ads from one factory must not share a view, so a renderer view is made per ad.
            assertNotSame(ads[0].view, ads[1].view)
        }
    }

    @Test
    fun requirementsHoldTheListedAssets() {
        // Ids of the assets whose required flag matches, read from the asset map's keys.
        fun Requirements.ids(required: Boolean) = assets.filterValues { it.required == required }.keys
        // Image and video formats differ only in whether id 1 or id 3 is required, and the small
        // format requires neither; ids 5, 6 and 7 are optional in all three.
        assertEquals(setOf(0, 1, 4, 8) to setOf(5, 6, 7), NativeMediumImage.ids(true) to NativeMediumImage.ids(false))
        assertEquals(setOf(0, 3, 4, 8) to setOf(5, 6, 7), NativeMediumVideo.ids(true) to NativeMediumVideo.ids(false))
        assertEquals(setOf(0, 4, 8) to setOf(5, 6, 7), NativeSmall.ids(true) to NativeSmall.ids(false))
    }

    @Test
    fun mapsResponseAssetsWithClicksOnlyOnLinkedOnes() {
        // Only ids 0, 4 and 6 carry links.
        val response = NativeAdResponse(
            listOf(
                NativeAsset.Image(0, "icon.png", link = "https://icon"),
                NativeAsset.Image(1, "main.png"),
                NativeAsset.Title(4, "Title", link = "https://title"),
                NativeAsset.Data(5, "Sponsor"),
                NativeAsset.Data(6, "Description", link = "https://description"),
                NativeAsset.Data(7, "4.5"),
                NativeAsset.Data(8, "Install"),
            ),
        )
        val onClick: (Int?) -> Unit = { clicks += it }
        // The CTA comes from id 8 and records 8 when clicked, although that asset has no link.
        val cta = response.toButtonAsset(onClick)!!
        cta.onClick()
        assertEquals("Install", cta.text)
        // Mapping goes by id, not by slot name: the subtitle reads id 4 ("Title") and the title
        // reads id 5 ("Sponsor").
        assertEquals("Title", response.toSubtitleAsset(onClick)!!.text)
        assertEquals("Sponsor", response.toTitleAsset(onClick)!!.text)
        // Id 5 has no link, so its asset gets no click handler.
        assertNull(response.toTitleAsset(onClick)!!.onClicked)
        assertEquals("Description", response.toTextAsset(onClick)!!.text)
        val icon = response.toIconAsset(onClick)!!
        assertEquals("icon.png", icon.url)
        // The linked icon, id 0, records 0.
        icon.onClick!!()
        // The linked id 4 records 4.
        response.toSubtitleAsset(onClick)!!.onClicked!!()
        assertEquals("main.png", response.toTemplateData(onClick)!!.url)
        // The main image, id 1, has no link and so no click handler.
        assertNull(response.toTemplateData(onClick)!!.onClick)
        val rating = response.toRatingAsset(onClick)!!
        // Id 7's text "4.5" parses to rating 4.5 out of a maximum of 5.
        assertEquals(4.5f to 5, rating.rating to rating.maxRating)
        // Text that is not a number gives rating 0f, not null.
        assertEquals(0f, NativeAdResponse(listOf(NativeAsset.Data(7, "n/a"))).toRatingAsset(onClick)!!.rating)
        createDismissAction(onClick)!!()
        // Traces the calls above: CTA 8, icon 0, subtitle 4, then null from the dismiss action; id
        // 6's handler is never invoked.
        assertEquals(listOf(8, 0, 4, null), clicks)
    }

    @Test
    fun privacyClickOnlyWhenRequired() {
        val onPrivacyClick = {}
        // When privacy is required, the given lambda itself comes back, not a wrapper; otherwise
        // the result is null.
        assertSame(onPrivacyClick, privacyClickIfRequired(true, onPrivacyClick))
        assertNull(privacyClickIfRequired(false, onPrivacyClick))
    }
}
