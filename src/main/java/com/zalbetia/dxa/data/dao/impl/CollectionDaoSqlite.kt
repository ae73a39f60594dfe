/*
 * Stores DXACollection records in one SQLite table, keyed to a screen id, with every column except
 * the row id encrypted. On write, toAbstractDXACollection turns a typed subclass into a base
 * DXACollection holding a type string and a JSON payload. toContentValues then encrypts those
 * values, and addCollection or addCollections adds the encrypted screen id and inserts inside a
 * transaction. On read, getCollections filters by the encrypted screen id, fromCursor decrypts
 * each row, and toTypedDXACollection parses the payload back into the subclass named by the type
 * string. The two conversions must stay mirror images: a type handled by only one of them fails on
 * the other path.
 */
package com.zalbetia.dxa.data.dao.impl

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.zalbetia.dxa.common.enums.CollectionDataType
import com.zalbetia.dxa.data.crypto.encryptor.Encryptor
import com.zalbetia.dxa.data.dao.CollectionDao
import com.zalbetia.dxa.data.entity.AppError
import com.zalbetia.dxa.data.entity.AppMiscellaneous
import com.zalbetia.dxa.data.entity.Attention
import com.zalbetia.dxa.data.entity.Crash
import com.zalbetia.dxa.data.entity.CustomDimension
import com.zalbetia.dxa.data.entity.DXACollection
import com.zalbetia.dxa.data.entity.DXACollectionAppError
import com.zalbetia.dxa.data.entity.DXACollectionAppMisc
import com.zalbetia.dxa.data.entity.DXACollectionCrash
import com.zalbetia.dxa.data.entity.DXACollectionDimension
import com.zalbetia.dxa.data.entity.DXACollectionEndScreen
import com.zalbetia.dxa.data.entity.DXACollectionFieldView
import com.zalbetia.dxa.data.entity.DXACollectionFieldViewError
import com.zalbetia.dxa.data.entity.DXACollectionFormMeta
import com.zalbetia.dxa.data.entity.DXACollectionFormView
import com.zalbetia.dxa.data.entity.DXACollectionFormViewError
import com.zalbetia.dxa.data.entity.DXACollectionGoal
import com.zalbetia.dxa.data.entity.DXACollectionHttpError
import com.zalbetia.dxa.data.entity.DXACollectionImages
import com.zalbetia.dxa.data.entity.DXACollectionNetwork
import com.zalbetia.dxa.data.entity.DXACollectionPerformance
import com.zalbetia.dxa.data.entity.DXACollectionPlaceHolder
import com.zalbetia.dxa.data.entity.DXACollectionSamplingStatus
import com.zalbetia.dxa.data.entity.DXACollectionScrollAttention
import com.zalbetia.dxa.data.entity.DXACollectionStartScreen
import com.zalbetia.dxa.data.entity.DXACollectionTouchEnd
import com.zalbetia.dxa.data.entity.DXACollectionTouchMove
import com.zalbetia.dxa.data.entity.DXACollectionTouchStart
import com.zalbetia.dxa.data.entity.FieldView
import com.zalbetia.dxa.data.entity.FieldViewError
import com.zalbetia.dxa.data.entity.FormMeta
import com.zalbetia.dxa.data.entity.FormView
import com.zalbetia.dxa.data.entity.FormViewError
import com.zalbetia.dxa.data.entity.Goal
import com.zalbetia.dxa.data.entity.HttpError
import com.zalbetia.dxa.data.entity.Image
import com.zalbetia.dxa.data.entity.Network
import com.zalbetia.dxa.data.entity.Performance
import com.zalbetia.dxa.data.entity.SamplingStatus
import com.zalbetia.dxa.data.entity.StartScreen
import com.zalbetia.dxa.data.entity.TouchEvent
import com.zalbetia.dxa.data.entity.jsonSerializer

import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.NoSuchPaddingException

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Every read and write goes through the one SQLiteDatabase passed in. Each write method opens its
 * own transaction on it. The encryptor and dbKey are exposed as CollectionDao overrides, and this
 * class uses them only through the encrypt and decrypt helpers it calls.
 */
class CollectionDaoSqlite(
    override val database: SQLiteDatabase,
    override val encryptor: Encryptor,
    override val dbKey: String
) : CollectionDao {

    /**
     * Table and column names, plus the DDL built from them, are fixed when the class loads and
     * shared by every instance.
     */
    companion object {

        /**
         * This flag picks the table and column names, so rows written under one setting are
         * invisible under the other.
         */
        private val isDebug = false

        // Readable table and column names only in debug, short ones otherwise
        private val TABLE_NAME = if (isDebug) "COLLECTION" else "CO"
        /**
         * The id column is the only one stored in plain form, which lets removeCollectionsByIds
         * match raw ids without encrypting them.
         */
        private val ID_COLUMN_NAME = if (isDebug) "ID" else "CO1"
        /**
         * In the debug naming this column is called OFFSET, an SQL keyword, which is why
         * createTable wraps it in quotes.
         */
        private val OFFSET_COLUMN_NAME = if (isDebug) "OFFSET" else "CO2"
        private val TYPE_COLUMN_NAME = if (isDebug) "TYPE" else "CO3"
        /**
         * Holds the encrypted JSON payload, or the raw string for SCREEN_END rows.
         */
        private val DATA_COLUMN_NAME = if (isDebug) "DATA" else "CO4"
        /**
         * The screen id is stored encrypted, yet getCollections filters on it with an equality
         * test. Rows are found only if encryptLong gives the same text for a given id on every
         * call.
         */
        private val SCREEN_ID_COLUMN_NAME = if (isDebug) "SCREEN_ID" else "CO5"

        /**
         * Every column except the id is TEXT because each stores the output of encryptString or
         * encryptLong. IF NOT EXISTS makes running the statement again a no-op, so the schema is
         * never altered for an existing table.
         */
        val createTable = """
                CREATE TABLE IF NOT EXISTS $TABLE_NAME (
                    $ID_COLUMN_NAME INTEGER PRIMARY KEY AUTOINCREMENT,
                    "$OFFSET_COLUMN_NAME" TEXT,
                    $TYPE_COLUMN_NAME TEXT,
                    $DATA_COLUMN_NAME TEXT,
                    $SCREEN_ID_COLUMN_NAME TEXT
                )
        """.trimIndent()
    }

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    /**
     * Builds one record from the cursor's current row. The id is read as a plain long, and the
     * other three columns are decrypted in order. The result is converted with
     * toTypedDXACollection, so callers always get a typed subclass. The screen id column is not
     * read back. A row whose decrypted type string matches no known CollectionDataType throws
     * IllegalArgumentException here.
     */
    override fun fromCursor(cursor: Cursor?): DXACollection {
        if (cursor == null) {
            // A null cursor is rejected up front, so the non-null getColumnIndex calls below are
            // reached only with a real cursor.
            throw IllegalArgumentException("CollectionDaoSqlite::fromCursor Cursor is null")
        }
        return DXACollection(
            cursor.getLong(cursor.getColumnIndex(ID_COLUMN_NAME)),
            decryptLong(cursor.getString(cursor.getColumnIndex(OFFSET_COLUMN_NAME))),
            decryptString(cursor.getString(cursor.getColumnIndex(TYPE_COLUMN_NAME))),
            decryptString(cursor.getString(cursor.getColumnIndex(DATA_COLUMN_NAME)))
        ).toTypedDXACollection()
    }

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    /**
     * Returns every record stored for the given screen as typed subclasses. If no row matches, the
     * list is empty. No ORDER BY is passed, so SQLite sets the row order, and it may differ from
     * insertion order.
     */
    override suspend fun getCollections(screenId: Long): List<DXACollection> {
        // The filter value is encrypted first, because the column holds encrypted text rather than
        // the plain screen id.
        val cursor = database.query(
            TABLE_NAME,
            null,
            "$SCREEN_ID_COLUMN_NAME = ?",
            arrayOf(encryptLong(screenId)),
            null,
            null,
            null
        )
        val collections = arrayListOf<DXACollection>()
        // use closes the cursor even if fromCursor throws partway through. A single undecryptable
        // or unknown-type row aborts the whole call, and no partial list is returned.
        cursor.use {
            while (it.moveToNext()) {
                collections.add(fromCursor(it))
            }
        }
        return collections
    }

    /**
     * Expects the base form made by toAbstractDXACollection. The cast of d to String throws
     * ClassCastException for a typed subclass whose payload is an object or list. The id is left
     * out so the AUTOINCREMENT column assigns it, and the screen id is added by the caller.
     */
    override fun DXACollection.toContentValues(): ContentValues {
        val values = ContentValues()
        values.put(OFFSET_COLUMN_NAME, encryptLong(o))
        values.put(TYPE_COLUMN_NAME, encryptString(t))
        values.put(DATA_COLUMN_NAME, encryptString(d as String))
        return values
    }


    /**
     * Flattens a typed subclass into a base DXACollection. It keeps id and o, puts the matching
     * CollectionDataType value into the type slot, and encodes the payload with that type's
     * serializer. Touch, scroll-attention and image payloads are lists, so they use a
     * ListSerializer. For example, a DXACollectionGoal with id 5 becomes DXACollection(5, o,
     * GOAL.value, JSON text of its Goal). SCREEN_END passes its payload through unchanged, and
     * PLACEHOLDER encodes a single Boolean. Any other runtime class, including an
     * already-flattened base DXACollection, reaches the else branch and throws.
     */
    private fun DXACollection.toAbstractDXACollection(): DXACollection {
        return when (this) {
            is DXACollectionStartScreen -> DXACollection(
                id,
                o,
                CollectionDataType.SCREEN_START.value,
                jsonSerializer.encodeToString(StartScreen.serializer(), this.d)
            )
            is DXACollectionAppMisc -> DXACollection(
                id,
                o,
                CollectionDataType.APP_MISC.value,
                jsonSerializer.encodeToString(AppMiscellaneous.serializer(), this.d)
            )

            is DXACollectionTouchStart -> DXACollection(
                id,
                o,
                CollectionDataType.TOUCH_BEGIN.value,
                jsonSerializer.encodeToString(
                    ListSerializer(TouchEvent.serializer()),
                    this.d
                )
            )

            is DXACollectionTouchMove -> DXACollection(
                id,
                o,
                CollectionDataType.TOUCH_MOVE.value,
                jsonSerializer.encodeToString(
                    ListSerializer(TouchEvent.serializer()),
                    this.d
                )
            )

            is DXACollectionTouchEnd -> DXACollection(
                id,
                o,
                CollectionDataType.TOUCH_END.value,
                jsonSerializer.encodeToString(
                    ListSerializer(TouchEvent.serializer()),
                    this.d
                )
            )

            is DXACollectionEndScreen -> DXACollection(
                id,
                o,
                CollectionDataType.SCREEN_END.value,
                this.d
            )

            is DXACollectionGoal -> DXACollection(
                id,
                o,
                CollectionDataType.GOAL.value,
                jsonSerializer.encodeToString(Goal.serializer(), this.d)
            )

            is DXACollectionDimension -> DXACollection(
                id,
                o,
                CollectionDataType.DIMENSION.value,
                jsonSerializer.encodeToString(CustomDimension.serializer(), this.d)
            )

            is DXACollectionPerformance -> DXACollection(
                id,
                o,
                CollectionDataType.PERFORMANCE.value,
                jsonSerializer.encodeToString(Performance.serializer(), this.d)
            )

            is DXACollectionFormMeta -> DXACollection(
                id,
                o,
                CollectionDataType.FORM_META.value,
                jsonSerializer.encodeToString(FormMeta.serializer(), this.d)
            )

            is DXACollectionFormView -> DXACollection(
                id,
                o,
                CollectionDataType.FORM_VIEW.value,
                jsonSerializer.encodeToString(FormView.serializer(), this.d)
            )

            is DXACollectionFieldView -> DXACollection(
                id,
                o,
                CollectionDataType.FIELD_VIEW.value,
                jsonSerializer.encodeToString(FieldView.serializer(), this.d)
            )

            is DXACollectionFormViewError -> DXACollection(
                id,
                o,
                CollectionDataType.FORM_VIEW_ERROR.value,
                jsonSerializer.encodeToString(FormViewError.serializer(), this.d)
            )

            is DXACollectionFieldViewError -> DXACollection(
                id,
                o,
                CollectionDataType.FIELD_VIEW_ERROR.value,
                jsonSerializer.encodeToString(FieldViewError.serializer(), this.d)
            )

            is DXACollectionSamplingStatus -> DXACollection(
                id,
                o,
                CollectionDataType.SAMPLING_STATUS.value,
                jsonSerializer.encodeToString(SamplingStatus.serializer(), this.d)
            )

            is DXACollectionScrollAttention -> DXACollection(
                id,
                o,
                CollectionDataType.SCROLL_ATTENTION.value,
                jsonSerializer.encodeToString(
                    ListSerializer(Attention.serializer()),
                    this.d
                )
            )

            is DXACollectionCrash -> DXACollection(
                id,
                o,
                CollectionDataType.CRASH.value,
                jsonSerializer.encodeToString(Crash.serializer(), this.d)
            )

            is DXACollectionHttpError -> DXACollection(
                id,
                o,
                CollectionDataType.HTTP_ERROR.value,
                jsonSerializer.encodeToString(HttpError.serializer(), this.d)
            )

            is DXACollectionAppError -> DXACollection(
                id,
                o,
                CollectionDataType.APP_ERROR.value,
                jsonSerializer.encodeToString(AppError.serializer(), this.d)
            )

            is DXACollectionNetwork -> DXACollection(
                id,
                o,
                CollectionDataType.NETWORK.value,
                jsonSerializer.encodeToString(Network.serializer(), this.d)
            )

            is DXACollectionImages -> DXACollection(
                id,
                o,
                CollectionDataType.IMAGES.value,
                jsonSerializer.encodeToString(
                    ListSerializer(Image.serializer()),
                    this.d
                )
            )

            is DXACollectionPlaceHolder -> DXACollection(
                id,
                o,
                CollectionDataType.PLACEHOLDER.value,
                jsonSerializer.encodeToString(Boolean.serializer(), this.d)
            )

            else -> throw IllegalArgumentException(
                "CollectionDao::toAbstractDXACollection Unknown type($t): $this"
            )
        }
    }

    /**
     * Reverse of toAbstractDXACollection: the decrypted type string selects the subclass, and d is
     * parsed with the same serializer used on write. The subclass constructors take their
     * arguments as (id, payload, o, type), which differs from the base order (id, o, type, data).
     * The first matching branch wins. A type string not listed here throws, even if
     * toAbstractDXACollection can write that type.
     */
    private fun DXACollection.toTypedDXACollection(): DXACollection {
        return when {
            // SCREEN_END payloads were stored as a plain string, so they are cast rather than
            // JSON-decoded.
            this.t == CollectionDataType.SCREEN_END.value -> DXACollectionEndScreen(
                id,
                d as String,
                o,
                CollectionDataType.SCREEN_END.value
            )

            this.t == CollectionDataType.SCREEN_START.value -> DXACollectionStartScreen(
                id,
                jsonSerializer.decodeFromString(StartScreen.serializer(), d as String),
                o,
                CollectionDataType.SCREEN_START.value
            )

            this.t == CollectionDataType.APP_MISC.value -> DXACollectionAppMisc(
                id,
                jsonSerializer.decodeFromString(AppMiscellaneous.serializer(), d as String),
                o,
                CollectionDataType.APP_MISC.value
            )

            // The three touch types share the List of TouchEvent payload shape and differ only in
            // the subclass and type value. Mixing up the branches would still decode, but it would
            // return the wrong event kind.
            this.t == CollectionDataType.TOUCH_BEGIN.value -> DXACollectionTouchStart(
                id,
                jsonSerializer.decodeFromString(
                    ListSerializer(TouchEvent.serializer()),
                    d as String
                ),
                o,
                CollectionDataType.TOUCH_BEGIN.value
            )

            this.t == CollectionDataType.TOUCH_MOVE.value -> DXACollectionTouchMove(
                id,
                jsonSerializer.decodeFromString(
                    ListSerializer(TouchEvent.serializer()),
                    d as String
                ),
                o,
                CollectionDataType.TOUCH_MOVE.value
            )

            this.t == CollectionDataType.TOUCH_END.value -> DXACollectionTouchEnd(
                id,
                jsonSerializer.decodeFromString(
                    ListSerializer(TouchEvent.serializer()),
                    d as String
                ),
                o,
                CollectionDataType.TOUCH_END.value
            )

            this.t == CollectionDataType.GOAL.value -> DXACollectionGoal(
                id,
                jsonSerializer.decodeFromString(Goal.serializer(), d as String),
                o,
                CollectionDataType.GOAL.value
            )

            this.t == CollectionDataType.DIMENSION.value -> DXACollectionDimension(
                id,
                jsonSerializer.decodeFromString(CustomDimension.serializer(), d as String),
                o,
                CollectionDataType.DIMENSION.value
            )

            this.t == CollectionDataType.PERFORMANCE.value -> DXACollectionPerformance(
                id,
                jsonSerializer.decodeFromString(Performance.serializer(), d as String),
                o,
                CollectionDataType.PERFORMANCE.value
            )

            this.t == CollectionDataType.FORM_META.value -> DXACollectionFormMeta(
                id,
                jsonSerializer.decodeFromString(FormMeta.serializer(), d as String),
                o,
                CollectionDataType.FORM_META.value
            )

            this.t == CollectionDataType.FORM_VIEW.value -> DXACollectionFormView(
                id,
                jsonSerializer.decodeFromString(FormView.serializer(), d as String),
                o,
                CollectionDataType.FORM_VIEW.value
            )

            this.t == CollectionDataType.FIELD_VIEW.value -> DXACollectionFieldView(
                id,
                jsonSerializer.decodeFromString(FieldView.serializer(), d as String),
                o,
                CollectionDataType.FIELD_VIEW.value
            )

            this.t == CollectionDataType.FORM_VIEW_ERROR.value -> DXACollectionFormViewError(
                id,
                jsonSerializer.decodeFromString(FormViewError.serializer(), d as String),
                o,
                CollectionDataType.FORM_VIEW_ERROR.value
            )

            this.t == CollectionDataType.FIELD_VIEW_ERROR.value -> DXACollectionFieldViewError(
                id,
                jsonSerializer.decodeFromString(FieldViewError.serializer(), d as String),
                o,
                CollectionDataType.FIELD_VIEW_ERROR.value
            )

            this.t == CollectionDataType.SAMPLING_STATUS.value -> DXACollectionSamplingStatus(
                id,
                jsonSerializer.decodeFromString(SamplingStatus.serializer(), d as String),
                o,
                CollectionDataType.SAMPLING_STATUS.value
            )

            // Scroll attention is stored as a JSON array, so a single Attention object written
            // under this type would fail to decode here.
            this.t == CollectionDataType.SCROLL_ATTENTION.value -> DXACollectionScrollAttention(
                id,
                jsonSerializer.decodeFromString(
                    ListSerializer(Attention.serializer()),
                    d as String
                ),
                o,
                CollectionDataType.SCROLL_ATTENTION.value
            )

            this.t == CollectionDataType.CRASH.value -> DXACollectionCrash(
                id,
                jsonSerializer.decodeFromString(Crash.serializer(), d as String),
                o,
                CollectionDataType.CRASH.value
            )

            this.t == CollectionDataType.HTTP_ERROR.value -> DXACollectionHttpError(
                id,
                jsonSerializer.decodeFromString(HttpError.serializer(), d as String),
                o,
                CollectionDataType.HTTP_ERROR.value
            )

            this.t == CollectionDataType.APP_ERROR.value -> DXACollectionAppError(
                id,
                jsonSerializer.decodeFromString(AppError.serializer(), d as String),
                o,
                CollectionDataType.APP_ERROR.value
            )

            this.t == CollectionDataType.NETWORK.value -> DXACollectionNetwork(
                id,
                jsonSerializer.decodeFromString(Network.serializer(), d as String),
                o,
                CollectionDataType.NETWORK.value
            )

            // Images are decoded as a list, matching the ListSerializer used when they were
            // written.
            this.t == CollectionDataType.IMAGES.value -> DXACollectionImages(
                id,
                jsonSerializer.decodeFromString(
                    ListSerializer(Image.serializer()),
                    d as String
                ),
                o,
                CollectionDataType.IMAGES.value
            )

            // The payload here is a JSON boolean literal, not an object.
            this.t == CollectionDataType.PLACEHOLDER.value -> DXACollectionPlaceHolder(
                id,
                jsonSerializer.decodeFromString(Boolean.serializer(), d as String),
                o,
                CollectionDataType.PLACEHOLDER.value
            )


            else -> throw IllegalArgumentException(
                "CollectionDao::toTypedDXACollection Unknown CollectionDataType(${this.t}): $this"
            )
        }
    }

    /**
     * Inserts one record for the screen as a single-row transaction.
     */
    override suspend fun addCollection(
        screenId: Long,
        dxaCollection: DXACollection
    ) {
        // Serialization runs before the transaction opens, so an unknown subclass throws without
        // touching the database.
        val abstractCollection = dxaCollection.toAbstractDXACollection()
        try {
            database.beginTransaction()
            val values = abstractCollection.toContentValues()
            values.put(SCREEN_ID_COLUMN_NAME, encryptLong(screenId))
            // insertOrThrow raises on a failed insert, so setTransactionSuccessful is skipped and
            // endTransaction rolls the insert back.
            database.insertOrThrow(TABLE_NAME, null, values)
            database.setTransactionSuccessful()
        } finally {
            // endTransaction runs on every path. It commits only if setTransactionSuccessful was
            // reached and otherwise rolls back.
            database.endTransaction()
        }
    }

    /**
     * Inserts all records for one screen atomically: either every row is written or none is. An
     * empty list commits an empty transaction.
     */
    override suspend fun addCollections(
        screenId: Long,
        dxaCollections: List<DXACollection>
    ) {
        try {
            database.beginTransaction()
            for (collection in dxaCollections) {
                // Unlike addCollection, conversion happens inside the transaction. An unknown
                // subclass partway through the list throws and rolls back the rows already
                // inserted in this call.
                val abstractCollection = collection.toAbstractDXACollection()
                val values = abstractCollection.toContentValues()
                // Each row gets the same screen id, encrypted again for each record.
                values.put(SCREEN_ID_COLUMN_NAME, encryptLong(screenId))
                database.insertOrThrow(TABLE_NAME, null, values)
            }
            // Reached only after every insert has succeeded, which is what makes the batch
            // all-or-nothing.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Deletes rows by their plain id in one transaction. Ids with no matching row delete nothing
     * and raise no error, and duplicate ids are harmless. If any delete throws, all deletes in
     * this call are rolled back.
     */
    override suspend fun removeCollectionsByIds(ids: List<Long>) {
        try {
            database.beginTransaction()
            for (id in ids) {
                // The id is compared as text against the INTEGER primary key. SQLite's column
                // affinity converts a numeric string such as "42" before the comparison, so it
                // matches the row with id 42.
                database.delete(TABLE_NAME, "$ID_COLUMN_NAME = ?", arrayOf("$id"))
            }
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

}
