/*
 * Stores image records in one SQLite table, where every column holds text from the encrypt
 * helpers, and reads them back through the matching decrypt helpers. Writes build their values
 * with toContentValues, and save adds the screen id to them. Reads turn each row into an Image
 * with fromCursor. Each write runs in its own transaction, which commits only once
 * setTransactionSuccessful is reached, so an exception thrown before that point rolls the write
 * back.
 */
package com.zalbetia.dxa.data.dao.impl

import android.annotation.SuppressLint
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.zalbetia.dxa.data.crypto.encryptor.Encryptor
import com.zalbetia.dxa.data.dao.ImageDao
import com.zalbetia.dxa.data.entity.Image

internal class ImageDaoSqlite(
    override val database: SQLiteDatabase,
    override val encryptor: Encryptor,
    override val dbKey: String,
) : ImageDao {

    /**
     * Reads each column by name and decrypts it into its field type. The caller must already have
     * moved the cursor onto a row, and a null cursor throws instead of yielding an Image.
     */
    override fun fromCursor(cursor: Cursor?): Image {
        val image: Image
        if (cursor != null) {
            val name = decryptString(cursor.getString(cursor.getColumnIndex(NAME_COLUMN_NAME)))
            val index = decryptInteger(cursor.getString(cursor.getColumnIndex(INDEX_COLUMN_NAME)))
            val width = decryptInteger(cursor.getString(cursor.getColumnIndex(WIDTH_COLUMN_NAME)))
            val height = decryptInteger(cursor.getString(cursor.getColumnIndex(HEIGHT_COLUMN_NAME)))
            val path = decryptString(cursor.getString(cursor.getColumnIndex(PATH_COLUMN_NAME)))
            val timestamp = decryptLong(cursor.getString(cursor.getColumnIndex(START_TIMESTAMP_COLUMN_NAME)))
            val endTimestamp = decryptLong(cursor.getString(cursor.getColumnIndex(END_TIMESTAMP_COLUMN_NAME)))
            image = Image(
                name = name,
                index = index,
                width = width,
                height = height,
                timestamp = timestamp,
                path = path,
                endTimestamp = endTimestamp
            )
        } else {
            throw IllegalArgumentException("ImageDaoSqlite::fromCursor Cursor is null")
        }
        return image
    }

    /**
     * Matches on the encrypted screen id, so a row is found only when encryptLong turns the same
     * id into the same text it produced at save time. Returns an empty list when no row matches.
     */
    override suspend fun getByScreenId(screenId: Long): List<Image> {
        val cursor = database.query(
            TABLE_NAME, null, "$SCREEN_ID_COLUMN_NAME = ?",
            arrayOf(encryptLong(screenId)), null, null, null)
        val imagesList = arrayListOf<Image>()
        // use closes the cursor even when decrypting a row throws.
        cursor.use {
            while (cursor.moveToNext()) {
                imagesList.add(fromCursor(cursor))
            }
        }
        return imagesList
    }

    /**
     * Leaves out the screen id column, which save adds itself. The end-timestamp update builds its
     * own one-column ContentValues instead.
     */
    override fun Image.toContentValues(): ContentValues {
        val cv = ContentValues()
        cv.put(NAME_COLUMN_NAME, encryptString(name))
        cv.put(PATH_COLUMN_NAME, encryptString(path))
        cv.put(INDEX_COLUMN_NAME, encryptInteger(index))
        cv.put(WIDTH_COLUMN_NAME, encryptInteger(width))
        cv.put(HEIGHT_COLUMN_NAME, encryptInteger(height))
        cv.put(START_TIMESTAMP_COLUMN_NAME, encryptLong(timestamp))
        cv.put(END_TIMESTAMP_COLUMN_NAME, encryptLong(endTimestamp))
        return cv
    }

    override suspend fun removeAllByName(imageNames: List<String>) {
        try {
            database.beginTransaction()
            // Names are encrypted so that they compare equal to the stored text.
            val encryptedImagesNames = imageNames.map { encryptString(it) }
            // Makes one placeholder per name, so three names give IN (?,?,?).
            val placeholders = encryptedImagesNames.joinToString(",") { "?" }
            database.delete(TABLE_NAME, "$NAME_COLUMN_NAME IN ($placeholders)", encryptedImagesNames.toTypedArray())
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override suspend fun save(screenId: Long, image: Image) {
        try {
            database.beginTransaction()
            val contentValues = image.toContentValues()
            contentValues.put(SCREEN_ID_COLUMN_NAME, encryptLong(screenId))
            // Throws when the encrypted name already exists, since it is the primary key. The
            // finally block then ends the transaction without it being marked successful, so
            // nothing is kept.
            database.insertOrThrow(TABLE_NAME, null, contentValues)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override suspend fun updateLastEndTimeStampByScreenId(screenId: Long, endTimestamp: Long) {
        try {
            database.beginTransaction()
            val contentValues = ContentValues()
            contentValues.put(END_TIMESTAMP_COLUMN_NAME, encryptLong(endTimestamp))
            // Selects the single row for this screen that comes first when the stored start
            // timestamp column is sorted in descending order.
            database.query(
                TABLE_NAME,
                null,
                "$SCREEN_ID_COLUMN_NAME = ?",
                arrayOf(encryptLong(screenId)),
                null,
                null,
                "$START_TIMESTAMP_COLUMN_NAME DESC",
                "1"
            ).use { existingCursor ->
                if (existingCursor.moveToFirst()) {
                    val columnIndex = existingCursor.getColumnIndex(NAME_COLUMN_NAME)
                    if (columnIndex != -1) {
                        // The name is read still encrypted and passed unchanged as the update key,
                        // so it matches the stored value without encrypting it again.
                        val valueColumn = existingCursor.getString(columnIndex)
                        database.update(
                            TABLE_NAME, contentValues,
                            "$NAME_COLUMN_NAME = ?", arrayOf(valueColumn))
                    }
                }
            }
            // Reached even when no row or no name column was found, so an unknown screen id
            // commits an empty transaction instead of failing.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    companion object {
        // This flag is only for debugging purposes: To create full names of columns
        private const val isDebug = false
        /**
         * Each table and column name depends on isDebug. Queries built with one set of names will
         * not find a table that was created with the other set.
         */
        val TABLE_NAME = if (isDebug) "IMAGE" else "IM"
        val NAME_COLUMN_NAME = if (isDebug) "NAME" else "IM1"
        val INDEX_COLUMN_NAME = if (isDebug) "iINDEX" else "IM2"
        val WIDTH_COLUMN_NAME = if (isDebug) "WIDTH" else "IM3"
        val HEIGHT_COLUMN_NAME = if (isDebug) "HEIGHT" else "IM4"
        val START_TIMESTAMP_COLUMN_NAME = if (isDebug) "START_TIMESTAMP" else "IM5"
        val PATH_COLUMN_NAME = if (isDebug) "PATH" else "IM6"
        val END_TIMESTAMP_COLUMN_NAME = if (isDebug) "END_TIMESTAMP" else "IM7"
        val SCREEN_ID_COLUMN_NAME = if (isDebug) "SCREEN_ID" else "IM8"

        /**
         * Every column is TEXT because each value is stored as encrypted text. The name column is
         * the primary key, so two images whose names encrypt to the same text cannot both be
         * saved.
         */
        @SuppressLint("StringFormatInvalid")
        val createTable = """
            CREATE TABLE IF NOT EXISTS $TABLE_NAME (
                $NAME_COLUMN_NAME TEXT PRIMARY KEY,
                $INDEX_COLUMN_NAME TEXT,
                $WIDTH_COLUMN_NAME TEXT,
                $HEIGHT_COLUMN_NAME TEXT,
                $START_TIMESTAMP_COLUMN_NAME TEXT,
                $PATH_COLUMN_NAME TEXT,
                $END_TIMESTAMP_COLUMN_NAME TEXT,
                $SCREEN_ID_COLUMN_NAME TEXT
            )
        """.trimIndent()
    }
}
