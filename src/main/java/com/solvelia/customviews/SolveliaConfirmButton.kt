/*
 * Styles a button in its constructor with the accent background, centered uncapitalized 16sp white
 * text and the ubuntu_medium font. It then ties the text color to the enabled state: white when
 * enabled, the error red when disabled.
 */
package com.solvelia.customviews

import com.solvelia.R
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton

class SolveliaConfirmButton @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    AppCompatButton(context, attrs, 0) {

    init {
        background = ContextCompat.getDrawable(context, R.drawable.accent_button_background)
        isAllCaps = false
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(context, R.color.white))
        textSize = 16f
        typeface = ResourcesCompat.getFont(context, R.font.ubuntu_medium)
    }

    /**
     * The init block sets white directly, so the disabled color appears only after this is called
     * with false.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) {
            setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            setTextColor(ContextCompat.getColor(context, R.color.red_error_1))
        }
    }
}
