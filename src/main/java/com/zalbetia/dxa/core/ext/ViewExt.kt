/*
 * Sorts views into button, image, text, input, progress and web view kinds, and draws a view into
 * a bitmap. Where the widget classes overlap, the checks exclude each other. An ImageButton counts
 * only as a button, and a Button or EditText is not counted as text.
 */
package com.zalbetia.dxa.core.ext

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.drawToBitmap
import com.google.android.material.textfield.TextInputLayout
import com.zalbetia.dxa.common.log.DXALogger

internal fun View.isButton() = when (this) {
    is ImageButton,
    is Button,
    -> true
    else -> false
}

internal fun View.isImage() = when (this) {
    is ImageView -> !isButton()
    else -> false
}

internal fun View.isText() = when (this) {
    is TextView -> !isInputText() && !isButton() && !isProgress()
    else -> false
}

internal fun View.isWebView() = when (this) {
    is WebView -> true
    else -> false
}

internal fun View.isInputText() = when (this) {
    is EditText,
    is TextInputLayout,
    -> true
    else -> false
}

internal fun View.isProgress() = when (this) {
    is ProgressBar -> true
    else -> false
}

internal fun View.isAll() = isButton() || isImage() || isInputText() || isProgress() ||
    isText() || isWebView()

/**
 * drawToBitmap throws when the view has not been laid out; that exception, or any other, is logged
 * and gives null.
 */
internal fun View.takeScreenshot(): Bitmap? {
    return try {
        return this.drawToBitmap()
    } catch (e: Exception) {
        DXALogger.default.log("oops something goes wrong while calling takeScreenshot", e)
        null
    }
}
