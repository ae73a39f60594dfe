/*
 * Green button set up entirely in code: text colour state list, background drawable, fixed height,
 * centred text, Lato regular at 14 sp and no press elevation, with no styleable attributes read.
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

class ButtonGreen : AppCompatButton {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {

        setTextColor(ContextCompat.getColorStateList(this.context, Colors.buttonTextColor))

        setBackgroundResource(Drawables.buttonBackground)

        this.height = resources.getDimensionPixelSize(DimenRes.buttonHeight)

        this.gravity = Gravity.CENTER
        this.isAllCaps = false

        // The typeface comes from TypeFaceHelper, not from XML.
        this.typeface = TypeFaceHelper.getLatoRegular(this.context)
        // Set after super, so a text size given in XML is replaced by 14 sp.
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

        this.stateListAnimator = null // Avoid the default button elevation
    }
}
