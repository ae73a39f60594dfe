/*
 * Stores Screen records and reads them back by session or by id. It updates or removes them by id,
 * all through the base DAO's encrypted mapping.
 */
package com.zalbetia.dxa.data.dao

import com.zalbetia.dxa.common.internal.models.Screen
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.NoSuchPaddingException

/**
 * The DAO used to access [Screen] to the database.
 */
interface ScreenDao : BaseSqliteDao<Screen> {

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    /**
     * Both reads and save are plain blocking functions, while the updates and remove suspend, so
     * the reads need a non-main thread chosen by the caller.
     */
    fun getAllBySessionId(sessionId: String): List<Screen>

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    /**
     * The result is nullable, unlike the session read, which returns a List.
     */
    fun getById(screenId: Long): Screen?

    fun save(screen: Screen)

    /**
     * jspsf is nullable, so an update may pass null.
     */
    suspend fun updateJspsfById(screenId: Long, jspsf: Int?)

    suspend fun updateEndTimeById(screenId: Long, endTime: Long)

    suspend fun remove(screenId: Long)
}
