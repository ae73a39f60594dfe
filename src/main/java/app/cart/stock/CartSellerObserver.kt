/*
 * Single observer callback for a SellerCartFragment, where the kind code chooses what an emitted
 * value does. It can show or hide a blocking progress dialog, update one cart line or the whole
 * seller cart, post fragment results to the parent, show snackbars, route to checkout, open a cart
 * popup, or fetch or clear cross-sell data. Each branch casts the incoming value to its own
 * expected type, so every kind must be paired with a source that emits that type. The progress
 * dialog lives in the shared dialogBuilder and alertDialog properties, so a hide only reaches a
 * dialog that an earlier show created.
 */
package app.cart.stock

import timber.log.Timber

import com.solvelia.R

import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.address.util.OnceValue
import app.address.util.alertDialog
import app.address.util.dialogBuilder
import app.bundle.BundleFactory
import app.dashboard.MultiCallback
import app.home.HomeFragment
import app.recommendation.CalneFenFetcher
import app.recommendation.CrossSellFragment
import app.recommendation.CrossSellingViewModel
import app.ui.base.CartMode
import app.ui.helpers.BottomSheetHelper
import app.ui5.SessionNavigator
import com.solvelia.addressv2.addressList.presentation.AddressListViewModelV2
import com.solvelia.cart.core.CartUtils
import com.solvelia.cartv2.presentation.model.CartButtonConfig
import com.solvelia.cartv2.presentation.model.CartItemModel
import com.solvelia.cartv2.presentation.model.SellerCartModel
import com.solvelia.checkoutv2.presentation.cartpopupdialog.CartPopupBottomSheet
import com.solvelia.checkoutv2.presentation.cartpopupdialog.CartPopupItemModel
import com.solvelia.core.base.BaseActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

class CartSellerObserver(
    val fragment: SellerCartFragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val f = fragment;
        when (kind) {
            // Kind 0: a true value shows a non-cancelable progress dialog, and a false value
            // dismisses the stored one.
            0 -> {
                val show = value as Boolean
                if (show) {
                    // The dialog is built only when the fragment is at least STARTED, so a true
                    // value that arrives in the background shows nothing.
                    if (f.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        val context = f.requireContext()
                        dialogBuilder = AlertDialog.Builder(context)
                        dialogBuilder.setCancelable(false)
                        dialogBuilder.setView(R.layout.custom_progress_cart)
                        alertDialog = dialogBuilder.create()
                        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        // A transparent window background leaves only the custom progress layout
                        // visible.
                        alertDialog.window?.setBackgroundDrawable(ColorDrawable(0))
                        alertDialog.show()
                    }
                } else if (!f.requireActivity().isFinishing) {
                    try {
                        if (alertDialog.isShowing) alertDialog.dismiss()
                    } catch (e: WindowManager.BadTokenException) {
                        // The dialog's window is already gone; only logged
                        Timber.e(e)
                    } catch (e: UninitializedPropertyAccessException) {
                        // The progress dialog was never created; only logged
                        Timber.e(e)
                    }
                }
            }
            1 -> {
                val cartItem = value as CartItemModel
                val adapter = f.adapter as CartItemAdapter
                // The current list is copied because ListAdapter ignores a resubmitted list when
                // it is the same instance.
                val newAdapterList = adapter.currentList.toMutableList()
                // The row is found by lineItemId, and rows that are not CartItemModel never match.
                // With no match the unchanged copy is submitted, and the snackbar still shows.
                val itemIndex = newAdapterList.indexOfFirst { (it as? CartItemModel)?.lineItemId == cartItem.lineItemId }
                if (itemIndex >= 0) newAdapterList[itemIndex] = cartItem
                adapter.submitList(newAdapterList)
                f.showSnackbar(f.getString(R.string.cart_fragment_item_updated))
            }
            2 -> {
                val sellerModel = value as SellerCartModel
                // The footer joins the final-total label, the store name and a plural item count.
                // For example, three items picks the plural form with 3 as its argument.
                f.binding.footerText.text =
                    f.getString(R.string.cart_fragment_final_total) + f.storeName + f.resources.getQuantityString(
                        R.plurals.cart_fragment_items,
                        sellerModel.cartItems.size,
                        sellerModel.cartItems.size
                    )
                // Parent listeners registered under updateSellers receive the seller total under
                // totalPrice.
                val sellersResult = bundleOf("totalPrice" to sellerModel.total)
                f.parentFragmentManager.setFragmentResult("updateSellers", sellersResult)
                f.binding.constraintLayoutMain.visibility = View.VISIBLE
                val cartAdapter = f.adapter as CartItemAdapter
                cartAdapter.submitList(sellerModel.cartItems)
                // Both tax labels use the IGV tag only when the country name equals pe exactly.
                // Any other value, including a different letter case, gets the without-taxes text.
                f.binding.loadingView.taxLabel.text =
                    if (f.iPrefrenceHelper.getCountryName() == "pe") {
                        f.getString(R.string.with_igv_tag)
                    } else f.getString(R.string.cart_fragment_without_taxes)
                f.binding.loadingView.summaryTaxLabel.text =
                    if (f.iPrefrenceHelper.getCountryName() == "pe") {
                        f.getString(R.string.with_igv_tag)
                    } else f.getString(R.string.cart_fragment_without_taxes)
                val remoteConfig = f.solveliaRemoteConfig
                // A remote button text is used only when the config is enabled and the text is not
                // blank. Otherwise the default checkout label is followed by the uppercased seller
                // name.
                val buttonText =
                    if ((remoteConfig.cartButtonConfig.value as CartButtonConfig).isEnabled == true) {
                        (remoteConfig.cartButtonConfig.value as CartButtonConfig).buttonText
                    } else null
                if (buttonText.isNullOrBlank()) {
                    f.binding.loadingView.checkoutText.text =
                        f.getString(R.string.cart_fragment_payment_summary_proceed_checkout) + sellerModel.sellerName.uppercase()
                } else {
                    f.binding.loadingView.checkoutText.text = buttonText
                }
            }
            3 -> {
                // Tells the parent which seller cart to remove, using this fragment's seller id
                // and store name.
                val delBundle = bundleOf(
                    "sellerId" to f.sellerId,
                    "sellerName" to f.storeName
                )
                f.parentFragmentManager.setFragmentResult("deleteSellerCart", delBundle)
            }
            // A null message shows nothing.
            4 -> {
                (value as String?)?.let { f.showSnackbar(it) }
            }
            5 -> {
                // With the default-address flag on, the out-of-coverage sheet replaces any
                // checkout. The sheet is not dismissible and carries the saved address text, which
                // is null if no address is loaded.
                if (f.iPrefrenceHelper.getIsDefaultAddressActive()) {
                    val args = Bundle()
                    val savedAddressObject =
                        (f.addressViewModel as AddressListViewModelV2).savedAddressLiveData.value
                    args.putString(
                        "selected_address_text",
                        savedAddressObject?.displayAddress
                    )
                    args.putBoolean("isDismissible", false)
                    args.putString("className", HomeFragment::class.java.simpleName)
                    BottomSheetHelper.showOutOfCoverageSheet(f, args)
                } else {
                    // Logged-in users with loaded cross-sell products see the cross-sell sheet
                    // first. Everyone else goes straight to checkout.
                    if (f.isUserLoggedIn &&
                        (f.orderViewModel as CrossSellingViewModel).productsState.value?.isNotEmpty() == true
                    ) {
                        val bundle = Bundle()
                        val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                        bundle.putString("click_time", sdf.format(Date(System.currentTimeMillis())))
                        val crossSellingFragment = (f.crossSellFragment.value as CrossSellFragment)
                        (f.activity as? BaseActivity)?.showBottomSheetFragment(crossSellingFragment)
                    } else {
                        val cartWorker = f.cartWorker
                        // The seller is looked up by this fragment's id, with the default seller
                        // as fallback. The result is wrapped in a one-element list under sellerid.
                        val seller = cartWorker.sellers[f.sellerId]
                            ?: cartWorker.sellers[CartUtils.getDefaultSeller(f.iPrefrenceHelper)]

                        // Starts checkout for a result under request code 250, without clearing
                        // the task or finishing affinity.
                        SessionNavigator.launchActivity(
                            f.requireContext(),
                            CartMode.CHECKOUT,
                            false,
                            Bundle().apply {
                                putSerializable(
                                    "sellerid", arrayListOf(seller)
                                )
                            },
                            clearTask = false,
                            withResult = true,
                            requestCode = 250,
                            finishAffinity = false
                        )
                    }
                }
            }
            6 -> {
                // Asks the parent, through navigate_to_login, to open login with the bundle built
                // from the layer and cart pair.
                val loginBundle = BundleFactory.createBundle("layer", "cart")
                f.parentFragmentManager.setFragmentResult("navigate_to_login", loginBundle)
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val result = value as List<CartPopupItemModel>
                val cartPopupBottomSheet: CartPopupBottomSheet =
                    CartPopupBottomSheet.getInstance()
                // The items are set before the sheet is shown, and its callback goes to
                // MultiCallback with this fragment and code 25.
                cartPopupBottomSheet.cartPopUpItems = result
                cartPopupBottomSheet.setOnCallbackListener(MultiCallback(f, 25))
                cartPopupBottomSheet.show(
                    f.parentFragmentManager,
                    CartPopupBottomSheet::class.simpleName
                )
            }
            8 -> {
                val event = value as OnceValue<Boolean>
                // The branch proceeds only when consume yields a value.
                event.consume()?.let {
                    if (f.isUserLoggedIn) {
                        val value12 =
                            (f.orderViewModel as CrossSellingViewModel).productsState.value
                        // Cross-sell products are fetched only when the user is logged in, none
                        // are loaded, the event value is true and the cross-sell sheet is not
                        // already added. The fetch runs in viewModelScope, so it ends with the
                        // view model rather than with this call.
                        if (value12.isNullOrEmpty() == true
                            && it && !f.crossSellFragment.value.isAdded
                        ) {
                            val viewModel = f.orderViewModel as CrossSellingViewModel
                            viewModel.viewModelScope.launch { CalneFenFetcher(viewModel).fetch() }
                        }
                    }
                }
            }
            else -> {
                val event = value as OnceValue<Boolean>
                // On a true event, the loaded cross-sell list is cast to ArrayList and emptied in
                // place before refreshCartIfOnline runs.
                event.consume()?.let {
                    if (it) {
                        val value12 =
                            (f.orderViewModel as CrossSellingViewModel).productsState.value as ArrayList<*>?
                        value12?.clear()
                        f.refreshCartIfOnline()
                    }
                }
            }
        }
    }
}
