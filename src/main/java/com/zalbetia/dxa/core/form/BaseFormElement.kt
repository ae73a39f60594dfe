/*
 * Wraps an Android View and its FieldView record, filling the record's timing counters from focus
 * events and building log lines. Each subclass calls enableFocusChangeListener from its init
 * block, then adds its widget listener in enableListeners; removeListeners is an empty hook here.
 */
package com.zalbetia.dxa.core.form

import android.view.View
import com.zalbetia.dxa.common.extensions.hasFormElementType
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.data.entity.FieldView

open class BaseFormElement<out T>(
    val view: View,
    val fieldView: FieldView,
    private val logger: DXALogger
) {
    /**
     * otherText and items are added only when items is non-empty, so ("x", {"a" to 1}, "t") ends
     * with "x method called -> t a: 1 | ", while an empty map drops "t".
     */
    fun getMessage(
        methodName: String,
        items: Map<String, Any?> = mutableMapOf(),
        otherText: String = ""
    ): String {
        var message = "\uD83D\uDCCB FeatureFormAnalytics::$methodName method called"

        if (items.isNotEmpty()) {
            message += " -> $otherText "
            for ((key, value) in items) {
                message += "$key: $value | "
            }
        }
        return message
    }

    fun enableFocusChangeListener() {
        logger.log(getMessage("enableFocusChangeListener"))

        view.setOnFocusChangeListener { _, hasFocus: Boolean ->
            logger.log(
                getMessage(
                    "enableFocusChangeListener", mutableMapOf(
                        "${fieldView.s} focusChange" to hasFocus,
                        "type" to view.hasFormElementType()
                    )
                )
            )
            // Gaining focus stamps st and counts one more entry in `in`; losing focus stamps et
            // and adds the gap, so st=1000 and et=4000 add 3000 to ti.
            if (hasFocus) {
                fieldView.st = System.currentTimeMillis()
                fieldView.`in`++
            } else {
                fieldView.et = System.currentTimeMillis()
                fieldView.ti += fieldView.et - fieldView.st
            }
        }
    }

    open fun enableListeners() {}

    open fun removeListeners() {}
}
