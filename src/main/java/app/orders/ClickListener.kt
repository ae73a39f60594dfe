package app.orders

import android.view.View
import app.ui.base.CartMode
import app.ui5.SessionNavigator

/** The orders header's buttons: kind 0 (help) opens the help center, kind 1 (cart) the cart. */
class ClickListener(private val fragment: OrdersFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val mode = if (kind == 0) CartMode.HELP_CENTER else CartMode.MULTI_SELLER_CART
        SessionNavigator.launchActivity(fragment.requireContext(), mode)
    }
}
