package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.adapter

import android.content.Context
import android.net.ConnectivityManager

/**
 * The kind of the device's active network.
 */
public enum class ConnectionInfo {
    WIFI,
    CELLULAR,
    OTHER,
}

/**
 * What the [ConnectivityManager] says of the active network, or null when none is connected.
 */
@Suppress("DEPRECATION")
internal fun Context.connectionInfoOf(): ConnectionInfo? {
    val network = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
    if (network == null || !network.isConnected) return null
    return when (network.type) {
        ConnectivityManager.TYPE_WIFI -> ConnectionInfo.WIFI
        ConnectivityManager.TYPE_MOBILE -> ConnectionInfo.CELLULAR
        else -> ConnectionInfo.OTHER
    }
}
