package com.moloco.sdk.internal.services.usertracker

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Implementation of the UserTrackerService interface.
 *
 * Manages thread-safe retrieval and resetting of user identifiers using a mutex and coroutines.
 *
 * @param idGenerator Generates new user identifiers.
 * @param idRepository Manages storage and retrieval of user identifiers.
 */
internal class UserTrackerServiceImpl(
    private val idGenerator: IdGenerator,
    private val idRepository: UserIdRepository
): UserTrackerService {

    private val mutex = Mutex()

    /**
     * Retrieves or generates a user identifier in a thread-safe manner.
     *
     * @return The stored user identifier, or a newly generated and saved one if none was stored.
     */
    override suspend fun getIdentifier(): String {
        // Read, generate and save run under one lock, so concurrent first calls cannot each
        // generate and persist a different identifier.
        return mutex.withLock {
            idRepository.getIdentifier() ?: run {
                val generatedId = idGenerator.generateId()
                idRepository.saveId(generatedId)
                generatedId
            }
        }
    }

    /**
     * Clears the stored user identifier in a thread-safe manner.
     */
    override suspend fun clear() {
        // Takes the same lock, so clearing cannot fall between another call's read and save.
        mutex.withLock {
            idRepository.clear()
        }
    }
}
