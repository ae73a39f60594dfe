/*
 * Stores Screen records in one SQLite table whose columns are all TEXT. Each value goes through
 * the encrypt helpers before it is written and through the decrypt helpers when it is read,
 * including the ids and session ids used in WHERE clauses. Writes build their rows with
 * toContentValues, and reads build each Screen with fromCursor. getAllBySessionId and getById then
 * link child screens into their parents' children lists in memory, with a parent value of -1
 * marking a root. Lookups match on encrypted text, so they find rows only when encrypting the same
 * value gives the same text each time, and each write runs in its own transaction on the shared
 * database.
 */
package com.zalbetia.dxa.data.dao.impl

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.zalbetia.dxa.common.enums.ScreenType
import com.zalbetia.dxa.common.internal.models.Screen
import com.zalbetia.dxa.data.crypto.encryptor.Encryptor
import com.zalbetia.dxa.data.dao.ScreenDao
import kotlin.io.use

class ScreenDaoSqlite(
    override val database: SQLiteDatabase,
    override val encryptor: Encryptor,
    override val dbKey: String
) : ScreenDao {

    companion object {
        /**
         * isDebug chooses between readable and short table and column names. While it is false,
         * createTable and every query use the short names, so changing it points all reads and
         * writes at a differently named table.
         */
        private val isDebug = false
        private val TABLE_NAME = if (isDebug) "SCREEN" else "SC"
        private val ID_COLUMN_NAME = if (isDebug) "ID" else "SC1"
        private val SESSION_ID_COLUMN_NAME = if (isDebug) "SESSION_ID" else "SC2"
        private val NAME_COLUMN_NAME = if (isDebug) "NAME" else "SC3"
        private val INDEX_COLUMN_NAME = if (isDebug) "sINDEX" else "SC4"
        private val PARENT_COLUMN_NAME = if (isDebug) "PARENT" else "SC5"
        private val TYPE_COLUMN_NAME = if (isDebug) "TYPE" else "SC6"
        private val WAS_PARENT_COLUMN_NAME = if (isDebug) "WAS_PARENT" else "SC7"
        private val ORIENTATION_COLUMN_NAME = if (isDebug) "ORIENTATION" else "SC8"
        private val START_TIME_COLUMN_NAME = if (isDebug) "START_TIME" else "SC9"
        private val END_TIME_COLUMN_NAME = if (isDebug) "END_TIME" else "SC10"
        private val JSPSF_COLUMN_NAME = if (isDebug) "JSPSF" else "SC11"

        /**
         * Every column is TEXT because stored values are encrypted strings. The id column is the
         * primary key, so a second insert with the same id fails.
         */
        val createTable: String = """
            CREATE TABLE IF NOT EXISTS $TABLE_NAME (
                $ID_COLUMN_NAME TEXT PRIMARY KEY,
                $SESSION_ID_COLUMN_NAME TEXT,
                $NAME_COLUMN_NAME TEXT,
                $INDEX_COLUMN_NAME TEXT,
                $PARENT_COLUMN_NAME TEXT,
                $TYPE_COLUMN_NAME TEXT,
                $WAS_PARENT_COLUMN_NAME TEXT,
                $ORIENTATION_COLUMN_NAME TEXT,
                $START_TIME_COLUMN_NAME TEXT,
                $END_TIME_COLUMN_NAME TEXT,
                $JSPSF_COLUMN_NAME TEXT
            )
        """.trimIndent()
    }

    /**
     * Reads the row the cursor is currently on. The cursor must come from a query on this table
     * that returns all columns, since getColumnIndex gives -1 for a column that is absent.
     */
    override fun fromCursor(cursor: Cursor?): Screen {
        if (cursor == null) {
            throw IllegalArgumentException("ScreenDaoSqlite::fromCursor Cursor is null")
        }
        // ScreenType.valueOf throws IllegalArgumentException unless the decrypted type text is a
        // constant name, which toContentValues ensures by storing type.name.
        return Screen(
            id = decryptLong(cursor.getString(cursor.getColumnIndex(ID_COLUMN_NAME))),
            index = decryptInteger(cursor.getString(cursor.getColumnIndex(INDEX_COLUMN_NAME))),
            sessionId = decryptString(cursor.getString(cursor.getColumnIndex(SESSION_ID_COLUMN_NAME))),
            name = decryptString(cursor.getString(cursor.getColumnIndex(NAME_COLUMN_NAME))),
            type = ScreenType.valueOf(decryptString(cursor.getString(cursor.getColumnIndex(TYPE_COLUMN_NAME)))),
            parent = decryptLong(cursor.getString(cursor.getColumnIndex(PARENT_COLUMN_NAME))),
            wasParent = decryptBoolean(cursor.getString(cursor.getColumnIndex(WAS_PARENT_COLUMN_NAME))),
            postSamplingFlag = decryptInteger(cursor.getString(cursor.getColumnIndex(JSPSF_COLUMN_NAME))),
            orientation = decryptString(cursor.getString(cursor.getColumnIndex(ORIENTATION_COLUMN_NAME))),
            startTime = decryptLong(cursor.getString(cursor.getColumnIndex(START_TIME_COLUMN_NAME))),
            endTime = decryptLong(cursor.getString(cursor.getColumnIndex(END_TIME_COLUMN_NAME)) ?: "0")
        )
    }

    override fun getAllBySessionId(sessionId: String): List<Screen> {
        val selection = "$SESSION_ID_COLUMN_NAME = ?"
        // The session id is encrypted before matching because the column holds encrypted text, not
        // plain ids.
        val selectionArgs = arrayOf(encryptString(sessionId))
        val result = mutableListOf<Screen>()

        database.query(TABLE_NAME, null, selection, selectionArgs, null, null, null).use { cursor ->
            while (cursor.moveToNext()) {
                result.add(fromCursor(cursor))
            }
        }

        // A parent of -1 marks a root screen; every other screen is attached to its parent's children
        result.forEach { screen ->
            val parentId = screen.parent
            if (parentId != -1L) {
                // find scans the whole list for each screen, so linking takes quadratic time. A
                // screen whose parent is absent from this session, or whose parent has a null
                // children list, stays unattached. Example: ids 1 (parent -1), 2 (parent 1) and 3
                // (parent 2) give 1.children=[2] and 2.children=[3].
                result.find { parentId != null && it.id == parentId }
                    ?.children
                    ?.add(screen)
            }
        }

        // The returned list stays flat, so child screens appear in it alongside the roots that now
        // reference them.
        return result
    }

    override fun getById(screenId: Long): Screen? {
        // The same encrypted id fills both placeholders, so the query returns the screen itself
        // plus every row that names it as parent.
        val args = encryptLong(screenId).let { arrayOf(it, it) }
        val screens = mutableListOf<Screen>()

        database.query(
            TABLE_NAME, null,
            "$ID_COLUMN_NAME = ? OR $PARENT_COLUMN_NAME = ?", args, null, null, null
        ).use { cursor ->
            while (cursor.moveToNext()) {
                val someScreen = fromCursor(cursor)
                screens.add(someScreen)
            }
        }

        // If no row has this id, null is returned even when rows naming it as parent were found.
        val targetScreen = screens.find { it.id == screenId }

        screens.forEach { screen ->
            val parentId = screen.parent
            // The identity check keeps the target out of its own children list. Example:
            // getById(5) over rows 5 (parent -1) and 7 (parent 5) returns screen 5 with children
            // [7].
            if (parentId != -1L && targetScreen != null && screen !== targetScreen) {
                targetScreen.children?.add(screen)
            }
        }

        return targetScreen
    }

    override fun Screen.toContentValues(): ContentValues {
        return ContentValues().apply {
            put(ID_COLUMN_NAME, encryptLong(this@toContentValues.id))
            put(SESSION_ID_COLUMN_NAME, encryptString(this@toContentValues.sessionId))
            put(INDEX_COLUMN_NAME, encryptInteger(this@toContentValues.index))
            put(NAME_COLUMN_NAME, encryptString(this@toContentValues.name))
            put(TYPE_COLUMN_NAME, encryptString(this@toContentValues.type.name))
            // A null parent is stored as -1, which both read paths treat as a root. Likewise, a
            // null flag or end time is stored as 0.
            put(PARENT_COLUMN_NAME, encryptLong(this@toContentValues.parent ?: -1L))
            put(WAS_PARENT_COLUMN_NAME, encryptBoolean(this@toContentValues.wasParent))
            put(JSPSF_COLUMN_NAME, encryptInteger(this@toContentValues.postSamplingFlag ?: 0))
            put(ORIENTATION_COLUMN_NAME, encryptString(this@toContentValues.orientation))
            put(START_TIME_COLUMN_NAME, encryptLong(this@toContentValues.startTime))
            put(END_TIME_COLUMN_NAME, encryptLong(this@toContentValues.endTime ?: 0L))
        }
    }

    override fun save(screen: Screen) {
        try {
            database.beginTransaction()
            // insertOrThrow throws on a duplicate id. setTransactionSuccessful is then skipped, so
            // endTransaction rolls the insert back and the exception reaches the caller.
            database.insertOrThrow(TABLE_NAME, null, screen.toContentValues())
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override suspend fun updateJspsfById(screenId: Long, jspsf: Int?) {
        try {
            database.beginTransaction()
            // Rows are matched by encrypted id. An unknown id updates nothing, and the ignored row
            // count means no error is raised.
            database.update(
                TABLE_NAME,
                ContentValues().apply { put(JSPSF_COLUMN_NAME, encryptInteger(jspsf ?: 0)) },
                "$ID_COLUMN_NAME = ?",
                arrayOf(encryptLong(screenId))
            )
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override suspend fun updateEndTimeById(screenId: Long, endTime: Long) {
        try {
            database.beginTransaction()
            // Only the end-time column is rewritten, and a missing id changes no row without any
            // error.
            database.update(
                TABLE_NAME,
                ContentValues().apply { put(END_TIME_COLUMN_NAME, encryptLong(endTime)) },
                "$ID_COLUMN_NAME = ?",
                arrayOf(encryptLong(screenId))
            )
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override suspend fun remove(screenId: Long) {
        try {
            database.beginTransaction()
            // Only this row is deleted. Rows that name it as parent keep its id and are no longer
            // attached by getAllBySessionId.
            database.delete(TABLE_NAME, "$ID_COLUMN_NAME = ?", arrayOf(encryptLong(screenId)))
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
