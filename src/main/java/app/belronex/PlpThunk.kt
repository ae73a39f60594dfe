/*
 * Runs a no-argument action for the product list fragment, chosen by kind, and either returns an
 * object or navigates and returns Unit. Kinds 0, 6 and 7 supply the fragment's view model factory,
 * an activity-scoped promotion tags view model, and a lazy location view model built from three
 * PlpViewModelProducer instances. The other kinds open the address sheet, search, the multi-seller
 * cart or the address list, or refresh the dashboard home and go back. The address actions depend
 * on whether the customer is logged in, and guests go to the address sheet with a bundle that
 * marks the request as coming from an address flow.
 */
package app.belronex

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.home.HomeFragment
import app.location.LocationViewModel
import app.ui.base.CartMode
import app.ui5.DialogDismissHelper
import app.ui5.SessionNavigator
import com.solvelia.search.SearchActivity
import com.solvelia.search.productlist.groupedplpfragment.PageName
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.widget.promotionview.PromotionTagsViewModel

class PlpThunk(
    private val fragment: BelroNexFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return fragment.viewModelFactory
            1 -> {
                // Opens the address sheet with no extra data, unlike the guest paths below.
                DialogDismissHelper.openAddressSheet(fragment, null, 0)
                return Unit
            }

            2 -> {
                // Search is started for a result from the activity with request code 101, so the
                // result is delivered to the activity rather than to the fragment. The layer extra
                // is "home_" followed by the stored contentful id.
                fragment.requireActivity().startActivityForResult(
                    Intent(
                        fragment.activity,
                        SearchActivity::class.java
                    ).putExtra("layer", ("home_" + fragment.iPrefrenceHelper.getContentfulId()))
                        .putExtra("pageName", PageName.HOME_PAGE.pageId),
                    101
                )
                return Unit
            }

            3 -> {
                SessionNavigator.launchActivity(
                    fragment.requireContext(),
                    CartMode.MULTI_SELLER_CART
                )
                return Unit
            }

            4 -> {
                // Logged-in users get HomeFragment as the class name, while guests get
                // BelroNexFragment.
                val args = Bundle().apply { putString("className", HomeFragment::class.java.simpleName) }
                if (fragment.dataHelper.customerRepository.isLoggedIn()) {
                    // Logged-in users get the customer address screen, started for a result with
                    // request code 102.
                    SessionNavigator.launchActivity(
                        fragment.requireContext(),
                        CartMode.CUSTOMER_ADDRESS,
                        bundle = args,
                        withResult = true,
                        requestCode = 102
                    )
                } else {
                    val data = Bundle().apply {
                        putBoolean("isFromAddress", true)
                        putString("className", BelroNexFragment::class.java.simpleName)
                    }
                    DialogDismissHelper.openAddressSheet(fragment, data, 0)
                }
                return Unit
            }

            5 -> {
                // The refresh happens only when an activity callback exists, and the cast throws
                // if that callback is not a DashBoardActivity; back is pressed in either case.
                fragment.activityCallback?.let { (it as DashBoardActivity).refreshHomeScreen() }
                fragment.activity?.onBackPressed()
                return Unit
            }

            // Scoped to the activity, so fragments of the same activity get the same instance.
            6 -> return ViewModelProvider(fragment.requireActivity())
                .get(PromotionTagsViewModel::class.java)

            7 -> {
                // ViewModelLazy creates the view model on first access, with these producers
                // supplying its store, factory and creation extras.
                val storeProducer = PlpViewModelProducer<ViewModelStore>(fragment, 0)
                val extrasProducer = PlpViewModelProducer<CreationExtras>(fragment, 1)
                val factoryProducer = PlpViewModelProducer<ViewModelProvider.Factory>(fragment, 2)
                return ViewModelLazy(
                    LocationViewModel::class,
                    storeProducer,
                    factoryProducer,
                    extrasProducer
                )
            }

            8 -> {
                // The same launch as kind 3.
                SessionNavigator.launchActivity(
                    fragment.requireContext(),
                    CartMode.MULTI_SELLER_CART
                )
                return Unit
            }

            else -> {
                // Unlike kind 4, logged-in users go through the fragment's openAddressList instead
                // of a direct launch with a request code.
                if (fragment.dataHelper.customerRepository.isLoggedIn()) {
                    fragment.openAddressList()
                } else {
                    val data = Bundle().apply {
                        putBoolean("isFromAddress", true)
                        putString("className", BelroNexFragment::class.java.simpleName)
                    }
                    DialogDismissHelper.openAddressSheet(fragment, data, 0)
                }
                return Unit
            }
        }
    }
}
