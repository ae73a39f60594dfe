/*
 * Tracks a RadioButton form field with the base class's focus timing. After enableListeners it
 * adds a click listener that only logs the field's s value, so clicks leave the FieldView counters
 * unchanged.
 */
package com.zalbetia.dxa.core.form

import android.view.View
import android.widget.RadioButton
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.data.entity.FieldView

class FormRadioButtonElement(
    view: View,
    fieldView: FieldView,
    private val logger: DXALogger
) : BaseFormElement<String>(view, fieldView, logger) {

    init {
        logger.log(getMessage("FormRadioButton-init"))
        enableFocusChangeListener()
    }

    /**
     * Casts on every access, so a view that is not a RadioButton throws when the click listener is
     * set.
     */
    private val radioButton: RadioButton
        get() = (view as RadioButton)

    override fun enableListeners() {
        enableClickListener()
    }

    private fun enableClickListener() {
        getMessage("enableClickListener")

        radioButton.setOnClickListener { _ ->
            logger.log(
                getMessage("${fieldView.s} clicked")
            )
        }
    }
}
