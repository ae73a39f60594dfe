/*
 * Shows a Toast whose content is the zm_custom_toast layout with the given text, short by default
 * and long when isLong is true.
 */
package com.belnefen

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import com.belnefen.zone.R

object ZoneCustomToast {

    fun show(context: Context, text: String?, isLong: Boolean = false) {
        // Inflated with no parent because the Toast itself hosts the view.
        val view = LayoutInflater.from(context).inflate(R.layout.zm_custom_toast, null)
        view.findViewById<AppCompatTextView>(R.id.toast_text)!!.text = text

        Toast(context).apply {
            duration = if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            setView(view)
            show()
        }
    }
}
