package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.adapter

import com.moloco.sdk.internal.scheduling.SchedulerProvider
import com.moloco.sdk.xenoss.sdkdevkit.android.core.updateFromContext

/**
 * Built once on first access; updateFromContext() gets no argument here, so it reuses the
 * application context already stored.
 */
private val instance = lazy { ConnectionStatusServiceImpl(updateFromContext(), SchedulerProvider.scheduler()) }

/**
 * Factory function to create a ConnectionStatusService instance.
 */
public fun ConnectionStatusService(): ConnectionStatusService = getInstance()

/**
 * Fetches the singleton instance of [ConnectionStatusServiceImpl].
 */
public fun getInstance(): ConnectionStatusServiceImpl = instance.value
