/*
 * Open edit text base that applies the design system's text colour, hint colour, background
 * drawable and a 14 sp text size after the superclass has processed any XML attributes.
 */
package com.welderel.uidesignsystem.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.welderel.uidesignsystem.R.color as Colors
import com.welderel.uidesignsystem.R.drawable as Drawables

open class BaseEditText : AppCompatEditText {
    /**
     * Delegates with the edit text style so inflation from XML gets the same styling.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, androidx.appcompat.R.attr.editTextStyle)
    /**
     * These run after super, so they replace any text colour, hint colour, background or text size
     * given in XML or the style.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        setTextColor(ContextCompat.getColor(this.context, Colors.editTextColor))
        setHintTextColor(ContextCompat.getColor(this.context, Colors.editTextHintColor))
        setBackgroundResource(Drawables.editTextBackground)

        // default to normal
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
    }
}
