package extensions

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.ui.helpers.ActivityToastRunnable
import app.ui.helpers.BottomSheetHelper
import com.solvelia.ui.login.bottomsheet.ILoginCallback

/**
 * Shows [message] in the app's short custom toast just below [anchor], as [showCustomToast] does
 * for a string resource; a null message shows an empty toast.
 */
fun Activity.showAnchored(message: String?, anchor: View) {
    anchor.post(
        ActivityToastRunnable(
            anchor,
            this,
            false,
            false,
            false,
            message.orEmpty(),
            Toast.LENGTH_SHORT,
            anchor
        )
    )
}

/**
 * Shows the app's short custom toast with the text of [messageId], placed just below [anchor]
 * (the cart icon of the screen's toolbar). It is posted to the anchor, so it is placed once the
 * anchor is laid out.
 */
fun Activity.showCustomToast(messageId: Int, anchor: View) {
    anchor.post(
        ActivityToastRunnable(
            anchor,
            this,
            false,
            false,
            false,
            getString(messageId),
            Toast.LENGTH_SHORT,
            anchor
        )
    )
}

/**
 * Opens the login sheet over this screen with [args]; a screen that listens for the login result
 * (ILoginCallback) gets it.
 */
fun Activity.openLogin(args: Bundle? = null) {
    BottomSheetHelper.showLoginSheet(this, args, this as? ILoginCallback)
}
