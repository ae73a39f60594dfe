/*
 * Keeps sessions in two places, an in-memory record of the current session and a database store,
 * and reports each outcome as a DxaResult. Saving writes the memory record first and then the
 * database. Listing all sessions reads only the database. Removal clears the memory record only
 * when its id matches, then deletes from the database. Caught exceptions are logged at developer
 * level and returned as DxaResult.Error rather than thrown to the caller.
 */
package com.zalbetia.dxa.data.repository.impl

import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.internal.models.Session
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.data.DxaResult
import com.zalbetia.dxa.data.datasource.impl.session.SessionDbDataSource
import com.zalbetia.dxa.data.datasource.impl.session.SessionMemoryDataSource
import com.zalbetia.dxa.data.repository.SessionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// Each operation runs on the repository's own scope and context; the caller suspends until it resumes.
internal class SessionRepositoryImpl(
    private val coroutineContext: CoroutineContext,
    private val coroutineScope: CoroutineScope,
    private val sessionMemoryDataSource: SessionMemoryDataSource,
    private val sessionDbDataSource: SessionDbDataSource,
) : SessionRepository {

    override suspend fun saveSession(session: Session): DxaResult<Unit> = suspendCoroutine { continuation ->
        coroutineScope.launch(coroutineContext) {
            try {
                // Only the id, lead id and platform go into memory. If the database save below
                // throws, the memory record has already been replaced even though the call returns
                // Error.
                sessionMemoryDataSource.put(
                    sessionId = session.sessionId,
                    leadId = session.leadId,
                    platform = session.platform
                )
                sessionDbDataSource.saveSession(session)
                continuation.resume(DxaResult.Success(Unit))
            } catch (e: Exception) {
                // The failure is logged with the session id and then handed back as a value, so
                // callers branch on the result instead of catching.
                DXALogger.default.log(
                    "SessionRepositoryImpl -> error on saveSession sessionId: ${session.sessionId} error: $e",
                    logLevel = LogLevel.DEVELOPER
                )
                continuation.resume(DxaResult.Error(error = e))
            }
        }
    }

    override suspend fun getAll(): DxaResult<List<Session>> = suspendCoroutine { continuation ->
        coroutineScope.launch(coroutineContext) {
            try {
                // Whatever list the database returns is wrapped as Success, so an empty list is
                // Success, not Error.
                val sessions = sessionDbDataSource.getAll()
                continuation.resume(DxaResult.Success(sessions))
            } catch (e: Exception) {
                DXALogger.default.log(
                    "SessionRepositoryImpl -> error on getAll error: $e",
                    logLevel = LogLevel.DEVELOPER
                )
                continuation.resume(DxaResult.Error(error = e))
            }
        }
    }

    override suspend fun getLeadId(): DxaResult<String> = suspendCoroutine { continuation ->
        coroutineScope.launch(coroutineContext) {
            try {
                // Only the in-memory session is read here, not the database.
                val leadId = sessionMemoryDataSource.get().leadId
                continuation.resume(DxaResult.Success(leadId))
            } catch (e: Exception) {
                DXALogger.default.log(
                    "SessionRepositoryImpl -> error on getLeadId error: $e",
                    logLevel = LogLevel.DEVELOPER
                )
                continuation.resume(DxaResult.Error(error = e))
            }
        }
    }

    override suspend fun removeById(sessionId: String): DxaResult<Unit> = suspendCoroutine { continuation ->
        coroutineScope.launch(coroutineContext) {
            try {
                // For example, removing "b" while memory holds "a" leaves memory untouched and
                // only deletes "b" from the database.
                if (sessionMemoryDataSource.get().sessionId == sessionId) {
                    sessionMemoryDataSource.clean()
                }
                // The database delete runs whether or not the memory record matched.
                sessionDbDataSource.removeById(sessionId)
                continuation.resume(DxaResult.Success(Unit))
            } catch (e: Exception) {
                DXALogger.default.log(
                    "SessionRepositoryImpl -> error on removeById sessionId: $sessionId error: $e",
                    logLevel = LogLevel.DEVELOPER
                )
                continuation.resume(DxaResult.Error(error = e))
            }
        }
    }
}
