/*
 * Swaps in a given typeface for spanned text in both the draw and measure passes, so measured
 * widths match the drawn text.
 */
package com.solvelia.utils.typeface

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(
    private val typeface: Typeface?,
    family: String
) : TypefaceSpan(family) {

    private fun applyTypefaceStyle(paint: Paint, tf: Typeface?) {
        val oldStyle = paint.typeface?.style ?: 0
        // Keeps only style bits the old typeface had and the new one lacks, e.g. old BOLD_ITALIC
        // (3) with new ITALIC (2) leaves BOLD (1), which is then faked.
        val newStyle = oldStyle and (tf?.style ?: 0).inv()

        if (newStyle and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (newStyle and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }

        paint.typeface = tf
    }

    override fun updateDrawState(ds: TextPaint) {
        applyTypefaceStyle(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypefaceStyle(paint, typeface)
    }
}
