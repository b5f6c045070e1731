package com.moloco.sdk.internal

import com.moloco.sdk.Init

/**
 * The SDK as the init response configured it.
 */
class SdkInstance internal constructor(val initResponse: Init.SDKInitResponse)
