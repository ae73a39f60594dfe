/*
 * Opens an SQLite database whose tables come from the schema statements passed in. On first
 * creation the statements all run in one transaction, and any failure is logged instead of thrown.
 */
package com.zalbetia.dxa.data.sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.zalbetia.dxa.common.log.DXALogger

internal class DXASQLiteDataBase(
    context: Context,
    version: Int = DATABASE_VERSION,
    dataBaseName: String = DATABASE_NAME,
    private val schema: List<String>,
) : SQLiteOpenHelper(context, dataBaseName, null, version) {

    override fun onCreate(db: SQLiteDatabase?) {
        try {
            if (db != null) {
                // A statement that throws skips setTransactionSuccessful, so every earlier
                // statement is rolled back too.
                db.transaction {
                    schema.forEach { query ->
                        db.execSQL(query)
                    }
                }
            } else {
                DXALogger.default.log("\uD83D\uDDC4 -> Error creating database: db is null")
            }
        } catch (e: Exception) {
            DXALogger.default.log("\uD83D\uDDC4 -> Error creating database: ${e.message}")
        }
    }

    /**
     * A higher version number leaves the existing tables and data untouched.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        // do nothing
    }

    companion object {
        internal const val DATABASE_VERSION = 1
        internal const val DATABASE_NAME = "DXA_DB"
    }
}
