/*
 * Handles fragment results for the cart activity, with the behaviour fixed by kind. Kind 0 drops a
 * seller's tab and pager page and logs the removal, kind 1 passes the bundle to BottomSheetHelper,
 * and any other kind stores the total price and refreshes the sellers' item counts. Each branch
 * reads and writes state owned by the activity and its cart view model.
 */
package app.cart.callbacks

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentResultListener
import app.ui.helpers.BottomSheetHelper
import com.solvelia.cartv2.presentation.MyCartActivity

// kind 0: a seller was removed, 1: result handed to BottomSheetHelper, otherwise: the total price changed
class CartResultListener(
    private val activity: MyCartActivity,
    private val kind: Int,
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (kind) {
            0 -> {
                val sellerId: String = bundle.getString("sellerId") ?: ""
                val sellerName: String = bundle.getString("sellerName") ?: ""
                val adapter = activity.pagerAdapter
                val index = adapter.sellers.indexOfFirst { it.sellerId == sellerId }
                if (index != -1) {
                    // The tab is removed at the same index as the adapter entry, so tabs and pages
                    // stay aligned.
                    activity.binding.tabLayout.removeTabAt(index)
                    val sellers = adapter.sellers
                    if (index >= 0 && index < sellers.size) {
                        sellers.removeAt(index)
                        adapter.notifyItemRemoved(index)
                    }
                    // Position is one-based, so the seller at index 0 is reported as "1". The
                    // value sent is the last total price that the other branch stored in
                    // pendingAction.
                    activity.cartViewModel.myCartAnalyticsManager.trackRemoveFromCart(
                        selectedConfigType = "express",
                        sellerName = sellerName,
                        position = (index + 1).toString(),
                        value = activity.pendingAction
                    )
                    activity.binding.tabLayout.tabCount.let {
                        if(it == 1){
                            activity.binding.singleTabHint.visibility = View.GONE
                        }
                    }
                }
            }
            1 -> BottomSheetHelper.showLoginSheet(activity, bundle, activity)
            else -> {
                val totalPrice = bundle.getString("totalPrice")
                activity.pendingAction = totalPrice ?: ""
                val viewModel = activity.cartViewModel
                val latestSellers = viewModel.cartWorker.segmentedCartItemMap.map { entry ->
                    viewModel.sellerItemModelMapper.toSellerItem(entry)
                }
                val currentSellers = viewModel.cartCount.value
                val latestIds = latestSellers.map { it.sellerId }
                val currentIds = currentSellers?.map { it.sellerId }
                // Counts are refreshed only when the latest sellers have the same ids in the same
                // order as the current list. An added, removed or reordered seller leaves
                // everything unchanged.
                if (latestIds == currentIds && currentSellers != null) {
                    // Keep the current tabs and only refresh their item counts
                    currentSellers.forEach { model ->
                        val match = latestSellers.firstOrNull { it.sellerId == model.sellerId }
                        model.cartItemCount = match?.cartItemCount ?: 0
                    }
                    // The same model objects, changed in place, are posted as the updated sellers.
                    viewModel._updatedSellers.postValue(currentSellers)
                }
            }
        }
    }

}
