/*
 * Compound field that inflates a Material text input layout, its edit text and a separate error
 * label into this ConstraintLayout. It exposes them as public properties that are set during
 * construction, so callers can use them right after creating the view.
 */
package com.solvelia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.solvelia.R

class SolveliaTextInputLayout : ConstraintLayout {

    var textInputLayout: TextInputLayout? = null
    var textInputEditText: TextInputEditText? = null
    var errorTextView: TextView? = null

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initViews(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        initViews(context, attributeSet)
    }

    private fun initViews(context: Context, attributeSet: AttributeSet) {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated detached and attached by addView below, so the returned view is the inflated
        // root rather than this container, and the lookups search it.
        val currentLayout =
            layoutInflater.inflate(R.layout.solvelia_text_input_layout, this, false)
        textInputLayout = currentLayout.findViewById(R.id.form_section)
        textInputEditText = currentLayout.findViewById(R.id.section_detail)
        errorTextView = currentLayout.findViewById(R.id.import_address_data_section)

        addView(currentLayout)
    }

    /**
     * Sets whether the error label should be displayed and reserves space for it, or
     * whether the error label should be removed.
     */
    fun setErrorEnabled(state: Boolean) {
        textInputLayout?.isErrorEnabled = state
        // A one-space error reserves the error row without showing text; null removes it.
        textInputLayout?.error = if (state) " " else null
        textInputLayout?.let {
            // Only when the layout has exactly two children is the second one hidden; with any
            // other count nothing changes.
            if (it.childCount == 2) {
                it.getChildAt(1)?.visibility = GONE
            }
        }
    }
}
