package helpers

import androidx.fragment.app.Fragment
import app.ui.base.CartMode
import app.ui5.SessionNavigator

/** Where a sheet's flow goes once it is done. */
object FragmentNavigation {

    /**
     * Ends a login flow: one opened from the checkout cart ("loginFromCheckoutCart") goes on to the
     * multi-seller cart, as the login sheet does after a zone lookup (JUDGEMENT); others stay where they are.
     */
    @JvmStatic
    fun finishFlow(fragment: Fragment) {
        if (fragment.arguments?.getBoolean("loginFromCheckoutCart", false) == true) {
            fragment.context?.let { SessionNavigator.launchActivity(it, CartMode.MULTI_SELLER_CART, true) }
        }
    }
}
