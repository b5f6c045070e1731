/*
 * Installs the SDK's crash handler on top of a recording default handler, then throws on real
 * threads. It checks which crashes get logged under the ErrorReportingApi tag and that every crash
 * still reaches the previous handler. Whether a crash is logged depends on whether any throwable
 * in its cause chain has a stack frame in the SDK package.
 */
package com.moloco.sdk.internal.error.crash

import com.moloco.sdk.internal.error.component.ErrorComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CrashReportingTest {
    /**
     * Saved so restore can put it back and the handler chain does not leak into other tests.
     */
    private val previous = Thread.getDefaultUncaughtExceptionHandler()
    private val handedOn = mutableListOf<Throwable>()

    @Before
    fun install() {
        // Set before installHandler, so the recorder is the handler the SDK's handler finds and
        // hands crashes on to.
        Thread.setDefaultUncaughtExceptionHandler { _, throwable -> handedOn += throwable }
        ErrorComponent.crashComponent.crashDetectorService.installHandler()
    }

    @After
    fun restore() = Thread.setDefaultUncaughtExceptionHandler(previous)

    /**
     * join waits for the thread to die, and the uncaught exception handler runs before that, so
     * the handler has finished when assertions run.
     */
    private fun crashOnThread(crash: Throwable) = Thread { throw crash }.run { start(); join() }

    private fun outsideSdk(cause: Throwable? = null) = RuntimeException("app", cause).apply {
        // A single frame outside com.moloco.sdk. means no frame of this throwable lies in the SDK
        // package.
        stackTrace = arrayOf(StackTraceElement("com.example.App", "run", "App.kt", 1))
    }

    private fun loggedCrashes() = ShadowLog.getLogsForTag("ErrorReportingApi").map { it.msg to it.throwable }

    @Test
    fun sdkCrashIsLoggedAndHandedOn() {
        // Created in this SDK-package test class, so its stack holds SDK frames.
        val crash = IllegalStateException("sdk")
        crashOnThread(crash)
        assertEquals(listOf("SDK Crashed" to crash), loggedCrashes())
        assertEquals(listOf(crash), handedOn)
        // Two reads returning the same component show that crashComponent is a single shared
        // instance.
        assertSame(ErrorComponent.crashComponent, ErrorComponent.crashComponent)
    }

    @Test
    fun crashOutsideSdkIsOnlyHandedOnUnlessACauseIsInSdk() {
        val appCrash = outsideSdk()
        crashOnThread(appCrash)
        // The app-only crash is not logged.
        assertTrue(loggedCrashes().isEmpty())
        val wrapped = outsideSdk(cause = IllegalStateException("sdk"))
        crashOnThread(wrapped)
        // The SDK-package cause gets the wrapper logged, while the earlier app-only crash still is
        // not.
        assertEquals(listOf("SDK Crashed" to wrapped), loggedCrashes())
        assertEquals(listOf(appCrash, wrapped), handedOn)
    }
}
