/*
 * Bold variant of the green button that, unlike ButtonGreen, reads the ButtonGreen styleable for a
 * text-size choice and an all-caps flag. It then applies the shared text colour, background,
 * height, centring, Lato bold typeface and no press elevation.
 */
package com.welderel.uidesignsystem.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.welderel.base.views.TypeFaceHelper
import com.welderel.uidesignsystem.R.color as Colors
import com.welderel.uidesignsystem.R.dimen as DimenRes
import com.welderel.uidesignsystem.R.drawable as Drawables
import com.welderel.uidesignsystem.R

class ButtonGreenBold : AppCompatButton {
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
                // Same mapping as BaseButton: 0, 1 and 2 give 11, 14 and 16 sp, and an absent
                // attribute (-1) gives 14 sp.
                0 -> 11f
                1 -> 14f
                2 -> 16f
                else -> 14f // default to normal
            }
            // All-caps stays off unless the layout sets it to true.
            val isAllCaps = array.getBoolean(R.styleable.ButtonGreen_isAllCaps, false)

            this.setTextColor(
                ContextCompat.getColorStateList(context, Colors.buttonTextColor)
            )

            this.setBackgroundResource(Drawables.buttonBackground)

            this.height = resources.getDimensionPixelSize(DimenRes.buttonHeight)

            this.gravity = Gravity.CENTER
            this.isAllCaps = isAllCaps

            // Lato bold is what sets this apart from ButtonGreen's Lato regular.
            this.typeface = TypeFaceHelper.getLatoBold(context)
            this.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)

            this.stateListAnimator = null // Avoid the default button elevation

            // Recycled last, after every value has been read from the array.
            array.recycle()
        }
    }
}
