package app.extensions

import android.view.View
import androidx.fragment.app.Fragment
import app.cart.InstallResultCode
import com.google.android.material.snackbar.Snackbar

/** Shows the message of cart alert [alert] as a snackbar on the screen, above [anchor] when given. */
fun Fragment.showAlertMessage(alert: InstallResultCode, anchor: View?) {
    val root = activity?.findViewById<View>(android.R.id.content) ?: return
    Snackbar.make(root, getString(alert.code), Snackbar.LENGTH_SHORT).setAnchorView(anchor).show()
}
