/*
 * Tracks a switch form field that can be either a SwitchCompat or a platform Switch. Focus timing
 * comes from the base class. enableListeners works out the concrete type, then attaches a
 * checked-change listener whose first call closes the field's timing window.
 */
package com.zalbetia.dxa.core.form

import android.view.View
import android.widget.CompoundButton
import android.widget.Switch
import androidx.appcompat.widget.SwitchCompat
import com.zalbetia.dxa.common.enums.FormWidgetsElementType
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.data.entity.FieldView
import java.util.Locale

class FormSwitchElement(view: View, fieldView: FieldView, private val logger: DXALogger) :
    BaseFormElement<String>(view, fieldView, logger) {

    init {
        logger.log(getMessage("FormSwitch-init"))
        enableFocusChangeListener()
    }

    /**
     * Because T is reified, this cast is checked at runtime and throws if the view is not a T.
     */
    private inline fun <reified T> genericCast(anything: Any?): T {
        return anything as T
    }


    override fun enableListeners() {
        enableOnCheckedChangeListener()
    }

    private fun enableOnCheckedChangeListener() {
        // Pick the switch type from the view's class name
        val compoundButton = view::class.simpleName?.lowercase(Locale.ROOT)
            ?.contains(FormWidgetsElementType.SWITCH_COMPAT.value)!!.let {
                // A view whose lowercased simple name contains the SWITCH_COMPAT value, or any
                // SwitchCompat, is cast to SwitchCompat. Any other view must be a platform Switch
                // or the cast throws. simpleName is null for anonymous classes, so the !! throws
                // for such a view.
                if (it || view is SwitchCompat) {
                    genericCast<SwitchCompat>(view)
                } else {
                    genericCast<Switch>(view)
                }
            }

        compoundButton.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            logger.log(
                getMessage(
                    methodName = "enableOnCheckedChangeListener",
                    mutableMapOf("${fieldView.s} isChecked" to isChecked.toString())
                )
            )

            // Same rule as the other widgets: only the first checked change adds et minus st to ti
            // and sets de. For example, st=100 and a first toggle at 350 give ti += 250 and
            // de=250.
            if (fieldView.de == 0L) {
                fieldView.et = System.currentTimeMillis()
                fieldView.ti += fieldView.et - fieldView.st
                fieldView.de = System.currentTimeMillis() - fieldView.st
            }
        }
    }
}
