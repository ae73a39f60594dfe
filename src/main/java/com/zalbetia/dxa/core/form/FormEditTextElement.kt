/*
 * Tracks an EditText form field, timing it through the base class's focus listener and, after
 * enableListeners, through text changes and the IME Done action. Both events share the FieldView's
 * de value: whichever comes first after st sets it, and later events leave it alone. The first
 * text change also stores its TextWatcher in the caller-supplied map, keyed by the field's s
 * value.
 */
package com.zalbetia.dxa.core.form

import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.zalbetia.dxa.common.extensions.afterTextChanged
import com.zalbetia.dxa.common.extensions.onAction
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.data.entity.FieldView

class FormEditTextElement(
    view: View,
    fieldView: FieldView,
    private val textWatcherMap: MutableMap<String, TextWatcher>,
    private val logger: DXALogger
) : BaseFormElement<String>(view, fieldView, logger) {
    init {
        logger.log(getMessage("FormEditTextElement-init"))
        enableFocusChangeListener()
    }

    private val editText: EditText
        get() = (view as EditText)

    override fun enableListeners() {
        enableAfterTextChangedListener()
        enableEditorActionListener()
    }

    private fun enableAfterTextChangedListener() {
        editText.afterTextChanged { text, textWatcher ->
            logger.log(getMessage("enableAfterTextChangedListener", mutableMapOf("text" to text)))

            if (fieldView.de == 0L) {
                // s must be non-null or the !! throws; two fields with the same s share one map
                // entry, and the later watcher replaces the earlier one.
                textWatcherMap[fieldView.s!!] = textWatcher

                logger.log(
                    getMessage(
                        "enableAfterTextChangedListener", mutableMapOf(
                            "textWatcherMap" to textWatcherMap.toString()
                        )
                    )
                )

                logger.log(
                    getMessage(
                        "enableAfterTextChangedListener", mutableMapOf("fieldView" to fieldView.s.toString()), "Setting delay for"
                    )
                )

                // Unlike the checkbox and seek bar, neither et nor ti changes here, so only focus
                // loss adds time for this field; st=2000 and a first keystroke at 2300 give
                // de=300.
                fieldView.de = System.currentTimeMillis() - fieldView.st
            }
        }
    }

    private fun enableEditorActionListener() {
        logger.log(getMessage("enableEditorActionListener"))

        // Only IME_ACTION_DONE is passed, and it sets de only when no text change has set it
        // first.
        editText.onAction(EditorInfo.IME_ACTION_DONE) {
            if (fieldView.de == 0L) {
                logger.log(
                    getMessage(
                        "enableEditorActionListener", mutableMapOf(
                            "fieldView" to fieldView.s.toString()
                        ), "Setting delay for "
                    )
                )

                fieldView.de = System.currentTimeMillis() - fieldView.st
            }
        }
    }
}
