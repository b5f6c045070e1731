package com.moloco.sdk.internal.services.usertracker

import com.moloco.sdk.internal.services.DataStoreService

/**
 * DataStore implementation of the UserIdRepository interface.
 *
 * Manages user identifier using DataStoreService for persistent storage.
 */
internal class DataStoreUserIdRepository(private val dataStoreService: DataStoreService): UserIdRepository {
    /**
     * All three methods use USER_IDENTIFIER_KEY, so save, read and clear act on the same stored
     * entry.
     */
    override suspend fun saveId(id: String) {
        dataStoreService.saveString(USER_IDENTIFIER_KEY, id)
    }

    override suspend fun getIdentifier(): String? {
       return dataStoreService.getString(USER_IDENTIFIER_KEY)
    }

    override suspend fun clear() {
        dataStoreService.remove(USER_IDENTIFIER_KEY)
    }
}
