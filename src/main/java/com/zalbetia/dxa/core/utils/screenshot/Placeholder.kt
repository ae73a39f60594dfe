/*
 * Builds a screen-sized placeholder bitmap for when no screenshot could be captured. One message
 * is picked from the device stress list and the recording flags. The bitmap is filled white, the
 * placeholder drawable is centred on it, and the message is drawn below the drawable. Text layouts
 * are stored in StaticLayoutCache, so repeated calls with the same text and width reuse one
 * StaticLayout. A private extension draws a layout at an offset and then restores the canvas.
 */
package com.zalbetia.dxa.core.utils.screenshot

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import com.zalbetia.dxa.common.enums.DeviceUnderStress
import com.zalbetia.dxa.common.extensions.screenHeight
import com.zalbetia.dxa.common.extensions.screenWidth
import com.zalbetia.dxa.core.R
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

/**
 * Paint.textSize is in pixels, so the text keeps this size at any screen density.
 */
private const val TEXT_SIZE = 52f
private const val DIVISION_BY_TWO = 2f

/**
 * Draws a placeholder to the canvas when the screenshot was not able
 * to be obtained.
 *
 * @param context Context
 * @param deviceUnderStress Stress conditions currently reported for the device
 * @param acceptRecording Whether recording is accepted at all
 * @param acceptRecordingForScreen Whether recording is accepted for the current screen
 * @param isFullMasked True if the screenshot is fully masked, false otherwise.
 * @return Drawn placeholder bitmap.
 */
internal fun getPlaceholderBitmap(
    context: Context,
    deviceUnderStress: List<DeviceUnderStress>,
    acceptRecording: Boolean,
    acceptRecordingForScreen: Boolean,
    isFullMasked: Boolean
): Bitmap {
    val isCpuUsageHigh = deviceUnderStress.contains(DeviceUnderStress.HIGH_CPU_USAGE)
    val isMemoryUsageHigh = deviceUnderStress.contains(DeviceUnderStress.HIGH_MEMORY_USAGE)
    val isBatteryLow = deviceUnderStress.contains(DeviceUnderStress.LOW_BATTERY_LEVEL)

    // The first matching case wins. If the list holds both HIGH_CPU_USAGE and LOW_BATTERY_LEVEL,
    // the CPU message is shown. Stress conditions come before the permission and masking flags.
    val text = when {
        isCpuUsageHigh -> R.string.high_cpu_usage
        isMemoryUsageHigh -> R.string.high_memory_usage
        isBatteryLow -> R.string.low_battery_level
        !acceptRecording -> R.string.no_permissions
        !acceptRecordingForScreen -> R.string.screen_recording_disabled
        isFullMasked -> R.string.placeholder_masked_screen_desc
        else -> R.string.screenshots_not_available
    }
    val bitmap = Bitmap.createBitmap(
        context.screenWidth,
        context.screenHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE)
    // If the drawable cannot be loaded, the block is skipped and the result is a plain white
    // bitmap with no message.
    ContextCompat.getDrawable(context, R.drawable.screenshot_placeholder)?.let {
        val drawable = it.toBitmap() ?: return@let
        val paint = Paint()
        // The drawable is centred on the canvas. For a 1080×2000 canvas and a 200×200 drawable, it
        // is drawn at (440, 900).
        canvas.drawBitmap(
            drawable,
            (canvas.width - drawable.width) / DIVISION_BY_TWO,
            (canvas.height - drawable.height) / DIVISION_BY_TWO,
            paint
        )
        val textPaint = Paint().apply {
            isAntiAlias = true
            color = Color.BLACK
            style = Paint.Style.FILL
            textAlign = Paint.Align.CENTER
            textSize = TEXT_SIZE
        }
        // The text top is set to canvas.height/2 + drawable.height, which is half a drawable
        // height below the drawable's bottom edge. With the numbers above, the drawable spans
        // 900–1100 and the text starts at 1200.
        drawMultilineText(
            canvas,
            context.resources.getString(text),
            TextPaint(textPaint),
            canvas.width,
            canvas.width / DIVISION_BY_TWO,
            canvas.height / DIVISION_BY_TWO + drawable.height
        )
    }
    return bitmap
}

private fun drawMultilineText(
    canvas: Canvas,
    text: CharSequence,
    textPaint: TextPaint,
    width: Int,
    x: Float,
    y: Float,
    start: Int = 0,
    end: Int = text.length,
    alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL,
    spacingMult: Float = 1f,
    spacingAdd: Float = 0f,
    includePad: Boolean = true,
    ellipsizedWidth: Int = width,
    ellipsize: TextUtils.TruncateAt? = null,
    maxLines: Int = 2
) {
    val builder: StaticLayout.Builder
    val layout: StaticLayout

    // The key holds only the text, range and width. A cached layout is therefore reused whatever
    // paint, alignment, spacing or maxLines the call passes.
    val cacheKey = buildString {
        append(text)
        append("-")
        append(start)
        append("-")
        append(end)
        append("-")
        append(width)
    }
    val cachedValue = StaticLayoutCache[cacheKey]
    if (cachedValue != null) {
        layout = cachedValue
    } else {
        // setLineSpacing takes the added spacing first and the multiplier second. With the
        // defaults (0, 1) the lines have normal spacing, and at most two lines are laid out.
        builder = StaticLayout.Builder.obtain(text, start, end, textPaint, width)
            .setAlignment(alignment)
            .setLineSpacing(spacingAdd, spacingMult)
            .setIncludePad(includePad)
            .setEllipsizedWidth(ellipsizedWidth)
            .setEllipsize(ellipsize)
            .setMaxLines(maxLines)
        layout = builder.build()
        StaticLayoutCache[cacheKey] = layout
    }
    layout.draw(canvas, x, y)
}

/**
 * Translates the canvas to (x, y), then calls the member Layout.draw. The finally block restores
 * the saved state, so the translation does not carry over to later drawing, even if drawing
 * throws.
 */
private fun StaticLayout.draw(canvas: Canvas, x: Float, y: Float) {
    val saveCount = canvas.save()
    canvas.translate(x, y)
    try {
        this.draw(canvas)
    } finally {
        canvas.restoreToCount(saveCount)
    }
}
