/*
 * Runs the SDK the way an app would, inside a Robolectric activity. It prints the user identifier,
 * parses a sample bid response and creates a native ad object. It then composes the medium image
 * template and prints the text and content descriptions found in its semantics tree. Every step
 * prints instead of asserting, so the run passes unless a step throws.
 */
package com.moloco.sdk.example

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.view.ViewGroup
import com.moloco.sdk.internal.Outcome
import com.moloco.sdk.internal.ortb.ortbParser
import com.moloco.sdk.internal.ortb.withAuctionPrices
import com.moloco.sdk.internal.publisher.nativead.createNativeMediumImageAd
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeAdAssets
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeMediumImageData
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeMediumImageView
import com.moloco.sdk.koin.components.ServiceComponent
import com.moloco.sdk.xenoss.sdkdevkit.android.core.updateFromContext
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The SDK used as an app uses it, with Robolectric as the Android host.
 */
@RunWith(RobolectricTestRunner::class)
class ExampleApp {

    @Test
    fun run() = runBlocking {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Must run before anything that reads the context through the no-argument
        // updateFromContext(), such as MolocoDatabase.getInstance().
        updateFromContext(activity)
        val services = ServiceComponent(activity)
        // getIdentifier is a suspend function, which the surrounding runBlocking allows.
        println("User identifier: ${services.getUserTracker().getIdentifier()}")

        // Inside a raw string ${'$'} yields a literal dollar sign, so adm and nurl hold the
        // ${AUCTION_PRICE} macro text itself, and the printout shows what withAuctionPrices makes
        // of it.
        val json = """{"seatbid":[{"bid":[{"price":2.5,"adm":"<img src='https://ads.test/c?p=${'$'}{AUCTION_PRICE}'>",
            "nurl":"https://ads.test/win?price=${'$'}{AUCTION_PRICE}"}]}]}"""
        // Outcome is sealed, so this when covers both cases without an else. The single bid here
        // has price 2.5 and no ext.
        when (val parsed = ortbParser().parseBidResponse(json)) {
            is Outcome.Success -> parsed.value.withAuctionPrices().seatBid.flatMap { it.bid }.forEach {
                println("Bid adm: ${it.adm}\nBid nurl: ${it.nurl}")
            }
            is Outcome.Failure -> println("Bid response rejected: ${parsed.value}")
        }

        // Takes every service from the same component that gave the user tracker.
        val ad = createNativeMediumImageAd(
            activity, services.getAppLifecycleTracker(), services.getCustomUserEventBuilder(), services.getAudio(), "example-ad-unit",
        )
        println("Native ad created: ${ad.javaClass.simpleName}")

        activity.setContent {
            // A 4.5 rating out of 5 rounds to five filled stars. mainLinkOnClick is null, while
            // the main image gets an empty click handler.
            NativeMediumImageView(
                data = NativeMediumImageData(
                    mainImage = NativeAdAssets.IconAsset("https://ads.test/main.png") { },
                    title = NativeAdAssets.TextAsset("Bubble Pop! Puzzle Game", null),
                    sponsored = NativeAdAssets.TextAsset("Example Games", null),
                    icon = NativeAdAssets.IconAsset("https://ads.test/icon.png", null),
                    rating = NativeAdAssets.RatingAsset(4.5f, 5, null),
                    cta = NativeAdAssets.CtaAsset("Install") { println("CTA tapped") },
                    privacyOnClick = { },
                    mainLinkOnClick = null,
                ),
            )
        }
        // Runs the tasks queued on the paused main looper, so composition has happened before the
        // views are searched.
        shadowOf(Looper.getMainLooper()).idle()
        // setContent adds a ComposeView as the first child of the content frame. Its child that
        // implements ViewRootForTest owns the semantics, and single() throws unless exactly one
        // child does.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = (0 until content.childCount).map(content::getChildAt).filterIsInstance<ViewRootForTest>().single()
        // Unmerged nodes keep each Text and ContentDescription separate, so the main image's "ad
        // image" shows up as its own entry.
        val shown = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        }
        println("The screen shows: ${shown.joinToString(" | ")}")
    }
}
