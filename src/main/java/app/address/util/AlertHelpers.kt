/*
 * Shows a non-cancelable alert with an optional title and a single positive button. Clicks on that
 * button go to a DialogClickListener built from the activity and the optional callback.
 */
package app.address.util

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.callbacks5.CallbackHandler
import app.dashboard.DialogClickListener

fun showAlert(
    activity: FragmentActivity, alertMessage: String,
    title: String? = null,
    positiveButtonText: String = "OK",
    callback: CallbackHandler? = null
) {
    val alertDialog = AlertDialog.Builder(activity).create()
    alertDialog.apply {
        title?.let {
            setTitle(it)
        }
        setMessage(alertMessage)
        val clickListener = DialogClickListener(activity, callback)
        setButton(AlertDialog.BUTTON_POSITIVE, positiveButtonText, clickListener)
        setCancelable(false)
    }
    alertDialog.show()
}
