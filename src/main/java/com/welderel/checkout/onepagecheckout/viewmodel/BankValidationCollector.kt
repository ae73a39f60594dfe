/*
 * Reacts to each state of a bank validation request in the one page checkout. Loading and error
 * states go to the view model's bank validation shared flow, and errors are reported to analytics
 * first. A success runs the CyberSource validation, stores the new UI data and, when the user is
 * validated for CMR points, picks one of four paths: the incompatible-items sheet, the CMR points
 * dialog, removing an applied coupon, or turning the points switch on. Coupon removal runs through
 * a repository flow whose states go to BankValidationSuccessCollector together with the original
 * success state. All changes go through the view model passed in, and the payment data supplies
 * the ids for the removal request.
 */
package com.welderel.checkout.onepagecheckout.viewmodel

import com.welderel.base.utils.headers.Experience
import com.welderel.checkout.onepagecheckout.api.model.RemoveCouponRequest
import com.welderel.checkout.onepagecheckout.api.model.RemoveCouponRequestCart
import com.welderel.checkout.onepagecheckout.api.model.RemoveCouponRequestData
import com.welderel.checkout.onepagecheckout.api.model.RemoveCouponRequestMetadata
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePagePaymentData
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageUIData
import core.mobile.common.ResponseState
import core.mobile.payment.converters.PaymentOptionType
import kotlinx.coroutines.flow.FlowCollector

/** Handles bank validation response emissions and orchestrates follow-up actions. */
class BankValidationCollector(
    private val viewModel: OnePageCheckoutViewModel,
    private val data: OnePagePaymentData
) : FlowCollector<ResponseState<OnePageUIData>> {
    override suspend fun emit(state: ResponseState<OnePageUIData>) {
        when (state) {
            is ResponseState.Loading -> {
                // Loading is passed through unchanged so observers of the shared flow can show
                // progress.
                viewModel.mutableBankValidationSharedFlow.emit(state)
            }

            is ResponseState.Success -> {
                // Runs for every success before any branching, using the order number from the
                // response.
                viewModel.doCyberSourceValidation(
                    state.response.orderNumber
                )
                // This only ever sets the flag to true, so a response without a Welderel seller
                // leaves the flag's current value as it is.
                if (state.response.isWelderelSeller) {
                    viewModel.shouldShowMoreOptionsBtn.value = true
                }

                // The UI data is stored before the branches below, so every path, including coupon
                // removal, works on the updated checkout data.
                viewModel.updateOnePageUIDataPreservingPuntosSwitch(state.response)
                val isCmrCreditCardPaymentOption =
                    state.response.paymentData.cmrPointPaymentOption.isUserValidated
                // When the user is not validated for CMR points, the success goes straight to the
                // shared flow in the final else branch.
                if (isCmrCreditCardPaymentOption) {
                    viewModel.onePageAnalyticsHelper.trackCmrPointsBankValidationSuccess()
                    // The checks run in order, so incompatible cart lines take priority: a cart
                    // with such lines shows the bottom sheet even when CMR credit card is already
                    // the selected option.
                    if (state.response.puntosIncompatibleCartLineIds.isNotEmpty()) {
                        viewModel.shouldShowPuntosIncompatibleBottomSheet.value = true
                        viewModel.mutableBankValidationSharedFlow.emit(
                            state
                        )
                    } else if (state.response.paymentData.paymentOptionType !=
                        PaymentOptionType.CMR_CREDIT_CARD
                    ) {
                        viewModel.shouldShowCmrPointsDialog.value = true
                        viewModel.mutableBankValidationSharedFlow.emit(
                            state
                        )
                    } else {
                        // This branch is only reached when CMR credit card is the selected option,
                        // and in it the success state is not emitted to the shared flow directly.
                        if (state.response.couponDescription.isNotEmpty()) {
                            // The placeholder is replaced by the intent id, so an id of "abc"
                            // gives ".../payment-intents/abc/coupon/remove".
                            val updatedCmrAPI =
                                "s/oneclick-checkout-bff/v1/checkout/payment-intents/{paymentIntentId}/coupon/remove".replace(
                                    "{paymentIntentId}",
                                    data.paymentIntentId
                                )
                            val zoneId =
                                viewModel.checkoutLibraryHelper.getZone()
                            val pricegroup =
                                viewModel.checkoutLibraryHelper
                                    .getPriceGroupForMarketPlaceFlow(
                                        zoneId.priceGroup
                                    )
                            // Cart and zone values come from the view model, while the card id
                            // comes from the payment data; a null price group is sent as an empty
                            // string.
                            val request =
                                RemoveCouponRequest(
                                    data =
                                    RemoveCouponRequestData(
                                        cart =
                                        RemoveCouponRequestCart(
                                            viewModel.cartId
                                        ),
                                        selectedMethodCardId =
                                        data.paymentMethodId
                                    ),
                                    metadata =
                                    RemoveCouponRequestMetadata(
                                        zoneId =
                                        viewModel
                                            .checkoutFirebaseHelper
                                            .defaultZoneIdWithOutCountryCode(),
                                        politicalAreaId = zoneId.comunaId,
                                        priceGroup = pricegroup ?: ""
                                    )
                                )
                            // Calling collect suspends this emit until the remove-coupon flow
                            // completes, and each state of that flow is handled by
                            // BankValidationSuccessCollector, which also receives the original
                            // bank validation success.
                            viewModel.onePageRepository
                                .removeCoupon(
                                    url = updatedCmrAPI,
                                    headers =
                                    viewModel.headersHelper.getHeaders(
                                        Experience.PAYMENT
                                    ),
                                    body = request
                                )
                                .collect(BankValidationSuccessCollector(viewModel, state))
                        } else {
                            // With no coupon applied, the points switch is handled directly, with
                            // false as the second argument.
                            viewModel.turnOnPuntosSwitchAfterBankValidation(
                                state.response,
                                false
                            )
                        }
                    }
                } else {
                    viewModel.mutableBankValidationSharedFlow.emit(
                        state
                    )
                }
            }

            is ResponseState.Error -> {
                // The analytics call receives the endpoint template with its format placeholder
                // left unfilled, along with the HTTP code and body from the error.
                viewModel.onePageAnalyticsHelper
                    .errorAnalytics(
                        "s/oneclick-checkout-bff/v1/checkout/prepare/%1\$s",
                        state.httpErrorCode,
                        state.errorBody
                    )
                viewModel.mutableBankValidationSharedFlow.emit(
                    state
                )
            }
            else -> {
                // no-op (Idle)
            }
        }
    }

}
