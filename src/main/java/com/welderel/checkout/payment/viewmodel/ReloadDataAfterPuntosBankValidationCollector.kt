/*
 * Applies payment-options V2 states to PaymentViewModel. Loading and Error are re-emitted
 * unchanged to mutablePaymentOptionsV2Response, and Idle is ignored. Success copies cart, summary,
 * promotion, points, user and invoice data into view-model fields. It then emits a Success that
 * holds an empty GetPaymentOptionsSuccessData, so subscribers must read the data from those
 * fields. Finally, the points view state decides between marking bank validation as done and
 * signalling a revalidation dialog.
 */
package com.welderel.checkout.payment.viewmodel

import java.lang.System
import com.welderel.checkout.payment.models.GetPaymentOptionsSuccessData
import com.welderel.checkout.payment.util.convertToFacturaFormModel
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.PaymentOptionViewStateV2
import kotlinx.coroutines.flow.FlowCollector

class ReloadDataAfterPuntosBankValidationCollector(private val model: PaymentViewModel) : FlowCollector<PaymentsResponseState<PaymentOptionViewStateV2>> {
    override suspend fun emit(value: PaymentsResponseState<PaymentOptionViewStateV2>) {
        when (value) {
            is PaymentsResponseState.Idle -> {
            }
            is PaymentsResponseState.Loading -> {
                model.mutablePaymentOptionsV2Response.emit(value)
            }
            is PaymentsResponseState.Error -> {
                model.mutablePaymentOptionsV2Response.emit(value)
            }
            is PaymentsResponseState.Success -> {

                // These fields are all written before the Success emission further down.
                model.couponData.value = value.response.cartViewState.cartDetail.coupon
                model.mutableListOfCartProducts.value = value.response.cartViewState.cartProducts

                model.mutableStateOfOrderSummaryPrice.value = value.response.orderSummaryPrice
                model.mutableStateOfOrderSummary.value = value.response.checkoutSummary
                model.paymentIntentId = value.response.paymentIntentId
                model.cmrCreditCardPromotions = value.response.cartLinesWithCmrCreditCardQuotaPromotion
                model.externalCreditCardPromotions = value.response.cartLinesWithExternalCreditCardQuotaPromotion
                model.mutablePromotionBadges.value = value.response.promotionBadges


                // The heavy-user flag is true only when the preferred payment type is
                // CMR_CREDIT_CARD.
                model.setIsHeavyUser(
                    value.response.preferredPayment.paymentOptionType == PaymentOptionType.CMR_CREDIT_CARD
                )
                model.mutableCmrPuntosViewState.value = value.response.cmrPuntosViewState
                model.isDNIVerifyRequired = value.response.user.isDNIVerifyRequired

                // The fingerprint session is requested only when marketplace checkout is enabled,
                // using the order number and the cyberSource config.
                if (model.checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled) {
                    model.pelroDorManager.getFingerPrintSessionId(
                        value.response.orderNumber,
                        model.checkoutFirebaseHelper.cyberSourceConfig()
                    )
                }

                model.setCardsAndPaymentOptions(value.response)

                val invoice = value.response.facturaInvoiceViewState.invoice.convertToFacturaFormModel(coreUserProfileHelper = model.coreUserProfileHelper)
                // copy keeps the other invoiceUiState fields and resets hideInvoice to false on
                // every success.
                model.invoiceUiState.value = model.invoiceUiState.value.copy(
                    isFacturaEnabled = value.response.facturaViewState.isEnabled,
                    facturaDisabledReason = value.response.facturaViewState.disableReasons,
                    paymentInvoice = invoice,
                    isMarketPlaceItemInCart = value.response.facturaViewState.isMarketPlaceItemInCart,
                    hideInvoice = false
                )
                // Holds the same converted invoice that was placed in invoiceUiState.
                model.invoiceBindableData.value = invoice
                // Only for country "CL" is the organization document id formatted as a RUT.
                if (model.coreUserProfileHelper.countryCode() == "CL") {
                    model.formattedRUT.set(model.checkoutUtility.formatRUTChile(value.response.facturaInvoiceViewState.invoice.organization.document.id))
                }
                // Emitted after every field above is set, so observers reacting to it find the
                // state already populated.
                model.mutablePaymentOptionsV2Response.emit(
                    PaymentsResponseState.Success(
                        GetPaymentOptionsSuccessData()
                    )
                )
                value.response.cmrPuntosViewState.apply {
                    // All three conditions must hold. For example, an empty URL with a validated
                    // user but a disabled payment option still goes to the revalidation branch.
                    if (validationUrl.isEmpty() && isUserValidated && isPaymentOptionEnabled
                    ) {// user is already validated, no need to revalidate
                        model.isBankValidationSuccess.value = true
                        // The coupon is removed only when rutNumber is an empty string, so a null
                        // invoice or a null RUT skips it.
                        if (model.invoiceBindableData.value?.rutNumber?.isEmpty() == true) {
                            model.removeCouponAndCallPuntosPim()
                        }

                    } else {
                        // This branch also sets isFromPuntosSplitScreen to true after the dialog
                        // signal is sent.
                        model.showPuntosRevalidationDialogSignal.sendSignalEvent(Unit)
                        model.isFromPuntosSplitScreen.value = true
                    }
                }
            }
        }
    }
}
