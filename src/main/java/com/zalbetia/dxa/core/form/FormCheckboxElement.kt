/*
 * Tracks a CheckBox form field. Focus timing is set up at construction through the base class, and
 * enableListeners adds a checked-change listener that writes into the same FieldView.
 */
package com.zalbetia.dxa.core.form

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.data.entity.FieldView

class FormCheckboxElement(
    view: View,
    fieldView: FieldView,
    private val logger: DXALogger
) :
    BaseFormElement<String>(view, fieldView, logger) {

    init {
        logger.log(getMessage("FormCheckbox-init"))
        enableFocusChangeListener()
    }

    /**
     * Casts on every access, so a view that is not a CheckBox throws once enableListeners runs.
     */
    private val checkbox: CheckBox
        get() = (view as CheckBox)

    override fun enableListeners() {
        enableOnCheckedChangeListener()
    }

    private fun enableOnCheckedChangeListener() {
        checkbox.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            logger.log(
                getMessage(
                    methodName = "enableOnCheckedChangeListener",
                    mutableMapOf("${fieldView.s} isChecked" to isChecked.toString())
                )
            )

            // de stays 0 until the first check change, so only that change closes the window: ti
            // gains et minus st, and de becomes the time since st. For example, st=1000 and a
            // change at 1500 give de=500; later changes only log.
            if (fieldView.de == 0L) {
                fieldView.et = System.currentTimeMillis()
                fieldView.ti += fieldView.et - fieldView.st
                fieldView.de = System.currentTimeMillis() - fieldView.st
            }
        }
    }
}
