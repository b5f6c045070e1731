package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport

/**
 * Transport that keeps what it is to send until it is sent.
 */
interface PersistentTransport
