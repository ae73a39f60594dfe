package app.ui5

import android.graphics.Paint
import android.text.Layout

/**
 * Paddings of an ellipsized line. A layout places such a line by the width of its whole text, so
 * the shorter visible part (the text up to the ellipsis, plus the ellipsis) sits off its aligned
 * place; these give the shift that puts it back (EllipsisMarginSpan adds both).
 */
object TextLayoutUtils {

    private const val ELLIPSIS = "\u2026"

    /** Width the layout gave the line minus the width of what is shown of it (never below 0). */
    private fun unusedWidth(layout: Layout, line: Int, paint: Paint): Float {
        val text = layout.text
        val start = layout.getLineStart(line)
        val ellipsisStart = layout.getEllipsisStart(line)
        val visibleEnd = if (layout.getEllipsisCount(line) > 0) start + ellipsisStart else layout.getLineEnd(line)
        var visible = paint.measureText(text, start, visibleEnd.coerceIn(start, text.length))
        if (layout.getEllipsisCount(line) > 0) visible += paint.measureText(ELLIPSIS)
        return (layout.getLineWidth(line) - visible).coerceAtLeast(0f)
    }

    /** Share of the unused width that the line's alignment puts before the text (0, half or all). */
    private fun alignmentShare(layout: Layout, line: Int): Float =
        when (layout.getParagraphAlignment(line)) {
            Layout.Alignment.ALIGN_CENTER -> 0.5f
            Layout.Alignment.ALIGN_OPPOSITE -> 1f
            else -> 0f
        }

    /** Shift to the right of a left-to-right ellipsized line, from its alignment. */
    @JvmStatic
    fun getEllipsizedLeftPadding(layout: Layout, line: Int, paint: Paint): Float {
        if (layout.getParagraphDirection(line) != Layout.DIR_LEFT_TO_RIGHT) return 0f
        return unusedWidth(layout, line, paint) * alignmentShare(layout, line)
    }

    /** Shift (negative, to the left) of a right-to-left ellipsized line, from its alignment. */
    @JvmStatic
    fun getEllipsizedRightPadding(layout: Layout, line: Int, paint: Paint): Float {
        if (layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT) return 0f
        return -unusedWidth(layout, line, paint) * alignmentShare(layout, line)
    }
}
