package com.moloco.sdk.internal.services.bidtoken

import com.moloco.sdk.Init
import com.moloco.sdk.publisher.MediationInfo

internal interface BidTokenService

/**
 * Used while the SDK is not initialized, the back-end sends no bid token config, or mediation info
 * is absent.
 */
internal class DisabledBidTokenService : BidTokenService

internal class DefaultBidTokenService(
    val appKey: String,
    val mediationInfo: MediationInfo,
    val bidTokenConfig: Init.SDKInitResponse.BidTokenConfig,
) : BidTokenService
