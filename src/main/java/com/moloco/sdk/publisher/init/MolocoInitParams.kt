/*
 * Carries the app key and, when a mediator starts the SDK, its info.
 */
package com.moloco.sdk.publisher.init

import com.moloco.sdk.publisher.MediationInfo

data class MolocoInitParams(
    val appKey: String,
    val mediationInfo: MediationInfo? = null,
)
