/*
 * Runs one home-screen action, picked by an integer kind, when invoked as a zero-argument
 * function. Kinds 0, 3 and any unmatched kind open address selection, with 0 first dismissing and
 * clearing the invalid-address dialog. Kind 1 opens search, kinds 2 and 7 launch the multi-seller
 * cart, and kinds 4 to 6 return view-model objects instead of acting.
 */
package app.home

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.solvelia.search.SearchActivity
import com.solvelia.search.productlist.groupedplpfragment.PageName
import com.solvelia.widget.promotionview.PromotionTagsViewModel
import app.ui5.SessionNavigator as SessionNavigatorBase
import app.ui.base.CartMode

/**
 * Action dispatched by a numeric kind, one branch per home action.
 */
class HomeActions(private val kind: Int, private val fragment: HomeFragment) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> { fragment.invalidAddressDialog?.dismiss(); fragment.invalidAddressDialog = null; fragment.openAddressSelection() }
        1 -> {
            val activity = fragment.requireActivity()
            // Request code 101 identifies this search launch in the activity result, and the layer
            // extra prefixes the stored id, so an id x becomes home_x.
            activity.startActivityForResult(Intent(
                fragment.activity,
                SearchActivity::class.java
            ).putExtra("layer", "home_" + fragment.iPrefrenceHelper.getContentfulId())
                .putExtra("pageName", PageName.HOME_PAGE.pageId), 101)
        }
        2 -> SessionNavigatorBase.launchActivity(fragment.requireContext(), CartMode.MULTI_SELLER_CART)
        3 -> fragment.openAddressSelection()
        4 -> fragment.viewModelFactory
        5 -> ViewModelProvider(fragment).get(PromotionTagsViewModel::class.java)
        6 -> fragment.viewModelFactory
        7 -> SessionNavigatorBase.launchActivity(fragment.requireContext(), CartMode.MULTI_SELLER_CART)
        else -> fragment.openAddressSelection()
    }
}
