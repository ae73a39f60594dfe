/*
 * Two function-typed observers react to Marker results for an OrderDetailActivity, reaching into
 * its view models and UI helpers. Both show the progress dialog on EmptyMarker and, on
 * ErrorResult, dismiss it and may show a snackbar. On Success, the first keeps the dialog up and
 * moves on to updating the cart's shipping address. The second maps the order's line items to cart
 * lines and adds them to the cart.
 */
package app.orderdetail.viewmodel

import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success
import app.cart.InstallResultCode
import app.shipping.CartSource
import com.solvelia.R
import com.solvelia.order.model.OrderItem
import com.solvelia.ui.myorders.orderdetail.OrderDetailActivity

class OrderDetailResultObserver(private val activity: OrderDetailActivity) : (Marker) -> Unit {
    override fun invoke(result: Marker) {
        when (result) {
            EmptyMarker -> activity.showProgressDialog()
            is Success -> {
                // The dialog stays shown while updateShippingAddress runs; the activity's
                // updateShippingAddressCallback receives its result.
                activity.showProgressDialog()
                activity.cartViewModel.updateShippingAddress(activity::updateShippingAddressCallback)
            }
            is ErrorResult -> {
                activity.dismissProgressDialog()
                // An error with null data or an empty code only dismisses the dialog; a code that
                // InstallResultCode does not recognise shows the general error.
                result.data?.let {
                    if (!it.code.isNullOrEmpty()) {
                       InstallResultCode.fromValue(it.code)?.let { resultCode ->
                            activity.showSnackbar(resultCode)
                       } ?: run {
                            activity.showSnackbar(R.string.solvelia_general_error)
                        }
                    }
                }
            }
        }
    }
}

class OrderObserver(private val activity: OrderDetailActivity) : (Marker) -> Unit {
    override fun invoke(result: Marker) {
        when (result) {
            EmptyMarker -> activity.showProgressDialog()
            is Success -> {
                val cartViewModelV2 = activity.cartViewModelV2
                // The Success data must be an OrderItem at this point.
                val orderItem = result.data as OrderItem
                // Null line items become an empty list, so addToCart then receives no cart lines.
                val mappedLineItems = activity.orderViewModel.cartLineMapper.toCartLines(orderItem.lineItems ?: emptyList())
                cartViewModelV2.addToCart(mappedLineItems, CartSource.OTHERS)
            }
            is ErrorResult -> {
                activity.dismissProgressDialog()
                activity.showSnackbar(R.string.solvelia_error_on_service_call)
            }
        }
    }
}
