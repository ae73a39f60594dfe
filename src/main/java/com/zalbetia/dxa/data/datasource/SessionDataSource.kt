package com.zalbetia.dxa.data.datasource

import com.zalbetia.dxa.common.internal.models.Session

/**
 * Data source interface for handling the Session entity.
 */
internal interface SessionDataSource {

    /**
     * @return provides an ID for the current user's identifier.
     */
    fun getLeadId(): String

    /**
     * Gets all sessions in the database.
     */
    fun getAll(): List<Session>

    /**
     * Saves a session.
     *
     * @param session the model to be persisted.
     */
    suspend fun saveSession(session: Session)

    /**
     * Removes a session.
     *
     * @param sessionId ID to remove
     */
    suspend fun removeById(sessionId: String): Unit
}
