package com.moloco.sdk.internal.error

/**
 * Base interface for SDK errors.
 */
interface SdkError
