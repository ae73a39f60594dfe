package com.welderel.uidesignsystem.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import j9.FontProvider
import u8.Colors
import u8.DimenRes
import u8.Drawables

class ButtonGreen : AppCompatButton {
    /**
     * Delegates with defStyleAttr 0 so inflated buttons get the same styling.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {

        // Applied after super, so these replace the text colour, background, height and text size
        // given in XML.
        setTextColor(ContextCompat.getColorStateList(this.context, Colors.buttonTextColor))

        setBackgroundResource(Drawables.buttonBackground)

        this.height = resources.getDimensionPixelSize(DimenRes.buttonHeight)

        this.gravity = Gravity.CENTER
        this.isAllCaps = false

        this.typeface = FontProvider.fontFamily.regular(this.context)
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

        this.stateListAnimator = null // Avoid the default button elevation
    }
}
