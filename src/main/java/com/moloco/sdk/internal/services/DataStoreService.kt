package com.moloco.sdk.internal.services

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.first

/**
 * DataStore allows one active instance a file, so every service over the same file shares it.
 */
private val dataStores = ConcurrentHashMap<String, DataStore<Preferences>>()

/**
 * Key-value storage in the app's files, over DataStore preferences.
 */
internal class DataStoreService(context: Context) {
    private val dataStore = File(context.filesDir, "datastore/moloco_sdk.preferences_pb").let { file ->
        dataStores.computeIfAbsent(file.absolutePath) { PreferenceDataStoreFactory.create { file } }
    }

    suspend fun saveString(key: String, value: String) {
        dataStore.edit { it[stringPreferencesKey(key)] = value }
    }

    suspend fun getString(key: String): String? = dataStore.data.first()[stringPreferencesKey(key)]

    suspend fun remove(key: String) {
        dataStore.edit { it.remove(stringPreferencesKey(key)) }
    }
}
