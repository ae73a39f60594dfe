/*
 * Handles each state of a remove-coupon request that returns payment options, and mirrors that
 * state into the view model's remove-coupon state. On success it reports the deletion to analytics
 * from the cart data still held. It then replaces the products, the price and the checkout summary
 * from the response, clears the coupon, emits Success(Unit) and finally asks for the points data
 * for the payment options. Errors are forwarded and logged, and Idle is ignored.
 */
package com.welderel.checkout.payment.viewmodel

import java.lang.System
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.cart.model.CartDetail
import core.mobile.cart.model.Coupon
import core.mobile.payment.viewstate.PaymentOptionViewStateV2
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveCouponAndCallPuntosPimCollector<T>(private  val viewModel: PaymentViewModel) : FlowCollector<PaymentsResponseState<PaymentOptionViewStateV2>> {
     override suspend fun emit(value: PaymentsResponseState<PaymentOptionViewStateV2>) {
        when(value) {
            is PaymentsResponseState.Loading -> {
                viewModel.mutableRemoveCouponResponseState.emit(value)
            }

            is PaymentsResponseState.Success -> {
                (viewModel).setCardsAndPaymentOptions(value.response)
                // This runs before the products and the price are overwritten below, so analytics
                // records the cart as it was while it still had the coupon. The price state must
                // hold a CartDetail here, or the cast throws.
                viewModel.checkoutAnalyticsHelper.onDeleteCouponCard((viewModel.mutableStateOfOrderSummaryPrice.value as CartDetail).cartAlerts?: listOf() , viewModel.mutableListOfCartProducts.value, viewModel.mutableStateOfOrderSummaryPrice.value as CartDetail, viewModel.cartId)

                viewModel.mutableListOfCartProducts.value =
                    value.response.cartViewState.cartProducts

                OrderSummaryPriceUpdater.updateOrderSummaryPrice(value.response, (viewModel).mutableStateOfOrderSummaryPrice)
                viewModel.mutableStateOfOrderSummary.value = value.response.checkoutSummary
                viewModel.couponData.value = Coupon.EMPTY

                viewModel.mutableRemoveCouponResponseState.emit(PaymentsResponseState.Success(
                    Unit))
                // This is called only after the coupon has been cleared and the success state has
                // been emitted.
                viewModel.callPuntosPimFromPaymentOptionList()
            }

            is PaymentsResponseState.Error -> {
                viewModel.mutableRemoveCouponResponseState.emit(value)

                viewModel.checkoutAnalyticsHelper.errorAnalytics(
                    "CART_POST_REMOVE_COUPON",
                    value.httpCode,
                    value.errorBody)
            }

            is PaymentsResponseState.Idle -> {

            }

        }
    }
}
