package com.moloco.sdk.internal.services.usertracker

/**
 * Interface for generating unique user identifiers.
 */
internal interface IdGenerator {
    /**
     * Generates a new unique identifier.
     *
     * @return The newly generated identifier.
     */
    fun generateId(): String
}
