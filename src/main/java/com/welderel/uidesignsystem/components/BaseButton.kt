/*
 * Open button base that reads a text-size choice from the ButtonGreen styleable on construction.
 * It also sets a fixed height, centred gravity, no all-caps and no press elevation, and subclasses
 * inherit this from either constructor.
 */
package com.welderel.uidesignsystem.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import com.welderel.uidesignsystem.R.dimen as DimenRes
import com.welderel.uidesignsystem.R

open class BaseButton : AppCompatButton {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        applyAttributes(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ButtonGreen
        ).let { array ->

            val textSize = when (array.getInt(
                R.styleable.ButtonGreen_buttonGreenTextSize,
                -1
            )) {
                // Attribute values 0, 1 and 2 map to 11, 14 and 16 sp; an absent attribute reads
                // as -1 and, like any other value, falls to 14 sp.
                0 -> 11f
                1 -> 14f
                2 -> 16f
                else -> 14f // default to normal
            }

            this.height = resources.getDimensionPixelSize(DimenRes.buttonHeight)
            this.gravity = Gravity.CENTER
            this.isAllCaps = false
            this.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)

            this.stateListAnimator = null // Avoid the default button elevation
            // Recycled only after all reads, since the TypedArray may not be used afterwards.
            array.recycle()
        }
    }
}
