/*
 * A button drawn on a rounded GradientDrawable whose fill, stroke colour, stroke width and corner
 * radius come from XML attributes or from setters. Each setter stores its value and calls
 * updateDrawable, which repaints the mutated background from the stored fields. While the button
 * is disabled, setEnabled paints fixed resource colours for the fill, stroke and text. When it is
 * enabled again, setEnabled puts the stored colours back.
 */
package com.solvelia.customviews

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.solvelia.R

class CurvedButton @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) :
    AppCompatButton(context, attrs, defStyle) {


    private var backgroundColor = -0x1
    private var strokeColor = -0x1
    private var textColor = -0x1
    private var strokeWidth: Int = 1

    init {
        applyAttributes(attrs)
    }


    private fun applyAttributes(attrs: AttributeSet?) {
        gravity = Gravity.CENTER
        isAllCaps = false
        // This must be a gradient drawable, because updateDrawable and setEnabled both treat the
        // background as a GradientDrawable.
        setBackgroundResource(R.drawable.textview_rounded_corners_drawable)

        attrs?.let {
            val appearance = context.obtainStyledAttributes(it, R.styleable.CurvedButton)
            setBackgroundColor(appearance.getColor(0, backgroundColor))
            // The fallback is the fill colour read on the line above, so a button with no stroke
            // attribute gets a stroke that matches its fill.
            setStrokeColor(appearance.getColor(2, backgroundColor))
            setSrokeWidth(appearance.getDimensionPixelSize(3, strokeWidth))
            // With no radius attribute, the default is the shared companion value, so the button
            // takes whatever radius another CurvedButton set last.
            setCornerRadius(appearance.getDimensionPixelSize(1, cornerRadius))
            appearance.recycle()
        }
        // This also runs when attrs is null, so a button built without XML still gets its default
        // stroke and fill.
        updateDrawable()
    }

    fun updateDrawable() {
        // mutate() gives this view its own drawable state; the radius set below would otherwise
        // change every view that uses the same drawable resource.
        (background.mutate() as GradientDrawable).let {
            it.setStroke(strokeWidth, strokeColor)
            it.setColor(backgroundColor)
            it.setCornerRadius(cornerRadius.toFloat())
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

    override fun setEnabled(enable: Boolean) {
        super.setEnabled(enable)
        val disabledBackground = ContextCompat.getColor(context, R.color.BlueGrey)
        val disabledFontColor = ContextCompat.getColor(context, R.color.whiteWith50PercentageAlpha)
        (background as? GradientDrawable)?.let {
            when (isEnabled) {
                true -> {
                    it.setStroke(strokeWidth ,strokeColor)
                    it.setColor(backgroundColor)

                    // Restores the colour last passed to setTextColor(Int), or the field's initial
                    // value if that method was never called.
                    setTextColor(textColor);
                }
                false -> {
                    it.setColor(disabledBackground)
                    it.setStroke(strokeWidth ,disabledBackground)
                    // Bypasses the override so the enabled text colour and the disabled drawable are kept
                    super.setTextColor(disabledFontColor);
                }
            }
        }
    }

    fun setSrokeWidth(strokeWidth: Int) {
        this.strokeWidth = strokeWidth
        updateDrawable()
    }

    fun setStrokeColor(color: Int) {
        strokeColor = color
        updateDrawable()
    }

    override fun setTextColor(@ColorInt textColor: Int) {
        super.setTextColor(textColor)
        this.textColor = textColor
        updateDrawable()
    }

    /**
     * These live in the companion, so every CurvedButton instance reads and writes the same corner
     * radius.
     */
    companion object {
        private var cornerRadius: Int = 1
        private var strokeWidth: Int = 1
    }
}
