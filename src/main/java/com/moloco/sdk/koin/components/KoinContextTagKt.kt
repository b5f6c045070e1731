package com.moloco.sdk.koin.components

// Tag of the Moloco SDK Koin context.
internal const val TAG = "MolocoSDKKoinContext"
