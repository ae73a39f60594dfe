/*
 * Appends text lines to a per-session log file under the app's no-backup storage, and does so only
 * after enableFileLogger(true) has been called and a session id is present. Each call rebuilds the
 * path from the current session, so a new session id or lead id starts a new file.
 */
package com.zalbetia.dxa.core.log

import android.content.Context
import com.zalbetia.dxa.common.log.FileLogger
import com.zalbetia.dxa.data.datasource.impl.session.SessionMemoryDataSource
import java.io.File

/**
 * Each addLog call re-reads the session from SessionMemoryDataSource, so the target file follows
 * whatever session is current at that moment.
 */
class FileLoggerImpl(context: Context, private val sessionMemoryDataSource: SessionMemoryDataSource) : FileLogger {

    private lateinit var file: File
    private var isEnabled = false

    private val logsFolder = File(context.noBackupFilesDir, "dxa.data")

    override fun addLog(text: String) {
        // Nothing is written or created on disk until logging has been enabled.
        if (!isEnabled) {
            return
        }
        if (!logsFolder.exists()) {
            logsFolder.mkdir()
        }

        val fileName: String
        if (sessionMemoryDataSource.get().sessionId.isNotEmpty()) {
            fileName = "${sessionMemoryDataSource.get().sessionId}.txt"
        } else {
            // With an empty session id, the text is dropped and no session folder or file is
            // created.
            return
        }
        // The folder is named sessionId_leadId and the file is sessionId.txt; for example, session
        // "abc" and lead "7" give dxa.data/abc_7/abc.txt.
        val sessionFile = File(logsFolder, "${sessionMemoryDataSource.get().sessionId}_${sessionMemoryDataSource.get().leadId}")
        if (!sessionFile.exists()) {
            sessionFile.mkdir()
        }

        this.file = File(sessionFile, fileName)
        if (!this.file.exists()) {
            this.file.createNewFile()
        }
        // A newline is appended, so each call produces exactly one line.
        file.appendText(text + '\n')
    }

    override fun enableFileLogger(enabled: Boolean) {
        this.isEnabled = enabled
    }
}
