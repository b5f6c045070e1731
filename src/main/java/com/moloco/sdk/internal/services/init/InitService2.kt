/*
 * Receives an init Outcome typed Unit or Int, plus a region that defaults to US when omitted.
 */
package com.moloco.sdk.internal.services.init

import com.moloco.sdk.Init
import com.moloco.sdk.internal.Outcome

internal interface InitService2 {
  fun invoke(
    initStatus: Outcome<Unit, Int>,
    region: Init.SDKInitResponse.Region = DefaultRegion,
  )

  companion object {

    val DefaultRegion = Init.SDKInitResponse.Region.US
  }
}
