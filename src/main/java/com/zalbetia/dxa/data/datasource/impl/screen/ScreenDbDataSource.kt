package com.zalbetia.dxa.data.datasource.impl.screen

import com.zalbetia.dxa.common.internal.models.Screen
import com.zalbetia.dxa.data.dao.ScreenDao
import com.zalbetia.dxa.data.datasource.ScreenDataSource

/**
 * Implementation of [ScreenDataSource] that saves data into the local DB through [ScreenDao].
 */
class ScreenDbDataSource(private val screenDaoSqlite: ScreenDao) : ScreenDataSource {
    /**
     * The non-suspending methods run on the caller's thread.
     */
    override fun getAllBySessionId(sessionId: String): List<Screen> =
        screenDaoSqlite.getAllBySessionId(sessionId)

    /**
     * Null when no screen is stored under the given screenId.
     */
    override fun getById(screenId: Long): Screen? = screenDaoSqlite.getById(screenId)

    override suspend fun remove(screenId: Long) {
        screenDaoSqlite.remove(screenId)
    }

    override fun save(screen: Screen) = screenDaoSqlite.save(screen)

    override suspend fun updateEndTimeById(screenId: Long, endTime: Long) {
        screenDaoSqlite.updateEndTimeById(screenId, endTime)
    }

    /**
     * A null jspsf is passed through to the DAO unchanged.
     */
    override suspend fun updateJspsfById(screenId: Long, jspsf: Int?) {
        screenDaoSqlite.updateJspsfById(screenId, jspsf)
    }
}
