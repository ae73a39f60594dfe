package utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.bindingadapters.click.setDebouncedClickListener

/** View helpers of the registration screens. */
object ViewUtils {

    /**
     * A phone number as the screens show it: its digits in groups of three, "987654321" giving
     * "987 654 321". Other characters are dropped; a null number gives "".
     */
    fun formatPhoneNumber(phoneNumber: String?): String =
        phoneNumber.orEmpty().filter { it.isDigit() }.chunked(3).joinToString(" ")

    /** A click on this view runs [action], with repeated clicks within a second ignored. */
    fun View.setDebouncedClick(action: () -> Unit) {
        setDebouncedClickListener(this, View.OnClickListener { action() })
    }

    /** Closes the keyboard over [activity], whichever of its views holds the focus. */
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
