package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport

/**
 * Hands out the one shared transport.
 */
object PersistentTransportProvider {
    private val instance: PersistentTransport2 by lazy { object : PersistentTransport2 {} }

    fun getInstance(): PersistentTransport = instance

    fun get(): PersistentTransport2 = instance
}
