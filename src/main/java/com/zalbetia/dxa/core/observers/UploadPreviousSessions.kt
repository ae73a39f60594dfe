/*
 * Goes through every stored session except the current one and sends each of its screens through
 * the batch orchestrator, deleting each screen once it uploads. A session record is deleted only
 * when a re-read of its screens finds nothing left but skipped parent activities, which are
 * deleted with it. A failed upload keeps the session and its screens for a later call. An
 * exception from a repository or the orchestrator is logged and ends the whole pass, so later
 * sessions wait for the next call.
 */
package com.zalbetia.dxa.core.observers

import com.zalbetia.dxa.common.enums.ScreenType
import com.zalbetia.dxa.common.internal.models.Screen
import com.zalbetia.dxa.common.internal.models.Session
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.batch.BatchOrchestrator
import com.zalbetia.dxa.data.datasource.impl.session.SessionMemoryDataSource
import com.zalbetia.dxa.data.repository.ScreenRepository
import com.zalbetia.dxa.data.repository.SessionRepository

/**
 * Component of the SDK that is responsible for uploading sessions left over from previous runs
 */
class UploadPreviousSessions(
    private val sessionDataSource: SessionMemoryDataSource,
    private val batchOrchestrator: BatchOrchestrator,
    private val sessionRepository: SessionRepository,
    private val screenRepository: ScreenRepository
    ) {

    //region Public API

    suspend fun uploadPreviousSessions() {
        try {
            val currentSID = sessionDataSource.get().sessionId
            val sessions = sessionRepository.getAll().data ?: emptyList()
            // The session currently held in memory is left alone; with no stored sessions, nothing
            // is uploaded.
            val sessionsToUpload = sessions.filter { it.sessionId != currentSID }
            val pendingSIDs = sessionsToUpload.map { it.sessionId }

            DXALogger.default.log("⬅️ UploadPreviousSessions -> uploading previous sessions... currentSID: $currentSID | pending SIDs: $pendingSIDs")

            sessionsToUpload.forEach { session ->
                DXALogger.default.log("⬅️ UploadPreviousSessions ->  uploading session ${session.sessionId}--${session.leadId}...")
                uploadSession(session)
            }

        } catch (e: Exception) {
            DXALogger.default.log("⬅️ UploadPreviousSessions -> failed to upload previous sessions: ${e.message}")
        }

    }

    //endregion

    //region Private methods

    private suspend fun uploadSession(session: Session) {
        val screens = screenRepository.getAllBySessionId(session.sessionId).data ?: emptyList()
        screens.forEach { screen ->
            DXALogger.default.log("⬅️ UploadPreviousSessions ->      uploading screen ${screen.id}-${screen.name}...")
            uploadScreen(screen, session)
        }

        // The session is removed only when no failed screens remain; skipped parent screens (as
        // first read: their children are gone once uploaded) are removed together with it.
        val skippedIds = screens.filter { it.isSkippedParent() }.map { it.id }
        // A null re-read returns early and keeps the session. Example: screens A (skipped parent),
        // B and C; B uploads and C fails, so remaining is A and C, C is not skipped, and nothing
        // is removed.
        val remaining = screenRepository.getAllBySessionId(session.sessionId).data ?: return
        // all is true on an empty list, so a session whose screens were all uploaded is removed
        // too.
        if (remaining.all { it.id in skippedIds }) {
            remaining.forEach { screenRepository.removeById(it.id) }
            cleanPreviousSession(session)
        }
    }

    // Activities that have or had child screens are not uploaded themselves
    private fun Screen.isSkippedParent() = type == ScreenType.ACTIVITY && (children.isNotEmpty() || wasParent)

    private suspend fun uploadScreen(screen: Screen, session: Session) {
        // One timestamp per screen is taken before the send and passed to the orchestrator.
        val now = System.currentTimeMillis()
        if (screen.isSkippedParent()) {
            DXALogger.default.log("⬅️ UploadPreviousSessions ->            skipping screen ${screen.id}-${screen.name}...")
            return
        }
        val success = batchOrchestrator.sendBatch(screen, session, now)
        if (success) {
            DXALogger.default.log("⬅️ UploadPreviousSessions ->            uploaded successfully")
            // Only screens that upload are removed, so failed ones stay for the remaining check in
            // uploadSession.
            screenRepository.removeById(screen.id)
        } else {
            DXALogger.default.log("⬅️ UploadPreviousSessions ->            failed to upload")
        }
    }

    private suspend fun cleanPreviousSession(session: Session) {
        DXALogger.default.log("⬅️ UploadPreviousSessions ->      cleaning previous session ${session.sessionId}...")
        // Runs only after the session's screens have all been removed.
        sessionRepository.removeById(session.sessionId)
    }

    //endregion
}
