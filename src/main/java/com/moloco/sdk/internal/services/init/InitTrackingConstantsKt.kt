/*
 * Holds only a private log tag, visible just within this file.
 */
package com.moloco.sdk.internal.services.init

private const val TAG = "InitTrackingApi"
