/*
 * Wraps a window's root view together with its frame and layout params, and classifies the window
 * by its layout type.
 */
package com.zalbetia.dxa.core.utils.screenshot

import android.graphics.Rect
import android.os.IBinder
import android.view.View
import android.view.WindowManager

internal data class ViewRootData(val view: View, val winFrame: Rect, val layoutParams: WindowManager.LayoutParams) {

    fun getWindowToken(): IBinder? = layoutParams.token

    /**
     * True only for the base application window type.
     */
    fun isActivityType(): Boolean {
        val type = layoutParams.type
        return type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION
    }

    /**
     * True only for the plain application window type.
     */
    fun isDialogType(): Boolean {
        val type = layoutParams.type
        return type == WindowManager.LayoutParams.TYPE_APPLICATION
    }

}
