package com.zalbetia.dxa.data.dao

import com.zalbetia.dxa.common.internal.models.SdkConfig
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.NoSuchPaddingException

/**
 * DAO for accessing the stored [SdkConfig].
 */
interface SdkConfigDao :
    BaseSqliteDao<SdkConfig> {

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    /**
     * Synchronous; null when no config is stored. A decryption failure surfaces as one of the
     * listed exceptions.
     */
    fun get(): SdkConfig?

    /**
     * Unlike get, saving suspends.
     */
    suspend fun save(newConfig: SdkConfig)
}
