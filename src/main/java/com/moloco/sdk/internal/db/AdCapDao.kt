/*
 * Writes one ad_cap row for each ad show and counts a placement's rows from a given time on,
 * through the helper it is given.
 */
package com.moloco.sdk.internal.db

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteOpenHelper

/**
 * The shows of ads a placement.
 */
internal class AdCapDao(private val database: SQLiteOpenHelper) {

    fun insertShow(placementId: String, shownAt: Long) {
        val values = ContentValues().apply {
            put("placement_id", placementId)
            put("shown_at", shownAt)
        }
        database.writableDatabase.insert("ad_cap", null, values)
    }

    /**
     * The count includes shown_at equal to since, so shows at 100 and 200 with since 150 count 1.
     * The INTEGER column makes SQLite compare the string-bound time as a number.
     */
    fun countShowsSince(placementId: String, since: Long): Long = DatabaseUtils.queryNumEntries(
        database.readableDatabase,
        "ad_cap",
        "placement_id = ? AND shown_at >= ?",
        arrayOf(placementId, since.toString()),
    )
}
