package com.moloco.sdk.internal.services.usertracker

/**
 * Constants for user tracking.
 *
 * USER_IDENTIFIER_KEY: Key for storing/retrieving user identifier from DataStore.
 */
internal const val USER_IDENTIFIER_KEY = "com.moloco.sdk.mref"
