/*
 * Stores Image rows per screen, updates an end timestamp by screen and deletes images by name, all
 * through the base DAO's encrypted mapping.
 */
package com.zalbetia.dxa.data.dao

import com.zalbetia.dxa.data.entity.Image
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.NoSuchPaddingException

/**
 * The DAO used to access [Image] to the database.
 */
interface ImageDao : BaseSqliteDao<Image> {

    suspend fun save(screenId: Long, image: Image)

    /**
     * Takes a screenId, not an image id, to choose what it updates.
     */
    suspend fun updateLastEndTimeStampByScreenId(screenId: Long, endTimestamp: Long)

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    suspend fun getByScreenId(screenId: Long): List<Image>

    /**
     * Deletes by image name, not by screen.
     */
    suspend fun removeAllByName(imageNames: List<String>)
}
