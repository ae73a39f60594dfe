/*
 * Turns a payment-options load into view-model state, in two stages that share one
 * PaymentViewModel. PaymentOptionsV2Collector passes Loading and Error states straight on to
 * mutablePaymentOptionsV2Response. On Success it checks the user's missing fields, picks a
 * consent-template URL and collects the consent request into PaymentOptionsV2ResultCollector,
 * passing along that same Success state. The result collector copies the payment response into the
 * view model and reports analytics. It then takes one selection path: a Servipag fetch, selecting
 * a preferred non-card option or card, or removing a guest's unsaved cards. It ends by selecting a
 * card or emitting success.
 */
package com.welderel.checkout.payment.viewmodel

import com.welderel.base.utils.headers.Experience
import com.welderel.checkout.payment.models.GetPaymentOptionsSuccessData
import com.welderel.checkout.payment.models.PaymentOptionView
import com.welderel.checkout.payment.models.UnsavedCard
import com.welderel.checkout.payment.util.PaymentUtil
import com.welderel.checkout.payment.util.convertToFacturaFormModel
import com.welderel.checkout.payment.viewstate.Document
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.cart.model.apirequest.postdata.SaveCardRequest
import core.mobile.common.ResponseState
import core.mobile.common.orFalse
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.PaymentOptionViewStateV2
import core.mobile.session.viewstate.CatalystConsentTemplateViewState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.rx2.asFlow

/**
 * Runs only after the consent templates have been requested, so the payment response and the
 * consent list can be combined; paymentsState must be a Success, because emit casts it without a
 * check.
 */
internal class PaymentOptionsV2ResultCollector(private val viewModel: PaymentViewModel, private val paymentsState: PaymentsResponseState<PaymentOptionViewStateV2>, private val shouldSelectADifferentCard: Boolean, private val onePageSelectedCardId: String, private val wasDateChangeRequiredFromPayments: Boolean,
				private val updatedHeaderMap: Map<String,String>,
				private val shouldOpenAddCmrBottomSheetAfterLoading: Boolean): FlowCollector<ResponseState<List<CatalystConsentTemplateViewState>>> {
	/**
	 * A consent Success fills the view model and drives the selection; a consent Error is passed
	 * on as a payment-options Error; any other state does nothing.
	 */
	override suspend fun emit(value: ResponseState<List<CatalystConsentTemplateViewState>>) {
		if(value is ResponseState.Success) {
			// This cast holds only because PaymentOptionsV2Collector builds this collector from
			// inside its Success branch; any other caller must keep that precondition.
			val successState = paymentsState as PaymentsResponseState.Success<PaymentOptionViewStateV2>
			val response = successState.response
			// The selected document takes the PSE document type and an empty second field; the PSE
			// document id is stored separately on the next line.
			viewModel.mutableSelectedDocument.value = with(response.pseDetails){ Document(
				documentType, "") }
			viewModel.pseDocumentId.value = response.pseDetails.documentId
			viewModel.pseDocumentType = response.pseDetails.documentType
			viewModel.financialInstitutionCode = response.pseDetails.financialInstitutionCode
			viewModel.fpayAccount = response.user.fpayAccount.orFalse()
			viewModel.isUserLinkedWithFpay = response.user.linkedStatus.orFalse()
			// When showMandatoryConsentsAsDisabled is set, every template gets isMandatory false,
			// so a mandatory consent is shown as optional; otherwise each flag is kept as it is.
			viewModel.mutableConsentsTemplateList.value = value.response.map {
				it.copy(isMandatory = if (viewModel.showMandatoryConsentsAsDisabled) false else it.isMandatory)
			}
			viewModel.couponData.value = response.cartViewState.cartDetail.coupon
			viewModel.mutableListOfCartProducts.value = response.cartViewState.cartProducts
			viewModel.mutableStateOfOrderSummaryPrice.value = response.orderSummaryPrice
			viewModel.mutableStateOfOrderSummary.value = response.checkoutSummary
			viewModel.paymentIntentId = response.paymentIntentId
			viewModel.cmrCreditCardPromotions = response.cartLinesWithCmrCreditCardQuotaPromotion
			viewModel.externalCreditCardPromotions =
				response.cartLinesWithExternalCreditCardQuotaPromotion
			viewModel.mutablePromotionBadges.value = response.promotionBadges
			// A null list becomes empty, so the coupon check below can call getOrNull(0) without a
			// null check on the list.
			viewModel.incompatibleDeliveryGroupsForCoupon =
				response.cartViewState.cartDetail.coupon.incompatibleDeliveryGroupsForCoupon
					?: emptyList()
			viewModel.onBoardingsList =  response.onBoardings.abu
			viewModel.typeOfUser = PaymentUtil.getTypeOfUserV2(response.preferredPayment.paymentOptionType, response.paymentOptions.cards)
			// The user counts as heavy only when the preferred payment option type is
			// CMR_CREDIT_CARD; this value is also passed to analytics.
			val isHeavyUser = response.preferredPayment.paymentOptionType == PaymentOptionType.CMR_CREDIT_CARD
			viewModel.setIsHeavyUser(isHeavyUser)
			viewModel.mutableCmrPuntosViewState.value = response.cmrPuntosViewState
			// Reads back the points state assigned on the line above, so these two flags always
			// match the state just stored.
			viewModel.isPromotionAvailable.value =
				viewModel.mutableCmrPuntosViewState.value.canjeaPoints.isPromotionAvailable
			viewModel.promotionHasEnoughPoints.value =
				viewModel.mutableCmrPuntosViewState.value.canjeaPoints.promotionHasEnoughPoints
			viewModel.isDNIVerifyRequired = response.user.isDNIVerifyRequired
			val invoice = response.facturaInvoiceViewState.invoice.convertToFacturaFormModel(viewModel.coreUserProfileHelper)
			// The copy uses positional arguments, so their order must follow the copy parameters;
			// the fifth is always passed as false here.
			viewModel.invoiceUiState.value =
				viewModel.invoiceUiState.value.copy(response.facturaViewState.isEnabled,
					response.facturaViewState.disableReasons, invoice, response.facturaViewState.isMarketPlaceItemInCart, false, response.facturaViewState.alertList
				)
			viewModel.invoiceBindableData.value = invoice
			// Only for the "CL" country code is the organization document id formatted as a RUT.
			if (viewModel.coreUserProfileHelper.countryCode() == "CL") viewModel.formattedRUT.set(
				viewModel.checkoutUtility.formatRUTChile(
					response.facturaInvoiceViewState.invoice.organization.document.id
				)
			)
			// Dialog choice when the first disabled reason mentions
			// COUPON_NOT_APPLICABLE_FOR_GC_SKU and some lines are incompatible. With 3 products
			// and 3 incompatible ids, the plain dialog is shown. With 3 products and 2 ids, the
			// mixed dialog is shown if the first incompatible delivery group has exactly 2 line
			// ids, and the plain dialog otherwise.
			if (response.cartViewState.cartDetail.coupon.disabledReasons.getOrNull(0)
					?.contains("COUPON_NOT_APPLICABLE_FOR_GC_SKU") == true && response.cartViewState.cartDetail.coupon.inCompatibileCartLineIds.isNotEmpty()
			) {
				if (response.cartViewState.cartProducts.size != response.cartViewState.cartDetail.coupon.inCompatibileCartLineIds.size) {
					val cartLineIds = viewModel.incompatibleDeliveryGroupsForCoupon.getOrNull(0)?.cartLineIds
					if (cartLineIds != null && cartLineIds.size == response.cartViewState.cartDetail.coupon.inCompatibileCartLineIds.size) {
						viewModel.shouldShowMixedCaseForIncompatibleCartLineDialogForCoupon.value =
							true
					} else viewModel.shouldShowIncompatibleCartLineDialogForCoupon.value = true
				}
				else viewModel.shouldShowIncompatibleCartLineDialogForCoupon.value = true
			}
			// The fingerprint session is requested for the order number only when marketplace
			// checkout is enabled.
			if (viewModel.checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled) {
				viewModel.pelroDorManager.getFingerPrintSessionId(
					response.orderNumber,
					viewModel.checkoutFirebaseHelper.cyberSourceConfig()
				)
			}
			viewModel.checkoutAnalyticsHelper.onOpenPaymentV2(
				response.cartViewState.cartDetail.cartAlerts ?: emptyList(),
				response.cartViewState.cartProducts,
				response.cartViewState.cartDetail, viewModel.fetchCartId(),
				viewModel.evar151,
				response.paymentOptions.cards,
				response.paymentOptions.paymentOptionWithCards,
				viewModel.typeOfUser,
				viewModel.checkoutFeatureFlagHelper.isSoftLoginFlowEnabled(response.cartViewState.cartProducts),
				response.user.fpayAccount.orFalse(),
				response.user.linkedStatus.orFalse(),
				viewModel.accountType,
				viewModel.mutableCmrPuntosViewState.value,
				viewModel.isBankValidationSuccess.value,
				viewModel.isFromPuntosSplitScreen.value,
				viewModel.checkoutFeatureFlagHelper.isHeavyUserFlowEnabled,
				viewModel.checkoutFeatureFlagHelper.areInstallmentsForced(),
				isHeavyUser,
				response.cartLinesWithCmrCreditCardQuotaPromotion,
				response.cartLinesWithExternalCreditCardQuotaPromotion,
				viewModel.deliveryGroupsCount,
				response.cmrPuntosViewState.canjeaPoints.isPromotionAvailable
			)
			// The order state is reset to Idle before any selection path runs.
			viewModel.mutableOrderResponseState.emit(PaymentsResponseState.Idle)

			// A card is looked up by onePageSelectedCardId only when the caller asked for a
			// different card; otherwise selectedCard stays null.
			val selectedCard = if (shouldSelectADifferentCard)
				viewModel.findFirstCard(response.paymentOptions.cards, onePageSelectedCardId)
			else null

			// The matching option must be enabled and share the selected card's option type; the
			// early selection at the end needs both this option and the card.
			val cardForSelectedCard = response.paymentOptions.paymentOptionWithCards.firstOrNull {
				it.type == selectedCard?.paymentOptionType && it.isEnabled
			}
			// Pay at agency counts here only if a date change was required and some pay-at-agency
			// option is enabled.
			val isPayAtAgencyAvailable = wasDateChangeRequiredFromPayments && response.paymentOptions.otherPaymentOptions.any {
				it.type == PaymentOptionType.PAY_AT_AGENCY && it.isEnabled
			}
			// This is also true when the preferred option itself is an enabled pay-at-agency
			// entry, even with no date change.
			val payAtAgencyAvailableForPreferred = response.paymentOptions.otherPaymentOptions.firstOrNull {
				it.id == response.preferredPayment.paymentOptionId && it.type == PaymentOptionType.PAY_AT_AGENCY && it.isEnabled
			}
			// Pay at agency needs the Servipag details before the options can be shown
			if (isPayAtAgencyAvailable || payAtAgencyAvailableForPreferred != null) {
				// The timezone offset comes from remote config, and the header map is copied into
				// a mutable map for the Servipag collector; in this path none of the
				// preferred-option handling below runs.
				viewModel.repository.getServipagDetails("${viewModel.catalystBaseUrl}${viewModel.catalystConfigData.getServipagDetails}",
					hashMapOf("timezoneOffset" to viewModel.checkoutFirebaseHelper.paymentTimeZoneConfig().timeZoneOffset), viewModel.headersHelper.getHeaders(Experience.PAYMENT))
					.asFlow().collect(PaymentOptionsV2ServipagCollector(paymentsState, viewModel, updatedHeaderMap.toMutableMap()))
			}else {

				// Preferred payment option: PAY_AT_AGENCY, PSE

				val preferredPaymentOption = response.paymentOptions.otherPaymentOptions.firstOrNull {
					it.id == (response.preferredPayment.paymentOptionId)
				}

				// An empty payment method id means the preferred choice is a non-card option,
				// which is found by id among otherPaymentOptions.
				if(response.preferredPayment.paymentMethodId.isEmpty() && preferredPaymentOption != null) {
					viewModel.apply {
						preferredOptionId = response.preferredPayment.paymentOptionId
						preferredPaymentType = response.preferredPayment.paymentOptionType
						setCardsAndPaymentOptions(response)
						// Only PAY_AT_AGENCY and PSE change the selection; any other type just
						// gets the refreshed cards and options from setCardsAndPaymentOptions.
						when(preferredPaymentOption.type) {
							PaymentOptionType.PAY_AT_AGENCY, PaymentOptionType.PSE -> {
								// All cards are unselected so that only the preferred PSE or
								// agency entry, matched by preferredOptionId, ends up selected.
								cardsView.value = unselectCardsList(cardsView.value)
								otherPaymentOptions.value = otherPaymentOptions.value.map {
									when (it) {
										is PaymentOptionView.PayAtAgency -> it.copy(
											isSelected = it.paymentOption.id == preferredOptionId
										)

										is PaymentOptionView.Pse -> it.copy(
											isSelected = it.paymentOption.id == preferredOptionId
										)

										else -> it
									}
								}
								viewModel.selectedCard.value = null
								selectedPaymentOption.value = preferredPaymentOption
								// An empty success is emitted here; another one may still be
								// emitted at the end of emit.
								mutablePaymentOptionsV2Response.emit(PaymentsResponseState.Success(GetPaymentOptionsSuccessData()))
							}

							else ->
								Unit
						}
					}
				}

				val preferredCardPaymentOption = response.paymentOptions.paymentOptionWithCards.firstOrNull {
					it.id == (response.preferredPayment.paymentOptionId)
				}

				// The preferred card is honoured only when the preferred option is a card option,
				// with a method id set and no different card requested or found.
				if (response.preferredPayment.paymentMethodId.isNotEmpty() && preferredCardPaymentOption != null && selectedCard == null && !shouldSelectADifferentCard) {
					viewModel.apply {
						preferredOptionId = response.preferredPayment.paymentOptionId
						preferredMethodId = response.preferredPayment.paymentMethodId
						preferredPaymentType = response.preferredPayment.paymentOptionType
						val preferredPaymentCard = response.paymentOptions.cards.firstOrNull {
							it.id == response.preferredPayment.paymentMethodId
						}// If Preferred Payment Card Id is Present so check card from all available cards and select.
						// If the preferred card id is among the returned cards, it is selected
						// together with its card option.
						if (preferredPaymentCard != null)
							selectCardInPaymentOptionsCall(
								preferredPaymentCard,
								preferredCardPaymentOption,
								updatedHeaderMap,
								successState
							)  // Method Call for cards Payment Option From Response
						else {
							setCardsAndPaymentOptions(response) // preferred card not found: only refresh cards and payment options from the response
							mutablePaymentOptionsV2Response.emit(PaymentsResponseState.Success(
								GetPaymentOptionsSuccessData()
							))
						}
					}
				} else {
					// preferredPaymentType may have been set by the non-card branch above in this
					// same call; skipping the refresh keeps the PSE or agency selection made
					// there.
					if (viewModel.preferredPaymentType != PaymentOptionType.PSE && viewModel.preferredPaymentType != PaymentOptionType.PAY_AT_AGENCY)// cards and payment options are not refreshed when the preferred method is PSE or pay at agency
						viewModel.setCardsAndPaymentOptions(
							response
						)

					// For a guest, the unsaved cards' payment methods are sent to the guest card
					// delete endpoint with the cart id and option metadata, and the result goes to
					// PaymentOptionsV2RemoveGuestCardCollector.
					if (!viewModel.coreUserProfileHelper.isLoggedInUser()) viewModel.paymentsRepository.saveCard(
						"${viewModel.catalystBaseUrl}${viewModel.catalystConfigData.deleteGuestUserCard}&groupedPaymentOptions=true",
						viewModel.headersHelper.getHeaders(Experience.PAYMENT),
						SaveCardRequest(SaveCardRequest.RequestData(viewModel.fetchCartId(),null, viewModel.unsavedCards.map { unsavedCard: UnsavedCard ->
							unsavedCard.unsavedPaymentMethod
						}),viewModel.optionsMetaData)
					).collect(PaymentOptionsV2RemoveGuestCardCollector(viewModel))
				}
			}
			// The list is set ready after whichever path ran, including the Servipag one.
			viewModel.isPaymentOptionsListReady.value = true
			// Selecting the requested card returns early, so the CMR add-card intent below is not
			// created in that case.
			if (selectedCard != null && cardForSelectedCard != null) {
				viewModel.selectCardInPaymentOptionsCall(
					selectedCard, cardForSelectedCard, updatedHeaderMap, successState
				)
				return
			}
			else {
				// The flag is true only when a different card was requested but none matched
				// onePageSelectedCardId.
				viewModel.mutablePaymentOptionsV2Response.emit(
					PaymentsResponseState.Success(GetPaymentOptionsSuccessData(selectedCard == null && shouldSelectADifferentCard))
				)
			}

			if (shouldOpenAddCmrBottomSheetAfterLoading) {
				// The capture intent is created for the first CMR credit card option; if there is
				// none, nothing happens.
				val cmrPaymentOption = response.paymentOptions.paymentOptionWithCards.firstOrNull { it.type == PaymentOptionType.CMR_CREDIT_CARD }
				cmrPaymentOption?.let {
					viewModel.createCaptureIntent(it)
				}
			}
		}
		else if(value is ResponseState.Error) viewModel.mutablePaymentOptionsV2Response.emit(
			PaymentsResponseState.Error(value.errorType, value.errorBody)
		)
	}
}

/**
 * The first stage of loading payment options; it starts the consent-template request that
 * PaymentOptionsV2ResultCollector then combines with the payment response.
 */
internal class PaymentOptionsV2Collector(
    private val viewModel: PaymentViewModel,
    private val shouldSelectADifferentCard: Boolean,
    private val onePageSelectedCardId: String,
    private val wasDateChangeRequiredFromPayments: Boolean,
    private val updatedHeaderMap: Map<String, String>,
    private val shouldOpenAddCmrBottomSheetAfterLoading: Boolean
) : FlowCollector<PaymentsResponseState<PaymentOptionViewStateV2>> {

    /**
     * Loading and Error are forwarded unchanged, Idle is ignored, and only Success goes on to the
     * consent request.
     */
    override suspend fun emit(value: PaymentsResponseState<PaymentOptionViewStateV2>) {
        when (value) {
            is PaymentsResponseState.Loading -> {
                viewModel.mutablePaymentOptionsV2Response.emit(value)
            }

            is PaymentsResponseState.Success -> {

                // Missing fields arrive as path-like keys such as "/email", and each known key
                // sets its own malformed flag on the view model.
                val userMissingFields = value.response.user.userMissingFields
                if (userMissingFields.isNotEmpty()) {

                    if (userMissingFields.contains("/userName")) {
                        viewModel.isNameMalformed = true
                    }
                    if (userMissingFields.contains("/primaryPhone")) {
                        viewModel.isPhoneNumberMalformed.set(true)
                    }
                    if (userMissingFields.contains("/document")) {
                        viewModel.isRutMalformed = true
                    }
                    if (userMissingFields.contains("/email")) {
                        viewModel.isEmailMalformed.set(true)
                    }
                    // A logged-in user with missing fields gets an empty success, the bottom-sheet
                    // signal and the payment intent id, and no consent request is made. Guests
                    // fall through with their flags set.
                    if (viewModel.coreUserProfileHelper.isLoggedInUser()) {
                        viewModel.mutablePaymentOptionsV2Response.emit(
                            PaymentsResponseState.Success(GetPaymentOptionsSuccessData())
                        )
                        viewModel.mutableShowGuestUserBottomSheetForMalformedDataFlow.emit(Unit)
                        viewModel.paymentIntentId = value.response.paymentIntentId
                        return
                    }

                }
                // The register consent template is used only for a guest whose cart products
                // enable the soft-login flow; all other users get the payment template.
                val consentUrl: String = if (!viewModel.coreUserProfileHelper.isLoggedInUser()
                    && viewModel.checkoutFeatureFlagHelper.isSoftLoginFlowEnabled(
                        value.response.cartViewState.cartProducts
                    )
                ) {
                    viewModel.catalystBaseUrl +
                        viewModel.catalystConfigData.consentTemplatePaymentRegister
                } else {
                    viewModel.catalystBaseUrl +
                        viewModel.catalystConfigData.consentTemplatePayment
                }

                // The Rx consent request is turned into a flow and collected here, so this emit
                // suspends until the result collector has finished.
                viewModel.catalystAuthRepository.catalystConsentTemplate(
                    consentUrl,
                    viewModel.headersHelper.getHeaders(Experience.PAYMENT)
                ).asFlow().collect(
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
                // Errors from the payment-options request reach the UI state directly, without any
                // consent request.
                viewModel.mutablePaymentOptionsV2Response.emit(value)
            }

            is PaymentsResponseState.Idle -> {

            }
        }
    }
}
