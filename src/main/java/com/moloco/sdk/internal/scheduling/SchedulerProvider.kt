/*
 * Hands out the SDK's shared external coroutine scope as its scheduler.
 */
package com.moloco.sdk.internal.scheduling

import com.moloco.sdk.internal.externalScope
import kotlinx.coroutines.CoroutineScope

internal object SchedulerProvider {
    fun scheduler(): CoroutineScope = externalScope()
}
