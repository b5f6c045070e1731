package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.adapter

import kotlinx.coroutines.flow.Flow

/**
 * Values may be null; awaitConnection suspends until a non-null one arrives, and never returns if
 * none does.
 */
interface ConnectionStatusService {

    /**
     * Represents a stream of connection status updates.
     */
    val currentConnectionInfoEvent: Flow<ConnectionInfo?>

    /**
     * Get the immediate currently known connection information.
     */
    suspend fun currentConnectionInfo(): ConnectionInfo?

    /**
     * Get the connection information after waiting until the event stream reports a non-null value.
     */
    suspend fun awaitConnection(): ConnectionInfo
}
