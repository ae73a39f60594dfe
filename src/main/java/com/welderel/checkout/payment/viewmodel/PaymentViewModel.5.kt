package com.welderel.checkout.payment.viewmodel

import androidx.lifecycle.X_2
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.payment.analytics.helper.PaymentAnalyticsHelper
import com.welderel.checkout.payment.models.Bank
import com.welderel.checkout.payment.models.PaymentOptionView
import com.welderel.checkout.payment.models.UnsavedCard
import com.welderel.checkout.payment.util.PaymentNavigator
import com.welderel.checkout.payment.util.PaymentUtil
import com.welderel.checkout.payment.viewstate.Document
import core.mobile.cart.model.apirequest.payment.SetPaymentIntentMethod
import core.mobile.common.DateFormatter
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.Card
import core.mobile.payment.viewstate.CartLinesCreditCardQuotaPromotion
import core.mobile.payment.viewstate.SimplePaymentOption
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.session.model.ConsentStatus
import core.mobile.session.model.CreateOrderBodyMetadata
import um.x0_2
import s0.e0_2

class PaymentViewModel : BaseViewModel<PaymentNavigator>() {

    //region private variables
    private lateinit var coreUserProfileHelper: CoreUserProfileHelper
    /**
     * All lateinit fields must be assigned before any builder runs. Reading an unassigned one
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var checkoutAnalyticsHelper: PaymentAnalyticsHelper
    private lateinit var dateFormatter: DateFormatter
    private lateinit var successUrl: String
    private lateinit var failureUrl: String
    private lateinit var pseDocumentType: String
    private lateinit var financialInstitutionCode: String
    /**
     * The PSE lists, the document id and the cards are held in observable holders, so the build
     * methods read their current value at call time.
     */
    private lateinit var pseDocuments: x0_2<List<Document>>
    private lateinit var pseBanksList: x0_2<List<Bank>>
    private lateinit var pseDocumentId: X_2<String>
    private lateinit var cardsView: e0_2<List<Card>>
    private lateinit var unsavedCards: List<UnsavedCard>
    //endregion

    private fun buildCreateOrderBodyMetadata(
        paymentOption: PaymentOptionType,
        consentTemplateId: String,
        relatedConsentStatus: List<ConsentStatus>,
        consentStatusId: String
    ): CreateOrderBodyMetadata {
        // Consent is built once with both date formats and shared by every branch, so each payment
        // type carries the same consent timestamps.
        val consent = PaymentUtil.buildUserConsentRequest(
            consentTemplateId,
            relatedConsentStatus,
            consentStatusId,
            dateFormatter.fetchIsoDate(),
            dateFormatter.fetchIso8601Date()
        )

        return when (paymentOption) {
            PaymentOptionType.PSE -> {
                // Arguments are positional: document id, document type, institution code, consent.
                // A null document id is sent as an empty string.
                CreateOrderBodyMetadata(
                    pseDocumentId.value.orEmpty(),
                    pseDocumentType,
                    financialInstitutionCode,
                    consent
                )
            }

            PaymentOptionType.EXTERNAL_YAPE -> {
                // For Yape, the code from getYapeCode() travels in the cardNumber field next to
                // the phone number.
                CreateOrderBodyMetadata(
                    consent = consent,
                    phoneNumber = getYapePhoneNumber(),
                    cardNumber = getYapeCode()
                )
            }

            else -> {
                // Any other payment type sends only the consent.
                CreateOrderBodyMetadata(
                    consent = consent
                )
            }
        }
    }

    /**
     * Maps one payment option to its view, wiring its click handlers back to this view model.
     * Every expandable option starts collapsed.
     */
    private fun buildPaymentOption(
        paymentOption: SimplePaymentOption,
        cmrPromotions: List<CartLinesCreditCardQuotaPromotion>,
        extCcPromotions: List<CartLinesCreditCardQuotaPromotion>
    ): PaymentOptionView {
        // Each option type maps to its own view. Any type not listed, for example a newly added
        // one, falls back to None.
        return when (paymentOption.type) {
            PaymentOptionType.PAY_AT_AGENCY -> {
                PaymentOptionView.PayAtAgency(
                    paymentOption = paymentOption,
                    isExpanded = false,
                    isSaveCard = isFavCardUiEnabled() &&
                            coreUserProfileHelper.isLoggedInUser() && isPagoFavCardUiEnabled(),
                    isCheckedSaveCard = checkIfOtherCardIsPreferred(paymentOption),
                    notes = "",
                    shippingAddressCountryCode = coreUserProfileHelper.countryCode().toString(),
                    saveCardClickHandler = {
                        callPreferenceApi(paymentOption = paymentOption)
                    },
                    optionClickHandler = {
                        selectPaymentOption(paymentOption = paymentOption)
                    },
                    incompatibleProduct = getIncompatibleProductsForPayAtAgency()
                )
            }
            PaymentOptionType.PSE -> {
                PaymentOptionView.Pse(
                    paymentOption = paymentOption,
                    isExpanded = false,
                    isSaveCard = isFavCardUiEnabled() && coreUserProfileHelper.isLoggedInUser(),
                    isCheckedSaveCard = checkIfOtherCardIsPreferred(paymentOption),
                    bankName = pseBanksList.value.find {
                        it.financialInstitutionCode == financialInstitutionCode
                    }?.financialInstitutionName.orEmpty(),
                    personType = pseDocuments.value.find {
                        // Documents are matched by their id against the current pseDocumentId
                        // value, with null treated as an empty string.
                        it.id == pseDocumentId.value.orEmpty()
                    }?.name.orEmpty(),
                    documentNumber = pseDocumentId.value.orEmpty(),
                    saveCardClickHandler = {
                        callPreferenceApi(paymentOption = paymentOption)
                    },
                    optionClickHandler = {
                        selectPaymentOption(paymentOption = paymentOption)
                    },
                    getPseFormData = {
                        loadPseFormData(openBottomSheet = true)
                    }
                )
            }
            PaymentOptionType.EXTERNAL_YAPE -> {
                PaymentOptionView.ExternalYape(
                    paymentOption = paymentOption,
                    isExpanded = false,
                    isSaveCard = (isFavCardUiEnabled() &&
                            coreUserProfileHelper.isLoggedInUser() && isYapeFavCardUiEnabled()),
                    isCheckedSaveCard = checkIfOtherCardIsPreferred(paymentOption),
                    yapePhoneNumberChanged = { value ->
                        onYapePhoneNumberChanged(value)
                    },
                    yapeOtpValueChanged = { value ->
                        onYapeOtpValueChanged(value)
                    },
                    saveCardClickHandler = {
                        callPreferenceApi(paymentOption = paymentOption)
                    },
                    optionClickHandler = {
                        selectPaymentOption(paymentOption = paymentOption)
                    }
                )
            }
            // The installments-without-interest text is built from the CMR promotions here and
            // from the external credit card promotions in the next branch. Swapping the lists
            // would show the wrong offers.
            PaymentOptionType.CMR_CREDIT_CARD -> {
                PaymentOptionView.CmrCreditCard(
                    paymentOption = paymentOption,
                    installmentsNoInterestText = PaymentUtil.buildInstallmentsNumberWithoutInterestText(
                        cmrPromotions
                    ),
                    clickHandler = {
                        selectPaymentOption(paymentOption = paymentOption)
                    }
                )
            }

            PaymentOptionType.EXTERNAL_CREDIT_CARD -> {
                PaymentOptionView.ExternalCreditCard(
                    paymentOption = paymentOption,
                    installmentsNoInterestText = PaymentUtil.buildInstallmentsNumberWithoutInterestText(
                        extCcPromotions
                    ),
                    clickHandler = {
                        selectPaymentOption(paymentOption = paymentOption)
                    }
                )
            }
            PaymentOptionType.EXTERNAL_DEBIT_CARD -> {
                PaymentOptionView.ExternalDebitCard(
                    paymentOption = paymentOption,
                    isExpanded = false,
                    clickHandler = {
                        selectPaymentOption(paymentOption = paymentOption)
                    }
                )
            }
            PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD -> {
                PaymentOptionView.WelderelDebitCard(
                    paymentOption = paymentOption,
                    isExpanded = false,
                    clickHandler = {
                        selectPaymentOption(paymentOption = paymentOption)
                    }
                )
            }
            PaymentOptionType.EXTERNAL_PREPAID_CARD -> {
                PaymentOptionView.ExternalPrepaidCard(
                    paymentOption = paymentOption,
                    isExpanded = false,
                    clickHandler = {
                        selectPaymentOption(paymentOption = paymentOption)
                    }
                )
            }
            PaymentOptionType.GIFT_CARD -> {
                PaymentOptionView.GiftCard(
                    paymentOption = paymentOption,
                    clickHandler = {
                        selectPaymentOption(paymentOption = paymentOption)
                    }
                )
            }
            else -> {
                PaymentOptionView.None(paymentOption = paymentOption)
            }
        }
    }

    /**
     * Builds the set-payment-intent body for a card that is not saved to the user's profile.
     */
    private fun buildSetPIMBodyForGuestCard(
        card: Card,
        paymentOptionId: String,
        captureIntentId: String? = null
    ): SetPaymentIntentMethod {
        // Guest-card bodies carry no paymentSubTypeId. Instead, every entry of unsavedCards goes
        // into unsavedPaymentMethodList, and an empty unsavedCards gives an empty list, not null.
        return when (card) {
            is Card.CmrCreditCard -> {
                SetPaymentIntentMethod(
                    paymentIntentData = SetPaymentIntentMethod.PaymentIntentData(
                        captureIntentId = captureIntentId,
                        paymentOptionId = paymentOptionId,
                        installments = SetPaymentIntentMethod.Installments(
                            numInstallments = 1,
                            prefixReference = false,
                            deferred = SetPaymentIntentMethod.Deferred(
                                deferredId = 0
                            )
                        ),
                        unsavedPaymentMethodList = unsavedCards.map { it.unsavedPaymentMethod }
                    )
                )
            }
            is Card.ExternalCreditCard -> {
                SetPaymentIntentMethod(
                    paymentIntentData = SetPaymentIntentMethod.PaymentIntentData(
                        captureIntentId = captureIntentId,
                        paymentOptionId = paymentOptionId,
                        installments = SetPaymentIntentMethod.Installments(
                            numInstallments = 1,
                            prefixReference = false
                        ),
                        unsavedPaymentMethodList = unsavedCards.map { it.unsavedPaymentMethod }
                    )
                )
            }
            else -> {
                SetPaymentIntentMethod(
                    paymentIntentData = SetPaymentIntentMethod.PaymentIntentData(
                        captureIntentId = captureIntentId,
                        paymentOptionId = paymentOptionId,
                        unsavedPaymentMethodList = unsavedCards.map { it.unsavedPaymentMethod }
                    )
                )
            }
        }
    }

    /**
     * Builds the set-payment-intent body for a saved card, identified by its id.
     */
    private fun buildSetPaymentIntentionMethodBodyForCard(
        card: Card,
        paymentOptionId: String,
        captureIntentId: String? = null
    ): SetPaymentIntentMethod {
        // This when is used as an expression and has no else, so the compiler requires every Card
        // subtype to be handled. Adding a subtype means adding a branch here.
        return when (card) {
            is Card.CmrCreditCard -> {
                // Saved-card bodies send the card id as paymentSubTypeId and an explicitly null
                // unsaved list, the opposite of the guest-card body.
                SetPaymentIntentMethod(
                    paymentIntentData = SetPaymentIntentMethod.PaymentIntentData(
                        captureIntentId = captureIntentId,
                        paymentSubTypeId = card.id,
                        paymentOptionId = if (card.source == "FPAY") {
                            card.paymentOptionIdForPaymentIntentMethodCreation
                        } else {
                            paymentOptionId
                        },
                        installments = SetPaymentIntentMethod.Installments(
                            numInstallments = 1,
                            prefixReference = false,
                            deferred = SetPaymentIntentMethod.Deferred(
                                deferredId = 0
                            )
                        ),
                        unsavedPaymentMethodList = null
                    )
                )
            }
            is Card.ExternalCreditCard -> {
                SetPaymentIntentMethod(
                    paymentIntentData = SetPaymentIntentMethod.PaymentIntentData(
                        captureIntentId = captureIntentId,
                        paymentSubTypeId = card.id,
                        paymentOptionId = if (card.source == "FPAY") {
                            card.paymentOptionIdForPaymentIntentMethodCreation
                        } else {
                            paymentOptionId
                        },
                        installments = SetPaymentIntentMethod.Installments(
                            numInstallments = 1,
                            prefixReference = false
                        ),
                        unsavedPaymentMethodList = null
                    )
                )
            }
            is Card.GiftCard -> {
                SetPaymentIntentMethod(
                    paymentIntentData = SetPaymentIntentMethod.PaymentIntentData(
                        captureIntentId = captureIntentId,
                        paymentSubTypeId = card.id,
                        paymentOptionId = if (card.source == "FPAY") {
                            card.paymentOptionIdForPaymentIntentMethodCreation
                        } else {
                            paymentOptionId
                        },
                        unsavedPaymentMethodList = null
                    )
                )
            }
            is Card.ExternalDebitCard -> {
                // Debit, prepaid and gift cards send no installments object at all.
                SetPaymentIntentMethod(
                    paymentIntentData = SetPaymentIntentMethod.PaymentIntentData(
                        captureIntentId = captureIntentId,
                        paymentSubTypeId = card.id,
                        paymentOptionId = if (card.source == "FPAY") {
                            card.paymentOptionIdForPaymentIntentMethodCreation
                        } else {
                            paymentOptionId
                        },
                        unsavedPaymentMethodList = null
                    )
                )
            }
            is Card.ExternalPrepaidCard -> {
                SetPaymentIntentMethod(
                    paymentIntentData = SetPaymentIntentMethod.PaymentIntentData(
                        captureIntentId = captureIntentId,
                        paymentSubTypeId = card.id,
                        paymentOptionId = if (card.source == "FPAY") {
                            card.paymentOptionIdForPaymentIntentMethodCreation
                        } else {
                            paymentOptionId
                        },
                        unsavedPaymentMethodList = null
                    )
                )
            }
            is Card.BancoWelderelDebit -> {
                // Only Banco Welderel debit sends redirect URLs. successUrl and failureUrl are
                // lateinit, so they must be assigned before this branch runs, or the read throws
                // UninitializedPropertyAccessException.
                SetPaymentIntentMethod(
                    paymentIntentData = SetPaymentIntentMethod.PaymentIntentData(
                        captureIntentId = captureIntentId,
                        paymentSubTypeId = card.id,
                        paymentOptionId = if (card.source == "FPAY") {
                            card.paymentOptionIdForPaymentIntentMethodCreation
                        } else {
                            paymentOptionId
                        },
                        redirectUrls = SetPaymentIntentMethod.RedirectUrls(
                            successUrl,
                            failureUrl
                        ),
                        unsavedPaymentMethodList = null
                    )
                )
            }
        }
    }
}
