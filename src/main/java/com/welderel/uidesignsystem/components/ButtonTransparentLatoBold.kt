/*
 * Builds a transparent bold-text button whose text size comes from an enum attribute of the
 * ButtonGreen styleable. applyAttributes reads that attribute, maps it to a fixed size in sp, then
 * applies the colour, background, font and casing.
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
import com.welderel.uidesignsystem.R

class ButtonTransparentLatoBold(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) :
    AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * For this constructor, applyAttributes runs twice, once from init and again here, and both
     * runs apply the same values from the same attrs.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        applyAttributes(context, attrs)
    }

    init {
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ButtonGreen)
        // The enum maps 0 to 11sp, 1 to 14sp and 2 to 18sp. A missing attribute returns -1, and it
        // and any other value fall back to 14sp.
        val fontSize = when (typedArray.getInt(R.styleable.ButtonGreen_buttonGreenTextSize, -1)) {
            0 -> 11f
            1 -> 14f
            2 -> 18f
            else -> 14f
        }
        // The typed array is recycled before the view setters run, because only fontSize is needed
        // afterwards.
        typedArray.recycle()

        setTextColor(ContextCompat.getColorStateList(context, Colors.transparentButtonText))
        // The background is a colour resource, which yields a plain colour fill with no
        // pressed-state drawable.
        setBackgroundResource(Colors.background)
        isAllCaps = false
        gravity = Gravity.CENTER
        this.typeface = TypeFaceHelper.getLatoBold(context)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
        stateListAnimator = null
    }
}
