/*
 * Suspending contract for the lead id and for saving, listing and deleting Session records by id,
 * with results wrapped in DxaResult.
 */
package com.zalbetia.dxa.data.repository

import com.zalbetia.dxa.common.internal.models.Session
import com.zalbetia.dxa.data.DxaResult

public interface SessionRepository {

    public suspend fun getLeadId(): DxaResult<String>

    public suspend fun saveSession(session: Session) : DxaResult<Unit>

    public suspend fun getAll(): DxaResult<List<Session>>

    public suspend fun removeById(sessionId: String): DxaResult<Unit>

}
