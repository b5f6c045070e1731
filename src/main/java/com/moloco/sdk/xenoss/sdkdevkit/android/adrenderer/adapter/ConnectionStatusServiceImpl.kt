package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.adapter

import android.content.Context
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.plus

/**
 * Implementation of [ConnectionStatusService].
 *
 * @param context The [Context].
 * @param scope The [CoroutineScope] in which the connection info flow is shared.
 */
class ConnectionStatusServiceImpl(context: Context, scope: CoroutineScope) : ConnectionStatusService {

    /**
     * One polling loop is shared by all collectors and stops when the last one leaves. The latest
     * value is replayed to a late collector, and dropped when the loop stops.
     */
    private val connectionInfoFlow = flow {
        while (true) {
            emit(context.connectionInfoOf())
            // Polls every 3 s (3000 ms). The delay also lets cancellation end the endless loop.
            delay(TimeUnit.SECONDS.toMillis(3))
        }
    }.shareIn(scope + Dispatchers.IO, SharingStarted.WhileSubscribed(replayExpirationMillis = 0), replay = 1)

    override val currentConnectionInfoEvent: Flow<ConnectionInfo?> get() = connectionInfoFlow

    /**
     * Get the immediate currently known connection information.
     */
    override suspend fun currentConnectionInfo(): ConnectionInfo? = currentConnectionInfoEvent.first()

    /**
     * Get the connection information after waiting until the event stream reports a non-null value.
     */
    override suspend fun awaitConnection(): ConnectionInfo = currentConnectionInfoEvent.first { it != null } as ConnectionInfo
}
