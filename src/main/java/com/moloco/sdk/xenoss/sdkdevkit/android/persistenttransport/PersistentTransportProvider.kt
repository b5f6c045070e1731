package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport

/**
 * Hands out the one shared transport.
 */
object PersistentTransportProvider {
    private val instance: Lazy<PersistentTransport> = lazy { object : PersistentTransport {} }

    fun getInstance(): PersistentTransport = instance.value
}
