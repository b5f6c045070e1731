/*
 * Gives SDK code one access point to its services, each resolved from a Koin container through
 * lazy injection and read via a getter. Constructing the class starts that container from the
 * given context and registers core definitions. The companion holds a shared instance that is
 * assigned elsewhere. resolveSdk builds an SdkInstance from an init response passed as an
 * injection parameter.
 */
package com.moloco.sdk.koin.components

import android.content.Context
import com.moloco.sdk.Init
import com.moloco.sdk.internal.SdkInstance
import com.moloco.sdk.internal.services.AppInfoService
import com.moloco.sdk.internal.services.AppLifecycleTrackerService
import com.moloco.sdk.internal.services.AudioService
import com.moloco.sdk.internal.services.DeviceInfoService
import com.moloco.sdk.internal.services.usertracker.UserTrackerService
import com.moloco.sdk.internal.services.init.InitService
import com.moloco.sdk.internal.services.init.InitTrackingApi
import com.moloco.sdk.xenoss.sdkdevkit.android.core.koin.CoreKoinSetup
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.UserEventConfigService
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportProvider
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class ServiceComponent(context: Context): KoinComponent {

    companion object {
        /**
         * Reading component before it is assigned throws, so callers can check this flag first.
         */
        val isSDKComponentInitialized: Boolean
            get() = this::component.isInitialized
        lateinit var component: ServiceComponent
    }

    val appInfo: Lazy<AppInfoService> = inject()
    val deviceInfo: Lazy<DeviceInfoService> = inject()
    val audio: Lazy<AudioService> = inject()
    val userTracker: Lazy<UserTrackerService> = inject()
    val initTracking: Lazy<InitTrackingApi> = inject()
    val initService: Lazy<InitService> = inject()

    val userEventConfig: Lazy<UserEventConfigService> = inject()
    val customUserEventBuilder: Lazy<CustomUserEventBuilderService> = inject()

    val appLifecycleTracker: Lazy<AppLifecycleTrackerService> = inject()

    /**
     * Property initializers above run before this block, but inject() only resolves on first
     * .value access, so lookups happen against the container started here.
     */
    init {
        KoinStarter.start(context)
        CoreKoinSetup.register(getKoin())
    }

    fun getAppInfo(): AppInfoService = appInfo.value

    fun getAppLifecycleTracker(): AppLifecycleTrackerService {
        return appLifecycleTracker.value
    }

    fun getAudio(): AudioService {
        return audio.value
    }

    fun getCustomUserEventBuilder(): CustomUserEventBuilderService {
        return customUserEventBuilder.value
    }

    fun getDeviceInfo(): DeviceInfoService {
        return deviceInfo.value
    }

    fun getInitService(): InitService {
        return initService.value
    }

    fun getInitTracking(): InitTrackingApi {
        return initTracking.value
    }

    /**
     * Points every inject() in this class at KoinStarter's container instead of the global Koin
     * context.
     */
    override fun getKoin(): Koin {
        return KoinStarter.koin
    }

    fun getUserEventConfig(): UserEventConfigService {
        return userEventConfig.value
    }

    fun getUserTracker(): UserTrackerService {
        return userTracker.value
    }

    /**
     * Unlike the other getters, this comes from its provider rather than from Koin.
     */
    fun getPersistentTransport(): PersistentTransport {
        return PersistentTransportProvider.getInstance()
    }

    /**
     * Returning the delegated local reads it at once, so resolution with initResponse as its
     * parameter happens inside this call.
     */
    fun resolveSdk(initResponse: Init.SDKInitResponse): SdkInstance {
        val sdk: SdkInstance by inject {
            parametersOf(initResponse)
        }
        return sdk
    }
}
