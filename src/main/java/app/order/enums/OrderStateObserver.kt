/*
 * Routes LiveData values into the owning fragment's view model by kind: kind 0 treats them as
 * login status, any other kind as a cart count.
 */
package app.order.enums

import androidx.lifecycle.Observer

class OrderStateObserver(
    private val owner: OrdersFragment,
    private val kind: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            // This navigates only on the first true while isLoggedIn is false, because it sets
            // that flag first.
            0 ->
                if (value as? Boolean == true
                    && !owner.myOrdersViewModel.isLoggedIn.get()) {
                    owner.myOrdersViewModel.isLoggedIn.set(true)
                    owner.navigateToOrderScreen()
                }

            else -> {
                // Non-Int values are ignored. A count of 0 or less hides the cart but leaves
                // cartCount unchanged, so 3 then 0 keeps 3.
                val count = value as? Int ?: return
                if (count > 0) {
                    owner.myOrdersViewModel.hasCartItems.set(true)
                    owner.myOrdersViewModel.cartCount.set(count)
                } else {
                    owner.myOrdersViewModel.hasCartItems.set(false)
                }
            }
        }
    }
}
