/*
 * Builds the dependency graph the SDK resolves its services from, in a private Koin application
 * kept apart from any global Koin. start builds it at most once per process. Most services are
 * singletons, while SdkInstance and the default bid token service are factories that take their
 * inputs as parameters at lookup. The two bid token services are told apart by name qualifiers.
 */
package com.moloco.sdk.koin.components

import android.content.Context
import com.moloco.sdk.Init
import com.moloco.sdk.internal.SdkInstance
import com.moloco.sdk.internal.services.AppInfoService
import com.moloco.sdk.internal.services.AppLifecycleTrackerService
import com.moloco.sdk.internal.services.AudioService
import com.moloco.sdk.internal.services.DataStoreService
import com.moloco.sdk.internal.services.DeviceInfoService
import com.moloco.sdk.internal.services.bidtoken.BidTokenService
import com.moloco.sdk.internal.services.bidtoken.DefaultBidTokenService
import com.moloco.sdk.internal.services.bidtoken.DisabledBidTokenService
import com.moloco.sdk.internal.services.init.InitService
import com.moloco.sdk.internal.services.init.InitTrackingApi
import com.moloco.sdk.internal.services.usertracker.DataStoreUserIdRepository
import com.moloco.sdk.internal.services.usertracker.UserTrackerService
import com.moloco.sdk.internal.services.usertracker.UserTrackerServiceImpl
import com.moloco.sdk.internal.services.usertracker.UuidIdGenerator
import com.moloco.sdk.koin.modules.AdLoadModule
import com.moloco.sdk.koin.modules.ErrorReportingModule
import com.moloco.sdk.publisher.MediationInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportProvider
import org.koin.core.Koin
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.koin.dsl.module

/**
 * The context captured here is the one start passes in, which is always the application context.
 */
private fun servicesModule(context: Context) = module {
    // Delegates to the provider's lazily created shared transport, so Koin and direct callers get
    // the same object.
    single<PersistentTransport> { PersistentTransportProvider.getInstance() }
    single { AppInfoService() }
    single { DeviceInfoService() }
    single { AudioService() }
    single { AppLifecycleTrackerService() }
    single { InitService() }
    single { InitTrackingApi() }
    // The user tracker is built from a UUID generator and an id repository over DataStoreService,
    // which shares one DataStore per file.
    single<UserTrackerService> {
        UserTrackerServiceImpl(UuidIdGenerator(), DataStoreUserIdRepository(DataStoreService(context)))
    }
    // Creates a new SdkInstance on each lookup, with the init response passed as a parameter, for
    // example get { parametersOf(response) }.
    factory { (initResponse: Init.SDKInitResponse) -> SdkInstance(initResponse) }
    // The disabled service is one shared instance under the name "disabled".
    single<BidTokenService>(named("disabled")) { DisabledBidTokenService() }
    // Builds a new service on each lookup, with parameters in the order app key, mediation info,
    // bid token config.
    factory<BidTokenService>(named("default")) {
        (appKey: String, mediationInfo: MediationInfo, bidTokenConfig: Init.SDKInitResponse.BidTokenConfig) ->
        DefaultBidTokenService(appKey, mediationInfo, bidTokenConfig)
    }
}

/**
 * Starts the SDK's own Koin application, apart from the global one, once.
 */
internal object KoinStarter {
    /**
     * Set only by start. Reading it before start throws UninitializedPropertyAccessException.
     */
    lateinit var koin: Koin
        private set

    /**
     * Synchronizing the isInitialized check makes concurrent or repeated starts build the graph
     * once. Contexts passed to later calls are ignored.
     */
    @Synchronized
    fun start(context: Context) {
        if (this::koin.isInitialized) return
        koin = koinApplication {
            // Passing applicationContext keeps the graph from holding on to an activity.
            modules(ErrorReportingModule, AdLoadModule, servicesModule(context.applicationContext))
        }.koin
    }
}
