/*
 * Manages on-disk storage for recording batches: it creates batch and "raw" folders in the app's
 * no-backup directory, writes encrypted batch text into a "data" file, and deletes batch folders,
 * images and zip files. The encryption key for each write comes from the session key store, keyed
 * by session, lead, account and property.
 */
package com.zalbetia.dxa.core.utils.file

import com.zalbetia.dxa.common.internal.models.Session
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.data.crypto.encryptor.Encryptor
import com.zalbetia.dxa.data.crypto.key.SessionKeyMemoryStore
import java.io.File

private const val RAW_PATH_NAME = "raw"
private const val DATA_PATH_NAME = "data"

class FileHelper(
    private val cryptHelper: Encryptor,
    private val sessionKeyMemoryStore: SessionKeyMemoryStore
) {

    /**
     * The path is noBackupFilesDir/recordingsPathName/pathName, and an existing folder is returned
     * as is; mkdir creates only the last directory, so the recordings folder must already exist.
     */
    fun createBatchFolder(coreSdk: DXASdkCore, recordingsPathName: String, pathName: String): File {
        val batchFolder = File(File(coreSdk.appContext.noBackupFilesDir, recordingsPathName), pathName)
        var newFile: File? = null
        if (!batchFolder.exists()) {
            newFile = batchFolder
        }

        newFile?.mkdir()

        return batchFolder
    }

    /**
     * Encrypts the UTF-8 text with the key for this session and account and writes it to
     * file/data, replacing any earlier content.
     */
    fun createDataFile(file: File, text: String, session: Session, accountId: String, propertyId: String) {
        val myFile = File(file, DATA_PATH_NAME)
        val byteArray = text.toByteArray(Charsets.UTF_8)
        val encryptedData = cryptHelper.encrypt(
            byteArray,
            sessionKeyMemoryStore.get(
                session.sessionId, session.leadId, accountId,
                propertyId
            )
        )
        myFile.writeBytes(encryptedData)
    }

    fun createRawFolder(parent: File): File {
        val batchFolder = File(parent, RAW_PATH_NAME)
        var newFile: File? = null
        if (!batchFolder.exists()) {
            newFile = batchFolder
        }

        newFile?.mkdir()

        return batchFolder
    }

    /**
     * Deletes the folder and everything inside it; returns false if any part could not be removed.
     */
    fun removeBatchFolder(file: File): Boolean {
        return file.deleteRecursively()
    }

    fun removeImages(imagePaths: List<String>) {
        // Each path is deleted on its own; a missing file makes delete return false and does not
        // stop the loop.
        imagePaths.forEach { path-> File(path).delete() }
    }

    fun removeZip(pathName: String) {
        File(pathName).delete()
    }
}
