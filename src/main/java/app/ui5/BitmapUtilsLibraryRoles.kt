// Library-internal copy that the shrinker merged into BitmapUtils: Coil's Drawable.toBitmap (its size, scale and
// bitmap-config helpers under N3/Q3). Moved here unchanged; nothing in the app calls it. Out of the build.

package app.ui5

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.nio.ByteBuffer
import kotlin.math.roundToInt

fun Drawable.toBitmap(
    config: Bitmap.Config?,
    size: N3.h_2,
    scale: N3.g_2,
    allowInexactSize: Boolean,
): Bitmap {
    // Fast path: if the input drawable is already a bitmap, we may be able to return it without additional work.
    if (this is BitmapDrawable) {
        // The bitmap is reused only if its config equals the requested one. A null or unsupported
        // request counts as ARGB_8888.
        val bitConfigMeetsMinimumRequirements =
            bitmap.config == (config?.takeIf { !BitmapConfigs.isUnsupported(it) } ?: Bitmap.Config.ARGB_8888)

        if (bitConfigMeetsMinimumRequirements) {
            // With inexact size allowed, the bitmap is returned at whatever size it has.
            if (allowInexactSize) {
                return bitmap
            }
            val targetWidth = if (size == N3.h_2.c) bitmap.width else Q3.f_2.d(size.a, scale)
            val targetHeight = if (size == N3.h_2.c) bitmap.height else Q3.f_2.d(size.b_3, scale)

            val dstBitmapScale = ScaleKt.sizeMultiplier(
                srcWidth = bitmap.width,
                srcHeight = bitmap.height,
                dstWidth = targetWidth,
                dstHeight = targetHeight,
                scale = scale,
            )
            // Only an exact multiplier of 1.0 reuses the bitmap. Any resize falls through to
            // redrawing.
            if (dstBitmapScale == 1.0) {
                return bitmap
            }
        }
    }

    // Create a new bitmap and render the drawable into it.
    val drawable = mutate()
    val width = if (drawable is BitmapDrawable && drawable.bitmap != null) {
        drawable.bitmap!!.width
    } else {
        drawable.intrinsicWidth
    }.takeIf { it > 0 } ?: 512
    val height = if (drawable is BitmapDrawable && drawable.bitmap != null) {
        drawable.bitmap!!.height
    } else {
        drawable.intrinsicHeight
    }.takeIf { it > 0 } ?: 512
    val dstScale = ScaleKt.sizeMultiplier(
        srcWidth = width,
        srcHeight = height,
        dstWidth = if (size == N3.h_2.c) width else Q3.f_2.d(size.a, scale),
        dstHeight = if (size == N3.h_2.c) height else Q3.f_2.d(size.b_3, scale),
        scale = scale,
    )
    // For example, 100x50 with a multiplier of 1.5 gives a 150x75 bitmap.
    val scaledWidth = (width * dstScale).roundToInt()
    val scaledHeight = (dstScale * height).roundToInt()
    val safeConfig = if (config != null && !BitmapConfigs.isUnsupported(config)) config else Bitmap.Config.ARGB_8888
    val value = Bitmap.createBitmap(scaledWidth, scaledHeight, safeConfig)
    // The bounds are saved and restored afterwards, so drawing at bitmap size does not change how
    // the drawable lays out elsewhere.
    val currentBounds = drawable.bounds
    val left = currentBounds.left
    val top = currentBounds.top
    val right = currentBounds.right
    val bottom = currentBounds.bottom
    drawable.setBounds(0, 0, scaledWidth, scaledHeight)
    val canvas = Canvas(value)
    drawable.draw(canvas)
    drawable.setBounds(left, top, right, bottom)
    return value
}
