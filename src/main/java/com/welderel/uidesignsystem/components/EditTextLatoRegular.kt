/*
 * Builds a Lato Regular edit text for forms. The init block sets the text and hint colours, the
 * edit-text background drawable and a 14sp size over whatever the theme's edit-text style
 * supplied.
 */
package com.welderel.uidesignsystem.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.welderel.base.views.TypeFaceHelper
import com.welderel.uidesignsystem.R.color as Colors
import com.welderel.uidesignsystem.R.drawable as Drawables

class EditTextLatoRegular(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) :
    AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Passing editTextStyle lets the theme's edit-text style apply first, so behaviour such as
     * focusability comes from it. Init then overrides the colours, background and font.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, androidx.appcompat.R.attr.editTextStyle)

    init {
        setTextColor(ContextCompat.getColor(this.context, Colors.editTextColor))
        setHintTextColor(ContextCompat.getColor(this.context, Colors.editTextHintColor))
        setBackgroundResource(Drawables.editTextBackground)
        typeface = TypeFaceHelper.getLatoRegular(this.context)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
    }
}
