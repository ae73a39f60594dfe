/*
 * An edit text whose rounded background drawable takes its fill, stroke colour and stroke width
 * from XML attributes or from setters. Each setter stores its value and calls updateDrawable,
 * which repaints the drawable from the stored fields.
 */
package com.solvelia.customviews

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import com.google.android.material.textfield.TextInputEditText
import com.solvelia.R

/**
 * The default style is the platform edit text style, so that style applies unless the layout sets
 * another.
 */
class CurvedEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = android.R.attr.editTextStyle) :
    TextInputEditText(context, attrs, defStyle) {


    private var backgroundColor = -0x1
    private var strokeColor = -0x1
    private var strokeWidth = 1

    init {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.drawable.textview_rounded_corners_drawable)

        attrs?.let {
            val appearance = context.obtainStyledAttributes(it, R.styleable.CurvedEditText)
            // These fields are set directly rather than through the setters, so the drawable is
            // repainted only once, at the end; a missing stroke colour keeps its own initial
            // value.
            backgroundColor = appearance.getColor(0, backgroundColor)
            strokeColor = appearance.getColor(1, strokeColor)
            strokeWidth = appearance.getDimensionPixelSize(2, strokeWidth)
            appearance.recycle()
        }
        updateDrawable()
    }

    fun updateDrawable() {
        (background as GradientDrawable).let {
            it.setStroke(strokeWidth, strokeColor)
            it.setColor(backgroundColor)
        }
    }

    override fun setBackgroundColor(color: Int) {
        backgroundColor = color
        updateDrawable()
    }

    fun setSrokeWidth(strokeWidth: Int) {
        this.strokeWidth = strokeWidth
        updateDrawable()
    }

    fun setStrokeColor(color: Int) {
        strokeColor = color
        updateDrawable()
    }
}
