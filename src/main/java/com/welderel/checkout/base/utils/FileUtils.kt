/*
 * Writes the given text to a fixed-name file inside a private app directory and reports the
 * outcome through success or error callbacks.
 */
package com.welderel.checkout.base.utils

import android.content.Context
import java.io.File
import java.io.FileNotFoundException

const val LEGAL_TEXT_FILE: String = "legal_file.txt"

fun saveLegalText(
    context: Context?,
    folderName: String,
    textToSave: String,
    onSuccess: () -> Unit,
    onError: (String) -> Unit
) {
    val feedbackDirectory = File(context?.filesDir, folderName)
    if (!feedbackDirectory.exists()) {
        feedbackDirectory.mkdirs()
    }

    val dir: File? = context?.getDir(folderName, Context.MODE_PRIVATE)
    val file: File = File(dir, LEGAL_TEXT_FILE)
    try {
        // Overwrites any existing content; only FileNotFoundException reaches onError, while other
        // I/O errors propagate to the caller.
        file.writeText(textToSave)
        onSuccess();
    } catch(e: FileNotFoundException) {
        onError("File not found exception occured")
    }
}
