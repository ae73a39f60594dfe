/*
 * Gives each DAO one contract for mapping a type T to and from rows of an SQLiteDatabase whose
 * values pass through an Encryptor. An implementation supplies the database, encryptor and dbKey.
 * toContentValues turns T into a row for writing, and fromCursor rebuilds T from a row that was
 * read. The default helpers wrap the encryptor, so callers never pass the key themselves.
 */
package com.zalbetia.dxa.data.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.zalbetia.dxa.data.crypto.encryptor.Encryptor
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Date
import javax.crypto.NoSuchPaddingException

interface BaseSqliteDao<T> {

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    /**
     * The cursor may be null. The declared exceptions are the same ones the decrypt helpers
     * declare, so an implementation can call those helpers here without catching.
     */
    fun fromCursor(cursor: Cursor?): T

    val database: SQLiteDatabase

    val encryptor: Encryptor

    /**
     * Forwarded unchanged as the key argument of every encrypt and decrypt call in this interface.
     */
    val dbKey: String

    /**
     * Declared as a member extension, so it can only be called on a T inside an implementing DAO's
     * scope.
     */
    fun T.toContentValues(): ContentValues

    /**
     * The encrypt helpers declare no checked exceptions, unlike the decrypt helpers, so write
     * paths carry no throws list.
     */
    fun encryptBoolean(data: Boolean) = encryptor.encryptBoolean(data, dbKey)

    fun encryptInteger(data: Int) = encryptor.encryptInteger(data, dbKey)

    fun encryptLong(data: Long) = encryptor.encryptLong(data, dbKey)

    fun encryptString(data: String) = encryptor.encryptString(data, dbKey)

    fun encryptDate(data: Date) = encryptor.encryptDate(data, dbKey)

    fun encryptStringList(data: List<String>) = encryptor.encryptStringList(data, dbKey)

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    /**
     * Each decrypt helper takes the stored String and forwards it, with dbKey, to the matching
     * Encryptor method.
     */
    fun decryptBoolean(data: String) = encryptor.decryptBoolean(data, dbKey)

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    fun decryptInteger(data: String) = encryptor.decryptInteger(data, dbKey)

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    fun decryptLong(data: String) = encryptor.decryptLong(data, dbKey)

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    fun decryptString(data: String) = encryptor.decryptString(data, dbKey)

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    fun decryptDate(data: String) = encryptor.decryptDate(data, dbKey)

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    fun decryptStringList(data: String) = encryptor.decryptStringList(data, dbKey)
}
