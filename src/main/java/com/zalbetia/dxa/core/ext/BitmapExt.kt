/*
 * Gives a bitmap's size as a width-x-height string and rescales it so its longer side is 896
 * pixels, keeping the aspect ratio.
 */
package com.zalbetia.dxa.core.ext

import android.graphics.Bitmap

private const val MAX_RESOLUTION_IN_PIXELS = 896

val Bitmap.screenSize: String get() = "${width}x$height"

/**
 * A 1080x2400 bitmap is not wide, so it becomes 403x896 (1080*896/2400 with integer division); a
 * square one becomes 896x896.
 */
fun Bitmap.scale(): Bitmap {
    val isWide = width > height
    return Bitmap.createScaledBitmap(
        this,
        if (isWide) MAX_RESOLUTION_IN_PIXELS else (width * MAX_RESOLUTION_IN_PIXELS) / height,
        if (isWide) (height * MAX_RESOLUTION_IN_PIXELS) / width else MAX_RESOLUTION_IN_PIXELS,
        true
    )
}
