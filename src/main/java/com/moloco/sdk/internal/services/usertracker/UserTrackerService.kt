package com.moloco.sdk.internal.services.usertracker

/**
 * Gives the user identifier, made once and kept until cleared.
 */
interface UserTrackerService {
    suspend fun getIdentifier(): String

    suspend fun clear()
}
