/*
 * Builds the same grey button as the Lato Regular variant but draws its label in Lato Bold. The
 * init block fixes the text colour, background, height, centring, casing, 14sp size and flat press
 * state. Because init runs after the superclass has read the layout attributes, any textColor,
 * background or textSize given in XML is overwritten.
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

class ButtonGreyLatoBold(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) :
    AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * With defStyleAttr 0, no theme button style is applied before the init overrides.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        setTextColor(ContextCompat.getColorStateList(this.context, Colors.buttonGreyText))
        setBackgroundResource(Drawables.buttonGreyBackground)
        setHeight(resources.getDimensionPixelSize(DimenRes.buttonHeight))
        gravity = Gravity.CENTER
        isAllCaps = false
        // The typeface is the only setting that differs from the Lato Regular grey button.
        typeface = TypeFaceHelper.getLatoBold(this.context)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        stateListAnimator = null
    }
}
