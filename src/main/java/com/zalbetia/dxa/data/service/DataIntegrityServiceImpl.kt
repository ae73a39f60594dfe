/*
 * Deletes files found by walking the app's data directory, the parent of filesDir, down to a
 * limited depth. A path matching the fixed name list is deleted with everything beneath it. Any
 * other path is deleted only when it is older than the configured time-to-live and lies inside the
 * recordings directory under noBackupFilesDir. Each checked path and each delete result is logged.
 */
package com.zalbetia.dxa.data.service

import android.content.Context
import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.log.DXALogger
import java.io.File

/**
 * The walk root counts as depth 0, so 4 reaches, for example,
 * appDir/no_backup/recordings/session/file but nothing deeper.
 */
private const val MAX_FILES_WALK_DEPTH = 4
/**
 * Each entry is matched against whole trailing path segments of the full path, or as a file name
 * followed by an extension (dxa_sdk_prefs_3.xml), so a matching directory is deleted with
 * everything beneath it.
 */
private val deprecatedFileNames =
    listOf(
        "dxa_android.realm",
        "decibel.realm",
        "dxa_sdk_android.realm",
        "dxa_encrypted.realm",
        "dxa_sdk_db.realm",
        "dxa_sdk_db.realm.lock",
        "dxa_sdk_db.realm.note",
        "dxa_sdk_db.realm.management",
        "dxa_sdk_db_3.realm",
        "dxa_sdk_db_3.realm.lock",
        "dxa_sdk_db_3.realm.note",
        "dxa_sdk_db_3.realm.management",
        "dxa_sdk_prefs_3",
        "REALM_KEY.xml",
        "dxa_prefs.xml",
        "ENCRYPTED_PREFS_REALM_KEY.xml",
        "DXA_PREFS_REALM_KEY.xml",
        "PREFS_REALM_KEY.xml",
        "MyPrefs.xml",
        "files/recordings",
    )

internal class DataIntegrityServiceImpl(
    private val context: Context,
    private val configService: ConfigService,
) : DataIntegrityService {

    // Example: a file modified at 1000 ms with a TTL of 500 ms is expired once the clock passes
    // 1500; a SecurityException counts as not expired.
    private fun File.isOverTtl(): Boolean =
        try {
            lastModified() + configService.currentConfig.maxFilesTimeToLiveMillis < System.currentTimeMillis()
        } catch (e: SecurityException) {
            DXALogger.default.log("\uD83E\uDDF9-> failed to check file $path over TTL: ${e.message}")
            false
        }

    override suspend fun cleanJunkFiles() {
        val appDirPath = context.filesDir.parentFile
        val recordingsDirPath = File(context.noBackupFilesDir, configService.currentConfig.recordingsPath)
        if (appDirPath == null) return
        for (file in appDirPath.walk().maxDepth(MAX_FILES_WALK_DEPTH)) {
            DXALogger.default.log("\uD83D\uDEE0Checking file: ${file.path}")
            // Deprecated files always go; other files only when expired and inside the recordings dir
            if (file.isDeprecated() || file.isOverTtl() && file.path.startsWith("${recordingsDirPath.path}/")) {
                if (file.deleteRecursively()) {
                    DXALogger.default.log("\uD83E\uDDF9-> deleted file ${file.path}")
                } else {
                    DXALogger.default.log("\uD83E\uDDF9-> failed to delete file ${file.path}")
                }
            }
        }
    }

    // For example, dxa_sdk_prefs_3.xml matches by name prefix, and anything below
    // .../files/recordings/ matches by the contained segment.
    private fun File.isDeprecated(): Boolean =
        deprecatedFileNames.any { path.endsWith("/$it") || path.contains("/$it/") || name.startsWith("$it.") }
}
