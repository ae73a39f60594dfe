/*
 * Wraps one product-list screen action as a no-argument function. The whenVal code given at
 * construction picks the action, and each call runs it on the fragment. The call returns a
 * requested object, or Unit for actions.
 */
package app.listing

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.solvelia.search.SearchActivity
import com.solvelia.search.productlist.groupedplpfragment.PageName
import com.solvelia.widget.promotionview.PromotionTagsViewModel
import app.ui5.SessionNavigator
import app.ui.base.CartMode

class PlpCallbackFunction(private val fragment: ProductListFragment, private val whenVal:Int):()->Any{
    override fun invoke(): Any {
        when(whenVal){
            // Code 0 scopes the promotion-tags view model to the hosting activity, so every
            // fragment of that activity gets the same instance.
            0-> return ViewModelProvider(fragment.requireActivity()).get(
                PromotionTagsViewModel::class.java)
            1->{
                fragment.onBackButtonPressed()
                return Unit
            }
            2->return fragment.viewModelFactory
            3->{
                fragment.checkAddressAndProceed()
                return Unit
            }
            4->{
                // Code 4 starts search from the activity, so the result for request code 101
                // reaches the activity, not this fragment; the layer extra is "home_" followed by
                // the stored preference id.
                fragment.requireActivity().startActivityForResult(
                    Intent(fragment.activity, SearchActivity::class.java)
                        .putExtra("layer", "home_${fragment.iPrefrenceHelper.getContentfulId()}")
                        .putExtra("pageName", PageName.HOME_PAGE.pageId),
                    101
                )
                return Unit
            }
            5->{
                SessionNavigator.launchActivity(fragment.requireContext(), CartMode.MULTI_SELLER_CART)
                return Unit
            }
            6->{
                SessionNavigator.launchActivity(fragment.requireContext(), CartMode.MULTI_SELLER_CART)
                return Unit
            }
            else->{
                fragment.checkAddressAndProceed()
                return Unit
            }

        }
    }
}
