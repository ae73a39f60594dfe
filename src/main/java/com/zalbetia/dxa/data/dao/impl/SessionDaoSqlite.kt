/*
 * Stores sessions in one SQLite table and maps each row to a Session and back, encrypting every
 * column on write and decrypting it on read. Reads go through fromCursor and writes through
 * toContentValues. Each public operation runs inside a transaction that is closed in a finally
 * block, so endTransaction runs even when a query or decryption throws.
 */
package com.zalbetia.dxa.data.dao.impl

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.zalbetia.dxa.common.internal.models.Session
import com.zalbetia.dxa.data.crypto.encryptor.Encryptor
import com.zalbetia.dxa.data.dao.SessionDao
import java.util.Date

/**
 * Object for database interaction for internal use.
 *
 * It will transform Entity to Model and vice versa.
 * It will interact with a specific Table in the database.
 *
 * @param database internal SQLite database to interact with
 * @param encryptor helper to encrypt/decrypt fields in the database
 * @param dbKey encryption key.
 */
internal class SessionDaoSqlite(
    override val database: SQLiteDatabase,
    override val encryptor: Encryptor,
    override val dbKey: String
) : SessionDao {

    companion object {
        /**
         * Because isDebug is false, the table and columns always get the short names from the else
         * branches.
         */
        private val isDebug = false
        private val TABLE_NAME = if (isDebug) "SESSION" else "SE"
        private val ID_COLUMN_NAME = if (isDebug) "ID" else "SE1"
        private val LEAD_ID_COLUMN_NAME = if (isDebug) "LEAD_ID" else "SE2"
        private val START_TIME_COLUMN_NAME = if (isDebug) "START_TIME" else "SE3"

        /**
         * The session ID column is the primary key, so saveSession fails on a second insert with
         * the same encrypted ID.
         */
        val createTable: String = """
            CREATE TABLE $TABLE_NAME (
                $ID_COLUMN_NAME TEXT PRIMARY KEY,
                $LEAD_ID_COLUMN_NAME TEXT,
                $START_TIME_COLUMN_NAME TEXT
            )
        """.trimIndent()
    }

    /**
     * The cursor must already be on a row. A null cursor throws here instead of failing later
     * inside with().
     */
    override fun fromCursor(cursor: Cursor?): Session {
        if (cursor == null) {
            throw IllegalArgumentException("SessionDaoSqlite::fromCursor Cursor is null")
        }

        return with(cursor) {
            val sessionId = decryptString(getString(getColumnIndex(ID_COLUMN_NAME)))
            val leadId = decryptString(getString(getColumnIndex(LEAD_ID_COLUMN_NAME)))
            val startTime =
                decryptDate(getString(getColumnIndex(START_TIME_COLUMN_NAME)))

            Session(sessionId, leadId, startTime)
        }
    }

    /**
     * Every value is stored in encrypted form, which is why removeById encrypts its argument
     * before comparing it with the ID column.
     */
    override fun Session.toContentValues() = ContentValues().apply {
        put(ID_COLUMN_NAME, encryptString(sessionId))
        put(LEAD_ID_COLUMN_NAME, encryptString(leadId))
        put(START_TIME_COLUMN_NAME, encryptDate(startDate))
    }

    override fun getAll(): List<Session> {
        try {
            database.beginTransaction()
            val cursor = database.query(TABLE_NAME, null, null, null, null, null, null)
            val sessions = mutableListOf<Session>()

            cursor.use {
                while (cursor.moveToNext()) {
                    sessions.add(fromCursor(cursor))
                }
            }

            // The transaction is marked successful only after every row has been read. If
            // fromCursor throws partway, the finally block ends the transaction without success.
            database.setTransactionSuccessful()

            return sessions
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Returns the lead ID of the first row the unordered query yields, or an empty string when the
     * table has no rows.
     */
    override fun getLeadId(): String {
        try {
            database.beginTransaction()
            val cursor = database.query(TABLE_NAME, null, null, null, null, null, null)
            return cursor.use {
                if (cursor.moveToNext()) fromCursor(cursor).leadId else ""
            }
        } finally {
            database.endTransaction()
        }
    }

    override suspend fun removeById(sessionId: String) {
        try {
            database.beginTransaction()
            database.delete(TABLE_NAME, "$ID_COLUMN_NAME = ?", arrayOf(encryptString(sessionId)))
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override suspend fun saveSession(session: Session) {
        try {
            database.beginTransaction()
            // A duplicate ID or other constraint violation throws here. The transaction then ends
            // without setTransactionSuccessful, so nothing is kept.
            database.insertOrThrow(TABLE_NAME, null, session.toContentValues())
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
