package extensions

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.injection3.AppComponent
import app.ui.base.CartMode
import app.ui.helpers.ActivityToastRunnable
import app.ui5.SessionNavigator
import core.ComponentProvider

/**
 * The address flow of a screen that has no saved address, as the home's and the product page's
 * address entries run it: a signed-in customer goes to their addresses, a guest to the login
 * sheet, which leads on to the address ([args] carry isFromAddress and the screen's className).
 * Nothing without an activity.
 */
fun Fragment.showAddressSelection(args: Bundle? = null) {
    val host = activity ?: return
    if ((ComponentProvider.get() as AppComponent).preferenceHelperProvider.get().getIsLoggedIn()) {
        SessionNavigator.launchActivity(host, CartMode.CUSTOMER_ADDRESS, false, args ?: Bundle())
    } else {
        host.openLogin(args)
    }
}

/**
 * Shows the text of [messageId] as the app's toast below [anchor] (the screen's cart icon), in the
 * success colours. Nothing without an activity or an anchor.
 */
fun Fragment.showSuccessSnackbar(messageId: Int, anchor: View?) {
    showToastBelow(messageId, anchor, false)
}

/** As [showSuccessSnackbar], in the error colours. */
fun Fragment.showErrorSnackbar(messageId: Int, anchor: View?) {
    showToastBelow(messageId, anchor, true)
}

private fun Fragment.showToastBelow(messageId: Int, anchor: View?, isError: Boolean) {
    val host = activity ?: return
    anchor ?: return
    anchor.post(
        ActivityToastRunnable(
            anchor,
            host,
            isError,
            false,
            false,
            getString(messageId),
            Toast.LENGTH_SHORT,
            anchor
        )
    )
}
