package com.moloco.sdk.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

/**
 * The SDK's shared scope for work that outlives its caller.
 */
internal fun externalScope(): CoroutineScope = scope
