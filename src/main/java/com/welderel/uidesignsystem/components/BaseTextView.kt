/*
 * Open text view base that maps a size choice from the CustomTextView styleable to a text size in
 * sp, applying it from either constructor.
 */
package com.welderel.uidesignsystem.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.welderel.uidesignsystem.R

open class BaseTextView : AppCompatTextView {
    /**
     * Passing 0 as defStyleAttr means no theme default style attribute is used.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.CustomTextView).let { array ->
            val textSize = when (array.getInt(
                R.styleable.CustomTextView_customTextViewSize,
                -1
            )) {
                // Values 0, 1 and 2 give 11, 14 and 16 sp; a missing attribute reads as -1 and,
                // like any other value, gets 14 sp.
                0 -> 11f
                1 -> 14f
                2 -> 16f
                else -> 14f // default to normal
            }
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            array.recycle()
        }
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        applyAttributes(context, attrs)
    }
}
