/*
 * Shows a toast that uses the custom_toast_cc layout instead of the platform default, puts the
 * given text into its toast_text view and uses the long duration only when isLong is true.
 */
package com.welderel.checkout.base.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import com.welderel.checkout.R

object CustomToast {

    fun show(context: Context, text: String?, isLong: Boolean = false) {

        val layout = LayoutInflater.from(context)
            .inflate(R.layout.custom_toast_cc, null)

        val textView = layout.findViewById<AppCompatTextView>(R.id.toast_text)
        // The safe call leaves the text unset if the layout has no toast_text view, instead of
        // failing.
        textView?.text = text

        val toast = Toast(context)
        toast.duration = if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        toast.view = layout
        toast.show()
    }
}
