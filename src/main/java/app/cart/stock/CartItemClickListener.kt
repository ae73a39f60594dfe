/*
 * Handles taps on a cart row, with the action chosen by the code the adapter gave at bind time.
 * Each action first needs `adapter.fragment`, then reads the item from the adapter's current list
 * at the holder's `layoutPosition`. Removals go through `launchCartItemUpdate`. Quantity steps go
 * through `updateItemQuantity` on an IO coroutine in the view model's scope, and analytics are
 * sent right after the launch, not after it completes. An increase past the maximum posts to
 * `maxQuantityReached` instead of updating.
 */
package app.cart.stock

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.solvelia.cartv2.presentation.model.CartItemModel
import app.ui.base.CartMode as Destination
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui5.SessionNavigator

/**
 * 0 opens the product detail, 1 removes the item, 2 decreases and 3 increases its quantity.
 */
class CartItemClickListener(val adapter: CartItemAdapter, val holder: CartItemViewHolder, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val fragment = adapter.fragment ?: return
                val cartItemModel = adapter.currentList[holder.layoutPosition] as CartItemModel
                val productSlug = cartItemModel.productSlug
                // An empty slug skips navigation.
                if (productSlug.length > 0) {
                    val bundle = bundleOf("productId" to productSlug)
                    val context = fragment.requireContext()
                    SessionNavigator.launchActivity(context, Destination.PRODUCT_DESCRIPTION, false, bundle)
                }
            }
            1 -> {
                val fragment = adapter.fragment ?: return
                val cartItemModel = adapter.currentList[holder.layoutPosition] as CartItemModel
                fragment.cartViewModel.launchCartItemUpdate(cartItemModel)
            }
            2 -> {
                val fragment = adapter.fragment ?: return
                val cartItemModel = adapter.currentList[holder.layoutPosition] as CartItemModel
                val viewModel = fragment.cartViewModel
                // Going below the minimum purchase quantity removes the item instead
                if (cartItemModel.minPurchaseQty > cartItemModel.quantity - 1) {
                    viewModel.launchCartItemUpdate(cartItemModel)
                    viewModel.myCartAnalyticsManager.trackQuantityChange(
                        "decrease",
                        cartItemModel.quantity - 1,
                        if (cartItemModel.displayLabelBxGy.length > 0) 1 else 0,
                        cartItemModel.sku,
                        cartItemModel.itemName
                    )
                } else if (cartItemModel.quantity > 1) {
                    val newQuantity = cartItemModel.quantity - 1
                    // Runs off the main thread, so the tracking call below may happen before the
                    // update finishes.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.updateItemQuantity(cartItemModel, newQuantity)
                    }
                    viewModel.myCartAnalyticsManager.trackQuantityChange(
                        "decrease",
                        cartItemModel.quantity - 1,
                        if (cartItemModel.displayLabelBxGy.length > 0) 1 else 0,
                        cartItemModel.sku,
                        cartItemModel.itemName
                    )
                } else {
                    // Reached when quantity is 1 or less and the minimum allows the drop, e.g. min
                    // 0, quantity 1; the item is sent for update with no tracking.
                    viewModel.launchCartItemUpdate(cartItemModel)
                }
            }
            else -> {
                // Covers code 3 and any other unknown code.
                val fragment = adapter.fragment ?: return
                val cartItemModel = adapter.currentList[holder.layoutPosition] as CartItemModel
                val viewModel = fragment.cartViewModel
                // Example: max 5, quantity 5 gives 6 > 5, so the model is flagged and posted
                // instead of changed.
                if (cartItemModel.quantity + 1 > cartItemModel.maxPurchaseQty) {
                    cartItemModel.isMaxQuantityReached = true
                    // `postValue` may be called from any thread and delivers on the main thread.
                    viewModel.maxQuantityReached.postValue(cartItemModel)
                } else {
                    val newQuantity = cartItemModel.quantity + 1
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.updateItemQuantity(cartItemModel, newQuantity)
                    }
                    viewModel.myCartAnalyticsManager.trackQuantityChange(
                        "increase",
                        cartItemModel.quantity + 1,
                        if (cartItemModel.displayLabelBxGy.length > 0) 1 else 0,
                        cartItemModel.sku,
                        cartItemModel.itemName
                    )
                }
            }
        }
    }
}
