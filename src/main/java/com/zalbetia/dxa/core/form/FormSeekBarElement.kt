/*
 * Tracks a SeekBar form field. Focus timing comes from the base class, and enableListeners adds a
 * progress listener whose first call closes the field's timing window.
 */
package com.zalbetia.dxa.core.form

import android.view.View
import android.widget.SeekBar
import com.zalbetia.dxa.common.extensions.afterProgressChanged
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.data.entity.FieldView

class FormSeekBarElement(
    view: View,
    fieldView: FieldView,
    private val logger: DXALogger
) :
    BaseFormElement<String>(view, fieldView, logger) {

    init {
        logger.log(getMessage("FormSeekBar-init"))
        enableFocusChangeListener()
    }

    private val seekBar: SeekBar
        get() = (view as SeekBar)

    override fun enableListeners() {
        enableOnSeekBarChangeListener()
    }

    private fun enableOnSeekBarChangeListener() {
        getMessage("enableOnSeekBarChangeListener")

        seekBar.afterProgressChanged { progress ->
            logger.log(
                getMessage(
                    "enableOnSeekBarChangeListener", mutableMapOf("${fieldView.s} progress" to progress.toString())
                )
            )

            // de is 0 until the first progress report, so only that report adds et minus st to ti
            // and sets de. For example, st=500 and a first move at 900 give ti += 400 and de=400;
            // later moves only log.
            if (fieldView.de == 0L) {
                fieldView.et = System.currentTimeMillis()
                fieldView.ti += fieldView.et - fieldView.st
                fieldView.de = System.currentTimeMillis() - fieldView.st
            }
        }
    }
}
