package com.moloco.sdk.publisher

/**
 * The mediator that initializes the SDK.
 */
data class MediationInfo(val name: String)
