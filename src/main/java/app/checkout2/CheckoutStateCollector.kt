/*
 * Turns PlaceOrderState values emitted by checkout flows into updates on CheckoutViewModel2's
 * state holders, with the constructor mode choosing the branch. Mode 0 handles the cart summary
 * load: it routes errors and, on success, fills OrderSuccessHolder and raises either the retry or
 * the warning flag. Mode 1 updates the consent state. Any other mode merges the emitted data into
 * the view-state list and updates the delivery state. Every branch casts the value to
 * PlaceOrderState, so a value of another type throws ClassCastException.
 */
package app.checkout2

import app.address.util.DefaultInstance
import app.address.util.ErrorState
import app.address.util.PlaceOrderState
import app.address.util.SuccessState
import checkout.CheckoutComponentType
import checkout.CheckoutViewState
import common.CouponViewState
import payment.PaymentMethodViewState
import productlist3.ProductListModel
import phonevalidation.ErrorType2
import app.marker.DeliverySlotCheckoutViewState
import ordersuccess.OrderSuccessHolder
import com.solvelia.checkoutv2.viewstate.payment.PaymentMethodInfo
import com.solvelia.savedcards.constants.SavedCardsConstants
import kotlinx.coroutines.flow.FlowCollector

class CheckoutStateCollector(private val viewModel: CheckoutViewModel2, private val mode: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                when (val state = value as PlaceOrderState) {
                    is DefaultInstance -> viewModel.mutablePaymentState.postValue(state)
                    is ErrorState -> {
                        // A missing connection goes to the payment-method state and is not
                        // tracked; any other error is tracked as a screen-load error and then
                        // stored in the payment state.
                        if (state.errorModel.errorType == ErrorType2.NO_INTERNET_CONNECTION)
                            viewModel.mutablePaymentMethodState.setValue(state.errorModel)
                        else {
                            viewModel.trackScreenLoadError(state.errorModel)
                            viewModel.mutablePaymentState.postValue(state)
                        }
                    }
                    is SuccessState -> {
                        // Unchecked cast: the success data is treated as the list of checkout
                        // components, which is then searched by component type.
                        val viewState = state.data as ArrayList<CheckoutViewState>
                        val deliveryViewState = viewState.find {
                            it.type() == CheckoutComponentType.DELIVERY_SLOT_TYPE
                        } as? DeliverySlotCheckoutViewState

                        // A missing delivery component or missing delivery info makes this
                        // comparison false, so only a present component with an empty day takes
                        // the reset branch; for example, day = "" resets, while day = null falls
                        // through to the else branch.
                        if (deliveryViewState?.deliveryInfo?.day == "") {
                            // Empty delivery day: report the cart alert and reset the view state
                            deliveryViewState?.deliveryInfo?.cartAlertErrorModel?.let {
                                viewModel.trackScreenLoadError(it)
                            }

                            viewModel.resetViewState(false, errorState = true)
                        } else {
                            val couponViewState = viewState.find {
                                it.type() == CheckoutComponentType.COUPON_TYPE
                            } as? CouponViewState
                            val checkoutProductListModel =
                                viewState.find { it.type() == CheckoutComponentType.PRODUCT_LIST_TYPE }
                                    as? ProductListModel
                            // The payment method is read from the view model's current list, not
                            // from the emitted data.
                            val paymentMethodViewState =
                                viewModel.viewStateList.find { it.type() == CheckoutComponentType.PAYMENT_METHOD_TYPE } as? PaymentMethodViewState

                            // data for order success screen
                            OrderSuccessHolder.orderSuccessModel.appliedCouponCode =
                                couponViewState?.discountCouponInfo?.successfulCouponApplied ?: ""
                            OrderSuccessHolder.orderSuccessModel
                                .isSodimacWelderelAdded = checkoutProductListModel?.sodimacWelderelAdded ?: false
                            OrderSuccessHolder.orderSuccessModel
                                .isRestrictedProductsAdded = checkoutProductListModel?.restrictedProductsAdded ?: false
                            // True only when the selected card's category is the WELDEREL checkout
                            // category; a missing card gives false.
                            OrderSuccessHolder.orderSuccessModel
                                .isCmrCardAdded = paymentMethodViewState?.paymentMethodInfo?.cardItem?.paymentMethodCategory == SavedCardsConstants.PaymentMethodCategoryCheckoutV2.WELDEREL
                            // The delivery provider raises the retry flag; any other provider, or
                            // a missing one, raises the warning flag.
                            if (paymentMethodViewState?.paymentMethodInfo?.provider == SavedCardsConstants.PaymentMethodProviderName.DELIVERY.providerName) {
                                viewModel.mutableRetryState.setValue(true)
                            } else {
                                viewModel.mutableWarningState.setValue(true)
                            }
                        }
                        // Runs after both branches, so the success state reaches the payment state
                        // even when the view state was reset.
                        viewModel.mutablePaymentState.setValue(state)
                    }
                }
            }
            // Consent mode: success is stored, and then the view state is reset without the error
            // flag.
            1 -> {
                when (val state = value as PlaceOrderState) {
                    is DefaultInstance -> viewModel.mutableConsentState.postValue(state)
                    is ErrorState -> {
                        // As in mode 0, a missing connection goes to the payment-method state;
                        // other errors go to the consent state without being tracked.
                        if (state.errorModel.errorType == ErrorType2.NO_INTERNET_CONNECTION)
                            viewModel.mutablePaymentMethodState.setValue(state.errorModel)
                        else viewModel.mutableConsentState.setValue(state)
                    }
                    is SuccessState -> {
                        viewModel.mutableConsentState.setValue(state)
                        viewModel.resetViewState(false)
                    }
                }
            }
            else -> {
                // Any mode other than 0 and 1: only success changes the view-state list, and every
                // other state is posted to the delivery state unchanged.
                when (val state = value as PlaceOrderState) {
                    is SuccessState -> {
                        // Read before the updates below, so the payment info held before this
                        // state arrived is what gets passed on.
                        val paymentMethodViewState =
                            viewModel.viewStateList.find { it.type() == CheckoutComponentType.PAYMENT_METHOD_TYPE } as? PaymentMethodViewState

                        // The emitted components are applied first, then a fresh payment component
                        // built from the captured info, which falls back to
                        // PaymentMethodInfo.EMPTY when none was selected.
                        viewModel.updateViewState(state.data as ArrayList<CheckoutViewState>, false)
                        viewModel.updateViewState(
                            arrayListOf(
                                PaymentMethodViewState(
                                    paymentMethodViewState?.paymentMethodInfo ?: PaymentMethodInfo.EMPTY
                                )
                            ),
                            false
                        )
                        // Posted only after both view-state updates.
                        viewModel.mutableDeliveryState.postValue(state)
                    }
                    else -> viewModel.mutableDeliveryState.postValue(state)
                }
            }
        }
    }
}
