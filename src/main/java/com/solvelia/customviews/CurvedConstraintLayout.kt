/*
 * A ConstraintLayout whose background is a GradientDrawable repainted from four fields: fill
 * color, stroke color, stroke width and corner radius. Construction loads the bg_background
 * drawable, reads the styled attributes into these fields, and calls applyBackground after each
 * one. setBackgroundColor is routed into the same drawable, so it changes only the fill and keeps
 * the stroke and corners.
 */
package com.solvelia.customviews

import com.solvelia.R
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

open class CurvedConstraintLayout(
    context: Context,
    attributeSet: AttributeSet?
): ConstraintLayout(context, attributeSet, 0) {
    private var backgroundColor = Color.WHITE
    var strokeColor = Color.WHITE
    private var strokeWidth = 1
    private var cornerRadius = 1

    init {
        readAttributes(attributeSet)
        readAttributes(attributeSet)
    }

    /**
     * Each attribute falls back to the field's current value, so a missing attribute keeps the
     * default. With a null attributeSet, only the drawable resource is set and nothing is
     * repainted.
     */
    private fun readAttributes(attributeSet: AttributeSet?){
        setBackgroundResource(R.drawable.bg_background)
        attributeSet?.let { attrs ->
            context.obtainStyledAttributes(attrs, R.styleable.CurvedConstraintLayout).apply {
                setBackgroundColor(getColor(
                    1,
                    backgroundColor
                ))

                strokeColor = getColor(
                    2,
                    strokeColor
                )
                applyBackground()

                strokeWidth = getDimensionPixelSize(
                    3,
                    strokeWidth
                )
                applyBackground()

                cornerRadius = getDimensionPixelSize(
                    0,
                    cornerRadius
                )
                applyBackground()

                recycle()
            }
        }
    }

    /**
     * The cast throws ClassCastException if the background is not a GradientDrawable, for example
     * after a caller sets some other drawable. Assigning the public strokeColor shows only on the
     * next call here.
     */
    fun applyBackground() {
        (background as GradientDrawable).apply {
            setStroke(strokeWidth, strokeColor)
            setColor(backgroundColor)
            setCornerRadius(this@CurvedConstraintLayout.cornerRadius.toFloat())
        }
    }

    /**
     * It is final because init reaches it through readAttributes. It stores the color and
     * repaints, instead of swapping the drawable for a plain color.
     */
    final override fun setBackgroundColor(color: Int) {
        backgroundColor = color
        applyBackground()
    }
}
