/*
 * Builds a search-style text field with a clear control supplied by the ClearableEditText library.
 * The init block first applies the layout and input defaults and then the text colour and size.
 * Both steps run after the superclass has read the XML attributes, so they replace any matching
 * values set in a layout.
 */
package com.welderel.uidesignsystem.components

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import com.cielyang.android.clearableedittext.ClearableEditText
import com.welderel.uidesignsystem.R.color as Colors

class FAClearableEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ClearableEditText(context, attrs) {

    init {
        applyDefaults()
        setTheme(context)
    }

    private fun applyDefaults() {
        // Text starts at the leading edge and is centred vertically within the field's height.
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        // Ten ems sets the preferred width for when the layout gives no exact width.
        setEms(10)
        setBackgroundColor(Color.TRANSPARENT)
        // Plain text with suggestions disabled, so the keyboard shows no autocomplete strip.
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        // The keyboard's action key shows a search action, which listeners receive as
        // IME_ACTION_SEARCH.
        imeOptions = EditorInfo.IME_ACTION_SEARCH
    }

    private fun setTheme(context: Context) {
        setTextColor(ContextCompat.getColor(context, Colors.clearableEditText))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
    }
}
