/*
 * Runs a click or provider callback for SellerHomeFragment, with action choosing which. Navigation
 * actions return Unit, and provider actions return the object that was asked for. Actions 4 and 6
 * both return the fragment's viewModelFactory, and action 5 returns the activity-scoped
 * PromotionTagsViewModel. Action 3 and any action outside 0 to 7 open the TTHoMe home page.
 */
package app.home

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.ui5.SessionNavigator
import app.ui.base.CartMode
import com.solvelia.search.SearchActivity
import com.solvelia.search.productlist.groupedplpfragment.PageName
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.widget.promotionview.PromotionTagsViewModel

// Click and factory callbacks of SellerHomeFragment; [action] selects which one runs.
class HomeNavigationAction(val fragment: SellerHomeFragment, val action: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (action) {
            0 -> {
                // The dashboard is asked to refresh its home screen before going back, which
                // relies on activityCallback being a DashBoardActivity.
                val sellerListener = fragment.activityCallback
                if (sellerListener != null) {
                    (sellerListener as DashBoardActivity).refreshHomeScreen()
                }
                val activity = fragment.activity
                if (activity != null) {
                    activity.onBackPressed()
                }
                return Unit
            }
            1 -> {
                val activity = fragment.requireActivity()
                // Search is started for a result with request code 101 and receives the seller id,
                // the seller home page id and the current header title as its layer.
                val intent = Intent(fragment.activity, SearchActivity::class.java)
                    .putExtra("sellerID", fragment.searchSellerId)
                    .putExtra("pageName", PageName.SELLER_HOME_PAGE.pageId)
                    .putExtra("layer", fragment.headerTitle)
                activity.startActivityForResult(intent, 101)
                return Unit
            }
            2 -> {
                // Without an attached context the multi-seller cart is not opened.
                if (fragment.context != null) {
                    Bundle().putString("configuration", fragment.solveliaConfiguration.getSelectedConfig().configKey())
                    val context = fragment.requireContext()
                    SessionNavigator.launchActivity(context, CartMode.MULTI_SELLER_CART)
                }
                return Unit
            }
            3 -> {
                fragment.navigateToTTHoMePage()
                return Unit
            }
            4 -> return fragment.viewModelFactory
            5 -> {
                // The provider is built on the activity, so every caller in the same activity gets
                // the same PromotionTagsViewModel instance.
                return ViewModelProvider(fragment.requireActivity()).get(PromotionTagsViewModel::class.java)
            }
            6 -> return fragment.viewModelFactory
            7 -> {
                val context = fragment.requireContext()
                SessionNavigator.launchActivity(context, CartMode.MULTI_SELLER_CART)
                return Unit
            }
            else -> {
                fragment.navigateToTTHoMePage()
                return Unit
            }
        }
    }
}
