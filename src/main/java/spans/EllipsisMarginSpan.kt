package spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

import app.ui5.TextLayoutUtils

/**
 * A LeadingMarginSpan that shifts the last line by its ellipsis padding
 * when that line is ellipsized.
 */
class EllipsisMarginSpan : LeadingMarginSpan {
    /**
     * No space is reserved; this span only shifts drawing on the ellipsized last line.
     */
    override fun getLeadingMargin(first: Boolean): Int {
        return 0
    }


    override fun drawLeadingMargin(
        c: Canvas?, p: Paint?, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence?, start: Int, end: Int, first: Boolean,
        layout: Layout?
    ) {
        if (layout == null || p == null) return

        val lineIndex = layout.getLineForOffset(start)

        // Only the layout's last line is shifted; every earlier line returns with the canvas
        // untouched.
        if (lineIndex != layout.lineCount - 1) return

        // Lines without ellipsized characters need no shift.
        if (layout.getEllipsisCount(lineIndex) <= 0) return

        val lineStart = TextLayoutUtils.getEllipsizedLeftPadding(layout, lineIndex, p)

        // Combined padding on both sides of the ellipsized line
        val scrollOffset = lineStart + TextLayoutUtils.getEllipsizedRightPadding(layout, lineIndex, p)

        if (scrollOffset == 0f) return

        // The translation has no matching restore in this method.
        c!!.translate(scrollOffset, 0f)
    }
}
