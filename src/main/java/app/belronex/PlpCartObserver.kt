/*
 * Handles the results of cart quantity updates on the product list screen, and the kind number
 * given at construction picks the behaviour. Kind 0 ignores its input, sends a zero-quantity
 * update for the referenced line item, and observes that result with a new instance of kind 2.
 * Kinds 1, 2 and any other value unwrap a Marker result. On success they dismiss the progress
 * dialog and show a cart alert when the view model finds one for the line item. On error they map
 * the server code to a message and log the error. Only kind 2 also shows a message in the
 * empty-state view when no alert applies. The line item id is read through a shared Ref, so each
 * call uses the id held at that moment, not the one held at construction.
 */
package app.belronex

import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success
import app.callbacks2.DelegatingObserver
import app.cart.InstallResultCode
import app.databinding.BelroNexBinding
import app.shipping.CartSource
import app.ui5.CartItemActions
import androidx.compose.ui.platform.ComposeView
import com.solvelia.cart.model.CartsListResponse
import kotlin.jvm.internal.Ref

class PlpCartObserver(
    private val fragment: BelroNexFragment,
    private val lineItemId: Ref.ObjectRef<String>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Asks the view model for quantity 0 on the current line item with PLP as the
                // source. The returned LiveData is observed on the view lifecycle, and its result
                // goes to a kind 2 instance, which adds the empty-state message on success.
                fragment.cartViewModel.updateQuantity(0, lineItemId.element, CartSource.PLP, 0, "EXPRESS").observe(fragment.viewLifecycleOwner, DelegatingObserver(13, PlpCartObserver(fragment, lineItemId, 2)))
            }

            1 -> {
                // Anything that is not a Marker, null included, makes the cast throw. EmptyMarker
                // is ignored, so the progress dialog is only dismissed once a Success or
                // ErrorResult arrives.
                when (val result = value as Marker) {
                    is EmptyMarker -> Unit
                    is Success -> {
                        fragment.dismissProgressDialog()
                        val cartItemResponse = result.data as CartsListResponse
                        // The alert appears only when the view model finds one for this line item
                        // in the returned cart; otherwise success is silent in this kind.
                        if (fragment.cartViewModel.isLineItemHasAlert(cartItemResponse, lineItemId.element))
                            fragment.showCartAlert(cartItemResponse, lineItemId.element)
                    }

                    is ErrorResult -> {
                        fragment.dismissProgressDialog()
                        // Null error data, a null code or an empty code skip the message entirely,
                        // but the error is still logged below.
                        result.data?.code?.let {
                            if (it.isNotEmpty()) {
                                // InstallResultCode maps known codes to a message resource; a
                                // non-empty code it does not know falls back to a fixed message
                                // id.
                                val messageRes = InstallResultCode.fromValue(it)
                                if (messageRes != null) {
                                    fragment.showErrorMessage(messageRes)
                                } else {
                                    fragment.showErrorMessage(2132084633)
                                }
                            }
                        }
                        // Runs for every ErrorResult, whether or not a message was shown, and
                        // passes the nullable error data unchanged.
                        fragment.appAnalyticsManager.logUserError("plp", result.data)
                    }
                }
                return Unit
            }

            // Kind 2 is handled the same as kind 1, except that a success with no alert confirms
            // the change in the empty-state compose view.
            2 -> {
                when (val result = value as Marker) {
                    is EmptyMarker -> Unit
                    is Success -> {
                        fragment.dismissProgressDialog()
                        val cartItemResponse = result.data as CartsListResponse
                        // When no alert applies, the message goes to the empty-state compose view;
                        // a null binding or empty state shows nothing.
                        if (fragment.cartViewModel.isLineItemHasAlert(cartItemResponse, lineItemId.element)) {
                            fragment.showCartAlert(cartItemResponse, lineItemId.element)
                        } else {
                            (fragment.mViewDataBinding as BelroNexBinding?)?.emptyState?.let { view ->
                                CartItemActions.showMessage(
                                    fragment, 2132085070, view.composeView as ComposeView
                                )
                            }
                        }
                    }

                    is ErrorResult -> {
                        fragment.dismissProgressDialog()
                        result.data?.code?.let {
                            if (it.isNotEmpty()) {
                                val messageRes = InstallResultCode.fromValue(it)
                                if (messageRes != null) {
                                    fragment.showErrorMessage(messageRes)
                                } else {
                                    fragment.showErrorMessage(2132084633)
                                }
                            }
                        }
                        fragment.appAnalyticsManager.logUserError("plp", result.data)
                    }
                }
            }

            else -> {
                // Any kind other than 0, 1 or 2 behaves exactly like kind 1; PlpCartUpdater
                // creates this branch with kind 3.
                when (val result = value as Marker) {
                    is EmptyMarker -> Unit
                    is Success -> {
                        fragment.dismissProgressDialog()
                        val cartItemResponse = result.data as CartsListResponse
                        if (fragment.cartViewModel.isLineItemHasAlert(cartItemResponse, lineItemId.element))
                            fragment.showCartAlert(cartItemResponse, lineItemId.element)
                    }

                    is ErrorResult -> {
                        fragment.dismissProgressDialog()
                        result.data?.code?.let {
                            if (it.isNotEmpty()) {
                                val messageRes = InstallResultCode.fromValue(it)
                                if (messageRes != null) {
                                    fragment.showErrorMessage(messageRes)
                                } else {
                                    fragment.showErrorMessage(2132084633)
                                }
                            }
                        }
                        fragment.appAnalyticsManager.logUserError("plp", result.data)
                    }
                }
                return Unit
            }
        }
        // Reached by kinds 0 and 2, which have no return of their own.
        return Unit
    }
}
