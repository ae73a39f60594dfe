/*
 * Handles clicks in the cross-sell dialog by a case index fixed at construction. Case 0 opens
 * checkout for one seller, clears the loaded products and dismisses the dialog. Any other index
 * logs the modal closing, asks the host cart screen to refresh its toolbar and then runs the
 * fragment's own close handler.
 */
package app.recommendation

import android.os.Bundle
import android.view.View
import app.address.util.OnceValue
import app.ui.base.CartMode
import app.ui5.SessionNavigator
import com.solvelia.cart.core.CartUtils
import com.solvelia.cartv2.presentation.MyCartActivity
import com.solvelia.seller.model.Seller

class CartDialogClickListener(val fragment: CrossSellFragment, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (caseIndex) {
            0  -> {
                val cartWorker = fragment.cartWorkerService
                // The seller comes from the "sellerid" fragment argument, looked up in the cart
                // worker's seller map.
                var defaultSeller: Seller? = cartWorker.sellers[fragment.arguments?.getString(
                    "sellerid", "").toString()]
                if (defaultSeller == null)
                    // When the argument finds no seller in the map, the seller id stored in
                    // preferences is used instead.
                    defaultSeller = cartWorker.sellers[CartUtils.getDefaultSeller(
                        fragment.prefHelper
                    )]
                SessionNavigator.launchActivity(
                    fragment.requireContext(),
                    CartMode.CHECKOUT,
                    false,
                    Bundle().apply {
                        // The seller is sent as a one-element list, and that element is null when
                        // neither lookup found a seller.
                        putSerializable("sellerid", arrayListOf(defaultSeller))
                    },
                    withResult = true,
                    requestCode = 250,
                    finishAffinity = false)
                // Emptying the shared product list means nothing loaded here is still held after
                // the checkout screen opens.
                fragment.crossSellingViewModel.productsState.value?.clear()
                fragment.dismiss()
            }
            else  -> {
                fragment.crossSellingViewModel.crossSellingAnalytics.logRecommendationsModalClosure()

                // The toolbar event is skipped when no listener is set, and the listener is used
                // as MyCartActivity to reach its cart view model.
                fragment.listener?.let {
                    (it as MyCartActivity).cartViewModel.updateToolbarEvent.postValue(OnceValue(true))
                }
                // Closing is handed to the listener from dismissDialogCloseClick, which gets the
                // same clicked view.
                fragment.dismissDialogCloseClick().onClick(v)
            }
        }

    }
}
