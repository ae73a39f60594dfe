/*
 * Runs a block in an SQLite transaction that commits only if the block returns normally.
 */
package com.zalbetia.dxa.data.sqlite

import android.database.sqlite.SQLiteDatabase

internal inline fun <T> SQLiteDatabase.transaction(block: (SQLiteDatabase) -> T): T =
    try {
        beginTransaction()
        block(this).also {
            setTransactionSuccessful()
        }
    } finally {
        endTransaction()
    }
