/*
 * A text view drawn on a rounded GradientDrawable whose fill, stroke colour, stroke width and
 * corner radius are read from XML attributes or set later. Every setter stores its value in an
 * instance field and calls updateDrawable, which mutates the background and repaints it from those
 * fields. Unlike CurvedButton, each instance keeps its own corner radius.
 */
package com.solvelia.customviews

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.solvelia.R

class CurvedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) :
    AppCompatTextView(context, attrs, defStyle) {

    /**
     * Styling state belongs to each CurvedTextView, so instances keep their own colours.
     */
    private var backgroundColor = -0x1
    private var strokeColor = -0x1
    /**
     * Radius in pixels, used when the layout gives none.
     */
    private var cornerRadius: Int = 2
    private var strokeWidth: Int = 1

    init {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        gravity = Gravity.CENTER
        setBackgroundResource(R.drawable.textview_rounded_corners_drawable)

        attrs?.let {
            val appearance = context.obtainStyledAttributes(it, R.styleable.CurvedTextView)
            setBackgroundColor(appearance.getColor(0, backgroundColor))
            // Defaults to the fill colour read on the line above, so a missing stroke attribute
            // gives a stroke that matches the fill.
            setStrokeColor(appearance.getColor(2, backgroundColor))
            setSrokeWidth(appearance.getDimensionPixelSize(3, strokeWidth))
            setCornerRadius(appearance.getDimensionPixelSize(1, cornerRadius))
            appearance.recycle()
        }
        // This runs even when attrs is null, so views created in code still get the defaults
        // applied.
        updateDrawable()
    }

    fun updateDrawable() {
        // mutate() gives this view its own drawable state; the radius set below would otherwise
        // change every view that uses the same drawable resource.
        (background.mutate() as GradientDrawable).let {
            it.setStroke(strokeWidth, strokeColor)
            it.setColor(backgroundColor)
            it.cornerRadius = cornerRadius.toFloat()
        }
    }

    override fun setBackgroundColor(color: Int) {
        backgroundColor = color
        updateDrawable()
    }

    fun setCornerRadius(radius: Int) {
        cornerRadius = radius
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
