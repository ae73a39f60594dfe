/*
 * Hands back the SqlDatabaseWrapper stored in a DatabaseRefHolder while it wraps the requested
 * SQLiteDatabase; otherwise a fresh wrapper replaces it in the holder, and the old one is left
 * unclosed here.
 */
package app.dialpad

import android.database.sqlite.SQLiteDatabase
import sqlite.DatabaseRefHolder
import sqlite.SqlDatabaseWrapper

object DatabaseWrapperCache {
    // Reuses the cached wrapper only while it still wraps the given database.
    fun getOrCreateDatabaseWrapper(
        refHolder: DatabaseRefHolder,
        sqLiteDatabase: SQLiteDatabase
    ): SqlDatabaseWrapper {
        val wrapper = refHolder.wrapper
        if (wrapper != null && wrapper.database == sqLiteDatabase) {
            return wrapper
        } else {
            val newWrapper = SqlDatabaseWrapper(sqLiteDatabase)
            refHolder.wrapper = newWrapper
            return newWrapper
        }
    }
}
