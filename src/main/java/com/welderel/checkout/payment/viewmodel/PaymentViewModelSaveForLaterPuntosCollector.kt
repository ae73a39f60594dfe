/*
 * Reacts to a shipping-options response on the save-for-later puntos path. Loading and error
 * states go straight to the view model's continue-puntos flow. A success reports Unit there and
 * then starts a fresh payment-options request. A nested collector copies each part of that
 * response (cart, coupon, totals, promotions, puntos, invoice) into the view model's state
 * holders, signals success, and finally calls removeCouponAndCallPuntosPim. All state lives in the
 * shared PaymentViewModel, and the collector keeps only a reference to it.
 */
package com.welderel.checkout.payment.viewmodel

import androidx.lifecycle.viewModelScope
import java.lang.System
import com.welderel.base.utils.headers.Experience
import com.welderel.checkout.payment.models.GetPaymentOptionsSuccessData
import com.welderel.checkout.payment.util.convertToFacturaFormModel
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.cart.model.apirequest.postdata.GetPaymentOptionsBody
import core.mobile.common.ResponseState
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.PaymentOptionViewStateV2
import core.mobile.shipping.viewstate.FAShippingOptionsViewState
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

/**
 * Has no fields beyond the view model, so every read and write in emit touches state that other
 * collectors of the same view model also change.
 */
internal class PaymentViewModelSaveForLaterPuntosCollector(
    private val viewModel: PaymentViewModel
) : FlowCollector<ResponseState<FAShippingOptionsViewState>> {

    override suspend fun emit(value: ResponseState<FAShippingOptionsViewState>) {
        when (value) {
            is ResponseState.Error -> viewModel.mutableContinuePuntosFlow.emit(value)
            is ResponseState.Loading -> viewModel.mutableContinuePuntosFlow.emit(value)
            // Idle is dropped, so the continue-puntos flow keeps whatever state it last held.
            ResponseState.Idle -> {}
            is ResponseState.Success -> {
                // Success is reported before payment options are refetched. Observers of the
                // continue-puntos flow therefore see success even if the next request fails, and
                // that failure appears only on mutablePaymentOptionsV2Response.
                viewModel.mutableContinuePuntosFlow.emit(ResponseState.Success(Unit))
                // Clears the old intent id and options list before the new request, so nothing
                // from the earlier cart is used while it runs. paymentIntentId is set again from
                // the new response on success.
                viewModel.clearPaymentIntentIdAndOptionsList()
                val headers = viewModel.headersHelper.getHeaders(Experience.PAYMENT)
                // The path is appended with no leading slash, so catalystBaseUrl has to end with
                // one.
                val url =
                    viewModel.catalystBaseUrl + "s/checkout/v2/payments/options?reuse=false"
                // Launched in viewModelScope, so this emit returns before the options arrive, and
                // the request is cancelled along with the view model.
                viewModel.viewModelScope.launch {
                    val paymentOptionsFlow = viewModel.paymentsRepository.getPaymentOptionsV2(
                        url,
                        headers,
                        GetPaymentOptionsBody(
                            data = GetPaymentOptionsBody.Data(cartId = viewModel.fetchCartId()),
                            metadata = viewModel.optionsMetaData
                        )
                    )
                    // collect suspends the launched coroutine until the repository flow completes,
                    // handling each state in order.
                    paymentOptionsFlow.collect(object : FlowCollector<PaymentsResponseState<PaymentOptionViewStateV2>> {
                        override suspend fun emit(value: PaymentsResponseState<PaymentOptionViewStateV2>) {
                            when (value) {
                                // Loading and Error pass unchanged to
                                // mutablePaymentOptionsV2Response, and Idle changes nothing.
                                PaymentsResponseState.Idle -> {}
                                is PaymentsResponseState.Loading -> {
                                    viewModel.mutablePaymentOptionsV2Response.emit(value)
                                }

                                is PaymentsResponseState.Error -> {
                                    viewModel.mutablePaymentOptionsV2Response.emit(
                                        value
                                    )
                                }

                                is PaymentsResponseState.Success -> {
                                    // Each response section overwrites its state holder outright,
                                    // so values from the previous cart are replaced, not merged.
                                    viewModel.couponData.value =
                                        value.response.cartViewState.cartDetail.coupon
                                    viewModel.mutableListOfCartProducts.value =
                                        value.response.cartViewState.cartProducts
                                    viewModel.mutableStateOfOrderSummaryPrice.value = value.response.orderSummaryPrice
                                    viewModel.mutableStateOfOrderSummary.value =
                                        value.response.checkoutSummary
                                    viewModel.paymentIntentId =
                                        value.response.paymentIntentId
                                    viewModel.cmrCreditCardPromotions =
                                        value.response.cartLinesWithCmrCreditCardQuotaPromotion
                                    viewModel.externalCreditCardPromotions =
                                        value.response.cartLinesWithExternalCreditCardQuotaPromotion
                                    viewModel.mutablePromotionBadges.value =
                                        value.response.promotionBadges
                                    // The heavy-user flag is true only when the preferred payment
                                    // option type is CMR_CREDIT_CARD.
                                    viewModel.setIsHeavyUser(
                                        value.response.preferredPayment.paymentOptionType == PaymentOptionType.CMR_CREDIT_CARD
                                    )
                                    viewModel.mutableCmrPuntosViewState.value =
                                        value.response.cmrPuntosViewState
                                    viewModel.isDNIVerifyRequired =
                                        value.response.user.isDNIVerifyRequired
                                    // These two values are read back from
                                    // mutableCmrPuntosViewState, so they must stay after the
                                    // assignment that stores the new puntos view state.
                                    viewModel.isPromotionAvailable.value =
                                        viewModel.mutableCmrPuntosViewState.value.canjeaPoints.isPromotionAvailable
                                    viewModel.promotionHasEnoughPoints.value =
                                        viewModel.mutableCmrPuntosViewState.value.canjeaPoints.promotionHasEnoughPoints
                                    // The fingerprint session id is requested only when
                                    // marketplace checkout is enabled, using the new order number.
                                    if (viewModel.checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled) {
                                        viewModel.pelroDorManager.getFingerPrintSessionId(
                                            value.response.orderNumber,
                                            viewModel.checkoutFirebaseHelper.cyberSourceConfig()
                                        )
                                    }
                                    viewModel.setCardsAndPaymentOptions(value.response)
                                    // Converted once and reused for both invoiceUiState and
                                    // invoiceBindableData, so both hold the same model.
                                    val facturaInvoiceOuterViewState =
                                        value.response.facturaInvoiceViewState.invoice.convertToFacturaFormModel(viewModel.coreUserProfileHelper)
                                    // copy keeps the other fields of the current invoice state and
                                    // always sets hideInvoice to false.
                                    viewModel.invoiceUiState.value =
                                        viewModel.invoiceUiState.value.copy(
                                            isFacturaEnabled = value.response.facturaViewState.isEnabled,
                                            facturaDisabledReason = value.response.facturaViewState.disableReasons,
                                            paymentInvoice = facturaInvoiceOuterViewState,
                                            isMarketPlaceItemInCart = value.response.facturaViewState.isMarketPlaceItemInCart,
                                            hideInvoice = false
                                        )
                                    viewModel.invoiceBindableData.value =
                                        facturaInvoiceOuterViewState
                                    // The RUT is formatted only when the country code is "CL", and
                                    // other countries leave formattedRUT unchanged.
                                    if (viewModel.coreUserProfileHelper.countryCode() == "CL") {
                                        viewModel.formattedRUT.set(
                                            viewModel.checkoutUtility.formatRUTChile(
                                                value.response.facturaInvoiceViewState.invoice.organization.document.id
                                            )
                                        )
                                    }
                                    // Set before the success emission, so observers reacting to
                                    // that success already see the flag as true.
                                    viewModel.isFromSaveForLaterFlow.value = true
                                    viewModel.mutablePaymentOptionsV2Response.emit(
                                        PaymentsResponseState.Success(
                                            GetPaymentOptionsSuccessData()
                                        )
                                    )
                                    // Runs last, after every state holder is filled and success
                                    // has been emitted.
                                    viewModel.removeCouponAndCallPuntosPim()
                                }
                            }
                        }

                    })
                }
            }
        }
    }
}
