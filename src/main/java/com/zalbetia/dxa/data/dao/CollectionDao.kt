/*
 * Reads, adds and removes DXACollection rows. Each row is tied to a screen through screenId and
 * goes through the base DAO's mapping and key.
 */
package com.zalbetia.dxa.data.dao

import com.zalbetia.dxa.data.entity.DXACollection
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.NoSuchPaddingException

/**
 * The DAO that accesses the inserted [DXACollection].
 */
interface CollectionDao : BaseSqliteDao<DXACollection> {

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    /**
     * Only this read declares the decryption exceptions, since it rebuilds rows through
     * fromCursor. The writes declare none.
     */
    suspend fun getCollections(screenId: Long): List<DXACollection>

    suspend fun addCollection(screenId: Long, dxaCollection: DXACollection)

    suspend fun addCollections(
        screenId: Long,
        dxaCollections: List<DXACollection>
    )

    /**
     * Deletes by collection ids rather than by screen.
     */
    suspend fun removeCollectionsByIds(ids: List<Long>)
}
