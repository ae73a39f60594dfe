/*
 * Implements SessionDataSource by passing each call straight to SessionDao, with no caching or
 * transformation; saving and removing suspend, while the two reads block the calling thread.
 */
package com.zalbetia.dxa.data.datasource.impl.session

import com.zalbetia.dxa.common.internal.models.Session
import com.zalbetia.dxa.data.dao.SessionDao
import com.zalbetia.dxa.data.datasource.SessionDataSource

import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.NoSuchPaddingException

internal class SessionDbDataSource(private val sessionDao: SessionDao) : SessionDataSource {
    override suspend fun saveSession(session: Session) {
        sessionDao.saveSession(session)
    }

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    override fun getAll(): List<Session> {
        return sessionDao.getAll()
    }

    override suspend fun removeById(sessionId: String) {
        sessionDao.removeById(sessionId)
    }

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    override fun getLeadId(): String {
        return sessionDao.getLeadId()
    }
}
