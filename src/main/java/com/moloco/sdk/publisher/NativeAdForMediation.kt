package com.moloco.sdk.publisher

/**
 * A native ad that a mediator loads and shows.
 */
interface NativeAdForMediation
