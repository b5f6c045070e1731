package com.moloco.sdk.internal.services.usertracker

/**
 * Interface for managing user identifiers.
 *
 * This interface provides a contract for saving, retrieving and clearing user IDs.
 */
internal interface UserIdRepository {
    /**
     * Saves a user identifier.
     *
     * @param id The user identifier to be saved.
     */
    suspend fun saveId(id: String)

    /**
     * Clears the stored user identifier.
     */
    suspend fun clear()

    /**
     * Retrieves the stored user identifier.
     *
     * @return The user identifier, or null if not found.
     */
    suspend fun getIdentifier(): String?

}
