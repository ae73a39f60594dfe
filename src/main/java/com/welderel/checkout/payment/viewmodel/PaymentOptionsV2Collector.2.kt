package com.welderel.checkout.payment.viewmodel

import com.welderel.base.utils.headers.Experience
import com.welderel.checkout.payment.models.GetPaymentOptionsSuccessData
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.payment.viewstate.PaymentOptionViewStateV2
import flowsupport.FlowAdapter
import kotlinx.coroutines.flow.FlowCollector

/**
 * On Success this does not forward the state itself. It first fetches a consent template, then
 * hands the original Success to PaymentOptionsV2ResultCollector.
 */
internal class PaymentOptionsV2Collector(
    private val viewModel: PaymentViewModel,
    private val shouldSelectADifferentCard: Boolean,
    private val onePageSelectedCardId: String,
    private val wasDateChangeRequiredFromPayments: Boolean,
    private val updatedHeaderMap: Map<String, String?>,
    private val shouldOpenAddCmrBottomSheetAfterLoading: Boolean
) : FlowCollector<PaymentsResponseState<PaymentOptionViewStateV2>> {

    override suspend fun emit(value: PaymentsResponseState<PaymentOptionViewStateV2>) {
        when (value) {
            is PaymentsResponseState.Loading -> {
                viewModel.mutablePaymentOptionsV2Response.emit(value)
            }

            is PaymentsResponseState.Success -> {

                val userMissingFields = value.response.user.userMissingFields
                // Every matching missing-field flag is set before the login check, so guest users
                // continue with these flags still raised.
                if (userMissingFields.isNotEmpty()) {

                    if (userMissingFields.contains("/userName")) {
                        viewModel.nameMalformed = true
                    }
                    if (userMissingFields.contains("/primaryPhone")) {
                        viewModel.isPhoneNumberMalformed.set(true)
                    }
                    if (userMissingFields.contains("/document")) {
                        viewModel.rutMalformed = true
                    }
                    if (userMissingFields.contains("/email")) {
                        viewModel.isEmailMalformed.set(true)
                    }
                    // Logged-in users with missing fields get an empty Success, the malformed-data
                    // bottom sheet and the stored intent id. Returning here skips the consent
                    // fetch entirely.
                    if (viewModel.coreUserProfileHelper.isLoggedInUser()) {
                        viewModel.mutablePaymentOptionsV2Response.emit(
                            PaymentsResponseState.Success(GetPaymentOptionsSuccessData())
                        )
                        viewModel.mutableShowGuestUserBottomSheetForMalformedDataFlow.emit(Unit)
                        viewModel.paymentIntentId = value.response.paymentIntentId
                        return
                    }

                }
                // The register consent template is used only for guests whose current cart enables
                // the soft-login flow. Every other case uses the plain payment template.
                val consentUrl: String? = if (!viewModel.coreUserProfileHelper.isLoggedInUser()
                    && viewModel.checkoutFeatureFlagHelper.isSoftLoginFlowEnabled(
                        viewModel.mutableListOfCartProducts.value
                    )
                ) {
                    viewModel.catalystBaseUrl +
                        viewModel.catalystConfigData.consentTemplatePaymentRegister
                } else {
                    viewModel.catalystBaseUrl +
                        viewModel.catalystConfigData.consentTemplatePayment
                }

                // Loading, Error and the two Success paths above emit to
                // mutablePaymentOptionsV2Response. This branch leaves that emission to the result
                // collector.
                FlowAdapter.adapt(
                    viewModel.catalystAuthRepository.catalystConsentTemplate(
                        consentUrl,
                        viewModel.headersHelper.getHeaders(Experience.PAYMENT)
                    )
                ).collect(
                    PaymentOptionsV2ResultCollector(
                        viewModel, value,
                        shouldSelectADifferentCard,
                        onePageSelectedCardId,
                        wasDateChangeRequiredFromPayments,
                        updatedHeaderMap,
                        shouldOpenAddCmrBottomSheetAfterLoading
                    )
                )
            }

            is PaymentsResponseState.Error -> {
                viewModel.mutablePaymentOptionsV2Response.emit(value)
            }

            is PaymentsResponseState.Idle -> {

            }
        }
    }
}
