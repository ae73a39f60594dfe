/*
 * A supplier keyed by mode: 0 returns the fragment's viewModelFactory. Any other mode launches the
 * multi-seller cart activity and returns Unit.
 */
package order.webview

import app.ui5.SessionNavigator
import app.ui.base.CartMode

class SellerScreenSupplier(
    val fragment: OrderWebViewFragment,
    val mode: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> fragment.viewModelFactory
            else -> {
                SessionNavigator.launchActivity(
                    context = fragment.requireContext(),
                    cartMode = CartMode.MULTI_SELLER_CART
                )
                // Gives this branch a value, so the when expression has one on both paths.
                Unit
            }
        }
    }
}
