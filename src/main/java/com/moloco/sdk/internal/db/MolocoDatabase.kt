/*
 * Opens the SDK's SQLite database at version 1 and creates the ad_cap table on its first open. One
 * instance and its single AdCapDao are shared across the process.
 */
package com.moloco.sdk.internal.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.moloco.sdk.xenoss.sdkdevkit.android.core.updateFromContext

/**
 * The SDK's database, on the application context that [updateFromContext] keeps.
 */
internal class MolocoDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context, "moloco_sdk.db", null, 1) {

    private val adCapDao = AdCapDao(this)

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE ad_cap (placement_id TEXT NOT NULL, shown_at INTEGER NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun getAdCapDao(): AdCapDao = adCapDao

    companion object {
        /**
         * Built on the first getInstance call, so the context must already be set through
         * updateFromContext by then.
         */
        private val shared by lazy { MolocoDatabase(updateFromContext()) }

        fun getInstance(): MolocoDatabase = shared
    }
}
