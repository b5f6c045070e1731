/*
 * Picks which BidTokenService Koin supplies once SDK init has run. It returns the "disabled"
 * service unless an init response exists, that response has a bid token config, and the init
 * params carry mediation info. Otherwise it returns the "default" service, built from the app key,
 * the mediation info and the config. Each lookup uses the component's own scope when it is a
 * KoinScopeComponent and otherwise uses Koin's root scope.
 */
package com.moloco.sdk.koin.components

import com.moloco.sdk.Init
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.services.bidtoken.BidTokenService
import com.moloco.sdk.publisher.MediationInfo
import com.moloco.sdk.publisher.init.MolocoInitParams
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/**
 * Factory method that provides an instance of a BidTokenService depending on:
 * 1) SDK status (not-initialized);
 * 2) back-end config;
 * 3) presence of mediation info.
 */
internal fun ServiceComponent.createBidTokenService(
    params: MolocoInitParams?,
    response: Init.SDKInitResponse?,
): BidTokenService {
    // The checks run in order and the first failure decides, so a response with no bid token
    // config gives the disabled service even when mediation info is present.
    return if (response == null) {
        MolocoLogger.warn(message = "Creating disabled bidTokenService: SDK is not initialized")
        createDisabledBidTokenService()
    } else if (response.hasBidTokenConfig().not()) {
        MolocoLogger.warn(message = "Creating disabled bidTokenService: bid token config is absent or disabled by back-end.")
        createDisabledBidTokenService()
    } else if (params?.mediationInfo == null) {
        MolocoLogger.warn(message = "Creating disabled bidTokenService: mediation info is absent.")
        createDisabledBidTokenService()
    } else {
        // Reaching this branch means params and its mediationInfo are both non-null, which lets
        // the next line pass them without null checks.
        MolocoLogger.info(message = "bid token service has been created.")
        createBidTokenServiceWithConfig(params.appKey, params.mediationInfo, response.bidTokenConfig)
    }
}

/**
 * Resolves the BidTokenService registered under the "disabled" qualifier.
 */
private fun ServiceComponent.createDisabledBidTokenService(): BidTokenService {
    return if (this is KoinScopeComponent) {
        scope.get<BidTokenService>(qualifier = named("disabled"))
    } else {
        getKoin().scopeRegistry.rootScope.get<BidTokenService>(qualifier = named("disabled"))
    }
}

private fun ServiceComponent.createBidTokenServiceWithConfig(
    appKey: String,
    mediationInfo: MediationInfo,
    bidTokenConfig: Init.SDKInitResponse.BidTokenConfig,
): BidTokenService {
    return if (this is KoinScopeComponent) {
        // The parameters are passed by position, so the "default" definition receives them in this
        // order: app key, mediation info, config.
        scope.get<BidTokenService>(qualifier = named("default")) { parametersOf(appKey, mediationInfo, bidTokenConfig) }
    } else {
        getKoin().scopeRegistry.rootScope.get<BidTokenService>(qualifier = named("default")) { parametersOf(appKey, mediationInfo, bidTokenConfig) }
    }
}
