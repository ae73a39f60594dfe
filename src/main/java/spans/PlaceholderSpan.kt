package spans

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Paint.FontMetricsInt
import android.text.style.ReplacementSpan

import checks.Logger2

import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * A span that reserves space in the text as a placeholder and draws nothing.
 *
 * The font metrics of the paint are used for the line metrics of the span (see [getSize]).
 */
class PlaceholderSpan() :
    ReplacementSpan() {
    private var laidOut: Boolean = false
    private lateinit var fontMetrics: FontMetricsInt
    private var width: Int = 0
    private var height: Int = 0

    /**
     * Reading this before getSize has run throws, because fontMetrics is lateinit.
     */
    fun getFontMetrics(): FontMetricsInt {
        return fontMetrics
    }

    /**
     * Reports the invalid state but still returns height when getSize has not run yet.
     */
    fun getHeight(): Int {
        if (!laidOut) Logger2.reportInvalidState("PlaceholderSpan is not laid out yet.")
        return height
    }

    /**
     * Copies the paint's ascent, descent and leading into fmi, so the line keeps the paint's
     * metrics. The return value is the width reserved in the line.
     */
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fmi: FontMetricsInt?): Int {
        laidOut = true
        paint.textSize
        fontMetrics = paint.fontMetricsInt

        // Ascent is negative and descent positive in normal metrics. The check only reports the
        // problem and layout continues.
        if (getFontMetrics().descent <= getFontMetrics().ascent) {
            Logger2.reportInvalidArgument(
                "Invalid fontMetrics: line height can not be negative."
            )
        }

        width = ceil(0f).toInt()
        height = ceil(0f).toInt()

        fmi?.let {
            it.ascent = getFontMetrics().ascent
            it.descent = getFontMetrics().descent
            it.leading = getFontMetrics().leading
            // Ascent grows upward as it gets more negative. With height 20 and ascent -15, ascent
            // becomes -20.
            if (it.ascent > -getHeight()) {
                it.ascent = -getHeight()
            }
            // Top and bottom are widened so they never sit inside ascent and descent.
            it.top = min(getFontMetrics().top, it.ascent)
            it.bottom = max(getFontMetrics().bottom, it.descent)
        }

        if (!laidOut) {
            Logger2.reportInvalidState("PlaceholderSpan is not laid out yet.")
        }
        return width
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        // Nothing to draw since placeholder has no visible content.
    }
}
