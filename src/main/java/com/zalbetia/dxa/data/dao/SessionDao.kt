/*
 * Declares session storage: suspending save and removal by id, plus non-suspending listing and
 * lead-id lookup.
 */
package com.zalbetia.dxa.data.dao

import com.zalbetia.dxa.common.internal.models.Session

internal interface SessionDao: BaseSqliteDao<Session> {
    suspend fun saveSession(session: Session)
    suspend fun removeById(sessionId: String)
    fun getAll(): List<Session>
    fun getLeadId(): String
}
