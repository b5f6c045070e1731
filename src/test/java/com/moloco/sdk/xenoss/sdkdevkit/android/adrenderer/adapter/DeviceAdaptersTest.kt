/*
 * Tests ConnectionStatusService against Robolectric's shadow ConnectivityManager, and
 * ScreenService against display qualifiers set through @Config.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.adapter

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.core.updateFromContext
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class DeviceAdaptersTest {

    @Test
    fun connectionStatusFollowsTheActiveNetwork() = runBlocking {
        // updateFromContext stores the application context and returns it; ConnectionStatusService
        // is built with no context argument.
        val context = updateFromContext(RuntimeEnvironment.getApplication())
        val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        val wifi = ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED,
        )
        connectivity.setActiveNetworkInfo(null)
        // With no active network, currentConnectionInfo is expected to give null.
        assertNull(ConnectionStatusService().currentConnectionInfo())
        val awaited = async { ConnectionStatusService().awaitConnection() }
        connectivity.setActiveNetworkInfo(wifi)
        // awaitConnection must give WIFI once the connected wifi network is active; withTimeout
        // fails the test after 10 s instead of hanging.
        assertEquals(ConnectionInfo.WIFI, withTimeout(10_000) { awaited.await() })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun screenServiceReadsTheDisplayMetrics() = runBlocking {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // w360dp-h640dp at xhdpi (density 2) gives 720 x 1280 pixels, 360 x 640 dp and density 2f.
        assertEquals(ScreenData(720, 1280, 360f, 640f, 2f), ScreenService(activity)())
    }
}
