/*
 * Tests ServiceComponent on the Robolectric application. It checks that each getter returns one
 * instance across calls and that resolveSdk keeps the given init response. It also expects Koin to
 * give one ErrorReporterImpl for SdkError. The user identifier must stay in DataStoreService until
 * cleared. createBidTokenService must pick the default service only when both mediation info and a
 * response with a bid token config are present.
 */
package com.moloco.sdk.koin.components

import com.moloco.sdk.Init
import com.moloco.sdk.internal.error.ErrorReporterImpl
import com.moloco.sdk.internal.error.SdkError
import com.moloco.sdk.internal.services.DataStoreService
import com.moloco.sdk.internal.services.bidtoken.DefaultBidTokenService
import com.moloco.sdk.internal.services.bidtoken.DisabledBidTokenService
import com.moloco.sdk.internal.services.usertracker.USER_IDENTIFIER_KEY
import com.moloco.sdk.publisher.MediationInfo
import com.moloco.sdk.publisher.init.MolocoInitParams
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ServiceComponentTest {
    /**
     * The context is shared by every test instance of this class.
     */
    companion object {
        // Koin starts once a process, on the context of the first component.
        private val context by lazy { RuntimeEnvironment.getApplication() }
    }

    /**
     * JUnit builds a new instance per test, so each test gets a fresh component.
     */
    private val component = ServiceComponent(context)

    @Test
    fun gettersGiveOneServiceEach() {
        val getters = listOf(
            component::getAppInfo, component::getDeviceInfo, component::getAudio, component::getUserTracker,
            component::getInitTracking, component::getInitService, component::getUserEventConfig,
            component::getCustomUserEventBuilder, component::getAppLifecycleTracker, component::getPersistentTransport,
        )
        // Each getter is called twice; a getter that built a new service per call would fail
        // assertSame.
        getters.forEach { assertSame(it(), it()) }
        val response = Init.SDKInitResponse.getDefaultInstance()
        // resolveSdk must keep the very response object passed in.
        assertSame(response, component.resolveSdk(response).initResponse)
        assertTrue(component.getKoin().get<SdkError>() is ErrorReporterImpl)
        // SdkError must resolve to one instance across lookups.
        assertSame(component.getKoin().get<SdkError>(), component.getKoin().get<SdkError>())
    }

    @Test
    fun userIdentifierIsKeptUntilCleared() = runBlocking {
        val tracker = component.getUserTracker()
        val id = tracker.getIdentifier()
        assertEquals(id, tracker.getIdentifier())
        // A fresh DataStoreService must read the same identifier under USER_IDENTIFIER_KEY.
        assertEquals(id, DataStoreService(context).getString(USER_IDENTIFIER_KEY))
        tracker.clear()
        // After clear a different identifier is returned.
        assertNotEquals(id, tracker.getIdentifier())
    }

    @Test
    fun bidTokenServiceIsDefaultOnlyWithResponseConfigAndMediationInfo() {
        val params = MolocoInitParams("app-key", MediationInfo("MAX"))
        val config = Init.SDKInitResponse.BidTokenConfig.getDefaultInstance()
        val response = Init.SDKInitResponse.newBuilder().setBidTokenConfig(config).build()
        // Disabled when the response is null.
        assertTrue(component.createBidTokenService(params, null) is DisabledBidTokenService)
        // Disabled when the response is the default instance, which has no bid token config.
        assertTrue(component.createBidTokenService(params, Init.SDKInitResponse.getDefaultInstance()) is DisabledBidTokenService)
        // Disabled when the params carry no MediationInfo, even with a config.
        assertTrue(component.createBidTokenService(MolocoInitParams("app-key"), response) is DisabledBidTokenService)
        val service = component.createBidTokenService(params, response) as DefaultBidTokenService
        // The default service must receive the app key, the same MediationInfo and the response's
        // config.
        assertEquals(listOf("app-key", params.mediationInfo, config), listOf(service.appKey, service.mediationInfo, service.bidTokenConfig))
    }
}
