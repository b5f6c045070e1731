/*
 * Renders native ad templates, the container header, the video playback overlay and VideoContainer
 * in a Robolectric ComponentActivity and checks them through Compose semantics. show sets a view
 * as content and drains the main looper so composition and layout finish. nodes finds the view
 * implementing ViewRootForTest and flattens its unmerged semantics tree. tap climbs from a
 * labelled node to the nearest ancestor with an OnClick action and runs it. Every handler built by
 * on appends its name to clicks, so each test checks the order of calls. Native graphics mode lets
 * the overlay test read real pixels.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions.OnClick
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import com.moloco.sdk.internal.publisher.nativead.VideoContainer
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeAdAssets.CtaAsset
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeAdAssets.IconAsset
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeAdAssets.RatingAsset
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeAdAssets.TextAsset
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeContainer
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeMediumImageData
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeMediumImageView
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeMediumVideo
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeMediumVideoData
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NativeAdUiTest {
    /**
     * Built on first use; JUnit makes a new test instance per test, so each test gets its own
     * activity.
     */
    private val activity by lazy { Robolectric.buildActivity(ComponentActivity::class.java).setup().get() }
    private val clicks = mutableListOf<String>()
    /**
     * Each call gives a new lambda that appends name to clicks.
     */
    private fun on(name: String): () -> Unit = { clicks += name }

    private val title = TextAsset("Title", on("title"))
    /**
     * With a null handler, a tap on "Brand" climbs to the container's click, which the template
     * tests expect to record "main".
     */
    private val sponsored = TextAsset("Brand", null)
    private val icon = IconAsset("file:///icon", null)
    /**
     * Rating 4 of 5 is expected to show as "★★★★☆".
     */
    private val rating = RatingAsset(4f, 5, null)
    private val cta = CtaAsset("Install", on("cta"))

    private fun show(view: View) {
        activity.setContentView(view)
        // Runs the pending main-looper tasks so layout is done before semantics are read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun compose(content: @Composable () -> Unit) = show(ComposeView(activity).apply { setContent(content) })

    private fun nodes(): List<SemanticsNode> {
        // Depth-first search of the view tree for the first view implementing ViewRootForTest,
        // which owns the semantics tree.
        fun View.root(): ViewRootForTest? = this as? ViewRootForTest
            ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).root() } }
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { all += node; node.children.forEach(::walk) }
        // The unmerged tree keeps text inside a clickable parent as its own node, which tap then
        // climbs from; !! throws if no Compose root is found.
        walk(activity.window.decorView.root()!!.semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    /**
     * Text values first, then content descriptions; either may be empty.
     */
    private fun SemanticsNode.labels() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun labels() = nodes().flatMap { it.labels() }

    private fun tap(label: String?) {
        // A null label picks the first node with an OnClick action; otherwise the first node whose
        // labels contain label; first throws if none matches.
        var node: SemanticsNode? = nodes().first { if (label == null) OnClick in it.config else label in it.labels() }
        // A node with no clickable ancestor reaches a null parent and fails at !!.
        while (OnClick !in node!!.config) node = node.parent
        node.config[OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun assertTemplate(content: @Composable () -> Unit) {
        compose(content)
        assertTrue(labels().containsAll(listOf("Sponsored", "Title", "Brand", "★★★★☆", "Install")))
        // Each tap in this order must record, in turn, cta, privacy, title and the container's
        // main handler.
        listOf("Install", "privacy", "Title", "Brand").forEach(::tap)
        assertEquals(listOf("cta", "privacy", "title", "main"), clicks)
    }

    @Test
    fun mediumImageShowsAssetsAndHandsOnTaps() = assertTemplate {
        val image = IconAsset("file:///image", null)
        NativeMediumImageView(data = NativeMediumImageData(image, title, sponsored, icon, rating, cta, on("privacy"), on("main")))
    }

    @Test
    fun mediumVideoShowsAssetsAndHandsOnTaps() = assertTemplate {
        val video = NativeMediumVideoData.VideoAsset(object : VastAdViewModel {}, on("video"))
        // The video handler records "video", which the shared expected list lacks, so none of the
        // four taps may reach it.
        NativeMediumVideo(data = NativeMediumVideoData(video, title, sponsored, icon, rating, cta, on("privacy"), on("main")))
    }

    @Test
    fun containerHasHeaderOnlyWithLabelOrPrivacy() {
        compose {
            Column {
                NativeContainer(showSponsoredLabel = true, privacyOnClick = null, containerOnClick = null) { BasicText("a$it") }
                NativeContainer(showSponsoredLabel = false, privacyOnClick = {}, containerOnClick = null) { BasicText("b$it") }
                NativeContainer(showSponsoredLabel = false, privacyOnClick = null, containerOnClick = null) { BasicText("c$it") }
            }
        }
        // A header appears only for the first two containers; each content lambda gets a Boolean,
        // printed after its letter: true for a and b, false for c.
        assertEquals(listOf("Sponsored", "atrue", "privacy", "btrue", "cfalse"), labels())
    }

    @Test
    fun playbackOverlayShowsPauseWhilePlayingAndPlayWhilePaused() {
        compose {
            Row(Modifier.background(Color.Black)) {
                listOf(true, false).forEach { playing ->
                    Box(Modifier.size(60.dp)) {
                        // Each box records its own playing state when tapped.
                        NativeVideoPlaybackControlSingletons.playbackControlContent(this, playing, on("toggle $playing"))
                    }
                }
            }
        }
        // The ComposeView is the content frame's only child; after layout it is drawn whole into
        // the bitmap.
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The pause art is a square and the play art a triangle: only the square reaches this corner.
        val pause = nodes().filter { "play/pause" in it.labels() }.map {
            val b = it.boundsInRoot
            // Samples 75% across and 30% down each play/pause node; a red channel above 200 counts
            // as art drawn over the black background.
            android.graphics.Color.red(bitmap.getPixel((b.left + b.width * 0.75f).toInt(), (b.top + b.height * 0.3f).toInt())) > 200
        }
        // The playing box shows pause, the paused box shows play.
        assertEquals(listOf(true, false), pause)
        // tap takes the first matching node, the playing box, so "toggle true" is recorded.
        tap("play/pause")
        assertEquals(listOf("toggle true"), clicks)
    }

    @Test
    fun videoContainerHoldsOneTappableViewUntilDisposed() {
        val container = VideoContainer(activity, object : VastAdController {}, on("video"))
        show(container)
        // The container is expected to hold exactly one child view.
        assertEquals(1, container.childCount)
        // A null label taps the first clickable node, which must be the container's view.
        tap(null)
        assertEquals(listOf("video"), clicks)
        container.dispose()
        // A second dispose must not throw, and no children remain.
        container.dispose()
        assertEquals(0, container.childCount)
    }
}
