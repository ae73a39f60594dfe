/*
 * Zero-argument action chosen by kind: kind 0 refreshes the dashboard home through the fragment's
 * activityCallback when it is set, then goes back; any other kind opens the multi-seller cart.
 * Both branches return Unit.
 */
package app.orders

import app.ui.base.CartMode
import app.ui5.SessionNavigator
import com.solvelia.ui.dashboard.DashBoardActivity

class OrdersClickAction(private val fragment: OrdersFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val host = fragment.activityCallback
            if (host != null) {
                (host as DashBoardActivity).refreshHomeScreen()
            }
            fragment.activity?.onBackPressed()
            Unit
        }
        else -> {
            val ctx = fragment.requireContext()
            SessionNavigator.launchActivity(ctx, CartMode.MULTI_SELLER_CART)
            Unit
        }
    }
}
