/*
 * Packs every file under a folder into a zip archive named after that folder and returns the
 * archive, or null on any failure. The archive is written into the configured recordings directory
 * under the app's no-backup files directory.
 */
package com.zalbetia.dxa.core.utils

import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.DXASdkCore
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class ZipHelper internal constructor(
    private val coreSdk: DXASdkCore,
    private val configService: ConfigService,
) {

    companion object {
        /**
         * Size of both the copy buffer and the buffered input stream, so each read moves at most
         * this many bytes.
         */
        const val BUFFER_SIZE = 2024
    }

    fun createZipFile(screenFolder: File): File? {
        try {
            if (!screenFolder.isDirectory) {
                DXALogger.default.log("The folder is not a directory", logLevel = LogLevel.DEVELOPER)
                return null
            }
            val screensFolder =
                File(coreSdk.appContext.noBackupFilesDir, configService.currentConfig.recordingsPath)
            val zip = File(screensFolder, "${screenFolder.name}.zip")
            // If a zip of that name already exists, createNewFile leaves it in place, and the
            // FileOutputStream below truncates it, so the archive is rebuilt.
            zip.createNewFile()

            val outputStream = BufferedOutputStream(FileOutputStream(zip))
            val zipOut = ZipOutputStream(outputStream)
            val data = ByteArray(BUFFER_SIZE)

            // Nested files are included. Directories are skipped, so the archive holds no
            // directory entries. Closing the zip stream, as use ends, writes the archive's central
            // directory, which must happen before the file is returned.
            zipOut.use {
                screenFolder.walk().filter { !it.isDirectory }.forEach { file ->
                    val zipEntryName = file.path.replace(screenFolder.path + "/", "")
                    val fileInput = FileInputStream(file)
                    val origin = BufferedInputStream(fileInput, BUFFER_SIZE)
                    origin.use {
                        zipOut.putNextEntry(ZipEntry(zipEntryName))
                        var count: Int
                        // A read returns -1 at end of file, so only the first count bytes of the
                        // last, shorter chunk are written.
                        while (origin.read(data, 0, BUFFER_SIZE).also { count = it } != -1) {
                            zipOut.write(data, 0, count)
                        }
                    }
                    zipOut.closeEntry()
                }
            }
            outputStream.close()

            return zip
        } catch (e: Exception) {
            DXALogger.default.log("Error creating zip file", e, logLevel = LogLevel.DEVELOPER)
            return null
        }
    }
}
