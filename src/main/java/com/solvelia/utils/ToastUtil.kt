package com.solvelia.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast

object ToastUtil {
    /**
     * A short toast of [message] with the drawable [icon] before it, white on a rounded box of
     * [color], near the bottom of the screen.
     */
    fun showIconToast(context: Context, message: String, icon: Int, color: Int) {
        val density = context.resources.displayMetrics.density
        val padding = (12 * density).toInt()
        val text = TextView(context).apply {
            text = message
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER_VERTICAL
            setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
            compoundDrawablePadding = padding
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(color)
                cornerRadius = 8 * density
            }
        }
        @Suppress("DEPRECATION")
        Toast(context.applicationContext).apply {
            view = text
            duration = Toast.LENGTH_SHORT
        }.show()
    }
}
