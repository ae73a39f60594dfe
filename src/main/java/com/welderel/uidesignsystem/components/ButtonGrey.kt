/*
 * Builds a grey button entirely in code. The init block sets the text colour state list, the grey
 * background, a fixed height, centred mixed-case 14sp Lato Regular text and no press animator. It
 * runs after the superclass has read the XML attributes, so its values replace any matching
 * attributes set in a layout.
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

class ButtonGrey(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) :
    AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * Passing 0 as defStyleAttr skips the theme's default button style, so only the XML attributes
     * and the init block shape this view.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        setTextColor(ContextCompat.getColorStateList(this.context, Colors.buttonGreyText))
        setBackgroundResource(Drawables.buttonGreyBackground)
        setHeight(resources.getDimensionPixelSize(DimenRes.buttonHeight))
        gravity = Gravity.CENTER
        isAllCaps = false
        typeface = TypeFaceHelper.getLatoRegular(this.context)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        // A null animator drops the platform's elevation change on press, so the button stays
        // flat.
        stateListAnimator = null
    }
}
