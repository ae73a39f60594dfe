package com.welderel.checkout.payment.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.welderel.base.utils.bindingExtensions.nullIfEmpty
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.helper.zone.CheckoutSelectedZoneDataSourceHelper
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.cart.softlogin.usermigration.SessionRegistrationConstants
import com.welderel.checkout.payment.analytics.helper.PaymentAnalyticsHelper
import com.welderel.checkout.payment.models.Bank
import com.welderel.checkout.payment.models.CardView
import com.welderel.checkout.payment.models.CardView.BancoWelderelDebit
import com.welderel.checkout.payment.models.CardView.CmrCreditCard
import com.welderel.checkout.payment.models.CardView.ExternalCreditCard
import com.welderel.checkout.payment.models.CardView.ExternalDebitCard
import com.welderel.checkout.payment.models.CardView.ExternalPrepaidCard
import com.welderel.checkout.payment.models.CardView.GiftCard
import com.welderel.checkout.payment.models.GuestUser
import com.welderel.checkout.payment.util.PaymentNavigator
import com.welderel.checkout.payment.util.PaymentUtil
import com.welderel.checkout.payment.viewstate.Document
import com.welderel.checkout.shipping.ShippingUtils
import core.mobile.common.DateFormatter
import core.mobile.common.orFalse
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.Card
import core.mobile.session.api.CoreCiamRepository
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.session.model.Consent
import core.mobile.session.model.ConsentStatus
import core.mobile.session.model.ConsentTemplate
import core.mobile.session.model.Context
import core.mobile.session.model.Evidence
import core.mobile.session.model.PrimaryPhone
import core.mobile.session.model.UserName
import core.mobile.softloginregister.RegisterUserSoftLoginRequest
import core.mobile.softloginregister.SoftLoginUser
import java.util.UUID

class PaymentViewModel(
    val coreUserProfileHelper: CoreUserProfileHelper
,   val checkoutFirebaseHelper: CheckoutFirebaseRCManager
,   val checkoutUtility: CheckoutUtility
,   private val zoneManagerHelper: CheckoutZoneManagerHelper
,   private val selectedZoneDataSource: CheckoutSelectedZoneDataSourceHelper
,   val checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper
,   private val coreCiamRepo: CoreCiamRepository
,   private val checkoutAnalyticsHelper: PaymentAnalyticsHelper
,   private val checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper
) : BaseViewModel<PaymentNavigator>() {
    private val dateFormatter = DateFormatter()
    private var paymentIntentId: String = ""
    private var preferredPaymentType: PaymentOptionType? = null

    private val mutableConsentsTemplateList = mutableStateOf(emptyList<ConsentTemplate>())
    private val _validatePasswordLabelLiveData by lazy { MutableLiveData<Any?>() }
    private var preferredMethodId: String = ""
    private val mutableSelectedBank = MutableLiveData<Bank?>()
    private val mutableSelectedDocument = MutableLiveData<Document?>()
    private val mutableIsCheckboxChecked = MutableLiveData<Boolean?>()
    private val pseDocumentId = MutableLiveData<String?>()

    /**
     * Maps a document label to its registration type. Labels match exactly, accents included, and
     * any label not listed falls back to RUT.
     */
    private fun getGuestDocumentType(documentTypeName: String): SessionRegistrationConstants.Companion.DocumentType = when (documentTypeName) {
        "DNI" -> SessionRegistrationConstants.Companion.DocumentType.DNI
        "RUT" -> SessionRegistrationConstants.Companion.DocumentType.RUT
        "Carnet de Extranjer\u00eda" -> SessionRegistrationConstants.Companion.DocumentType.CARNET_DE_EXTRANJERIA
        "C\u00e9dula de Ciudadan\u00eda" -> SessionRegistrationConstants.Companion.DocumentType.CC
        "C\u00e9dula de Extranjer\u00eda" -> SessionRegistrationConstants.Companion.DocumentType.CE
        "DNI de Argentina" -> SessionRegistrationConstants.Companion.DocumentType.ARGENTINA_DNI
        else -> SessionRegistrationConstants.Companion.DocumentType.RUT
    }

    /**
     * The "MMMM" pattern gives the full month name of the date rather than a number.
     */
    private fun getMonthFromDate(selectedDate: String): String =
        ShippingUtils.getDateWithMonth("MMMM", selectedDate)

    /**
     * The selected zone's price group is mapped to the value used in the marketplace flow.
     */
    private fun getPriceGroup(): String {
        val selectedZone = selectedZoneDataSource.getZone()
        return zoneManagerHelper.getPriceGroupForMarketPlaceFlow(selectedZone.priceGroup)
    }

    /**
     * The base URL must end with "/" because the path is appended directly. For example, the id
     * "abc" yields
     * "<base>s/checkout/v1/payments/payment-intents/abc/payment-intent-methods?groupedPaymentOptions=true".
     */
    private fun getSetPaymentIntentMethodGroupedUrl(
        catalystBaseUrl: String,
        paymentIntentId: String
    ): String =
        catalystBaseUrl + "s/checkout/v1/payments/payment-intents/" + paymentIntentId + "/payment-intent-methods?groupedPaymentOptions=true"

    private fun getSoftLoginRegisterModel(
        guestUser: GuestUser,
        email: String,
        consentTemplateId: String,
        relatedConsentStatus: List<ConsentStatus>
    ): RegisterUserSoftLoginRequest {
        // Dots are stripped before the number is split, so "12.345.678" is passed on as
        // "12345678".
        val formattedRUTWithoutTLO = guestUser.rutNumber.replace(".", "")

        val documentDetails = checkoutUtility.getDocumentDetails(
            formattedRUTWithoutTLO,
            guestUser.documentType
        )
        // Computed once so that the phone code, the document country code and the document type
        // all follow the same Argentina DNI decision.
        val isGuestArgentinaDNISelected=isArgentinaDNISelected()
        // The first part of the document details is stored under DOCUMENT_ID before the request is
        // built. That part also becomes the document entity, which is sent as null when it is
        // empty.
        checkoutSharedPrefsHelper.saveStringInPreferencesCC(
            "DOCUMENT_ID",
            documentDetails.first
        )

        // Each call creates a fresh random UUID for the consent evidence, so two requests built
        // from the same guest never share an evidence id.
        return RegisterUserSoftLoginRequest(
            SoftLoginUser(
                email = email,
                password = guestUser.password,
                name = UserName(guestUser.firstName, guestUser.lastName),
                primaryPhone = PrimaryPhone(
                    number = guestUser.phoneNumber,
                    code = checkoutUtility.getGuestPhoneNumberCode(isGuestArgentinaDNISelected)
                ),
                document = core.mobile.session.model.Document(
                    number = documentDetails.second,
                    countryCode = checkoutUtility.getGuestDocumentCountryCode(isGuestArgentinaDNISelected),
                    type = checkoutUtility.getGuestDocumentType(
                        guestUser.documentType,
                        isGuestArgentinaDNISelected
                    ),
                    status = "Individual",
                    entity = documentDetails.first?.nullIfEmpty()
                ),
                consent = Consent(
                    context = Context(
                        consentedChannelType= null,
                        updatedChannelType = null,
                        userPerformedByApp = dateFormatter.fetchIsoDate(),
                        effectedByApp = null,
                        senderId = null,
                        appId = "CHK"
                    ),
                    evidence = Evidence(
                        "androidApp",
                        null,
                        UUID.randomUUID().toString(),
                        null,
                        null,
                        null,
                        null,
                        "androidApp",
                        null,
                        checkoutFirebaseHelper.profileConfigData().welderelEvidenceVersion
                    ),
                    consentsTemplateId = consentTemplateId,
                    relatedConsentStatus = relatedConsentStatus,
                    consentSelectedStatusId = PaymentUtil.getConsentStatusId(mutableConsentsTemplateList.value),
                    date = dateFormatter.fetchIso8601Date(),
                )
            ),
            cartUID = paymentIntentId
        )
    }

    /**
     * True only when the Argentina DNI option is enabled, the chosen document type is
     * ARGENTINA_DNI and the profile country code is "CL". In every other case the guest is
     * registered with the default phone code, country code and document type.
     */
    private fun isArgentinaDNISelected() =  isArgentinaDNIEnabled && documentType==SessionRegistrationConstants.Companion.DocumentType.ARGENTINA_DNI
            && coreUserProfileHelper.countryCode()== "CL"


    private fun isChileCountryCode()=coreUserProfileHelper.countryCode()== "CL"


    /**
     * The button is active only when all four inputs are set: a bank with a non-empty code and
     * name, a document with a non-empty id, the checkbox checked, and a non-empty PSE document id.
     */
    private fun isContinueButtonActive(): Boolean {
        val bank = this.mutableSelectedBank.value
        val document = this.mutableSelectedDocument.value
        // A checkbox value that was never set counts as unchecked.
        val pseCheckbox = mutableIsCheckboxChecked.value.orFalse()
        // A PSE document id that was never set counts as empty, which keeps the button inactive.
        val pseDocumentId = pseDocumentId.value ?: ""

        val bankError = bank?.financialInstitutionCode?.isNotEmpty() == true && bank.financialInstitutionName.isNotEmpty()
        val documentError = document?.id?.isNotEmpty() == true

        return bankError && documentError &&
                pseCheckbox && pseDocumentId.isNotEmpty()
    }
    /**
     * A card is preferred only when both its id and its payment type match the stored preference.
     * Types outside the five card kinds listed here are never preferred.
     */
    private fun isPreferredCard(it: Card): Boolean = when (it.paymentOptionType) {
        PaymentOptionType.CMR_CREDIT_CARD ->
            (preferredMethodId == it.id) && (it.paymentOptionType == preferredPaymentType)
        PaymentOptionType.EXTERNAL_CREDIT_CARD ->
            (preferredMethodId == it.id) && (it.paymentOptionType == preferredPaymentType)
        PaymentOptionType.EXTERNAL_DEBIT_CARD ->
            (preferredMethodId == it.id) && (it.paymentOptionType == preferredPaymentType)
        PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD ->
            (preferredMethodId == it.id) && (it.paymentOptionType == preferredPaymentType)
        PaymentOptionType.EXTERNAL_PREPAID_CARD ->
            (preferredMethodId == it.id) && (it.paymentOptionType == preferredPaymentType)
        else -> false
    }

    /**
     * The password is accepted only if every check passes: it needs a number, an uppercase letter,
     * a lowercase letter and the minimum length. A blank space or a disallowed symbol rejects it.
     */
    private fun isValidPassword(password: String): Boolean {
        val validationState = coreCiamRepo.validatePassword("", password)
        return validationState.containsNumber && validationState.containsUppercase
                && validationState.containsLowercase && validationState.containsMinimumDigits
                && !validationState.containsBlankSpace && !validationState.containsIncorrectSymbols
    }

    /**
     * Returns new copies with only the card matching cardId selected, so the input list is left
     * unchanged. If no card matches, nothing is selected.
     */
    private fun mutateCardListToSelectCard(
        cardId: String,
        cardViews: List<CardView>,
        isGiftCardBalanceEnough: Boolean = true
    ): List<CardView> {
        val mutatedCardViews: MutableList<CardView> = mutableListOf()
        // Gift cards keep their preferred flag as it was and take isEnabled from the balance
        // check. Any CardView subtype not listed here is left out of the returned list.
        cardViews.forEach { cardView ->
            when (cardView) {
                is CmrCreditCard -> mutatedCardViews.add(
                    cardView.copy(
                        isSelected = cardView.card.id == cardId,
                        isPreferredCard = preferredMethodId == cardView.card.id
                    )
                )
                is ExternalCreditCard -> mutatedCardViews.add(
                    cardView.copy(
                        isSelected = cardView.card.id == cardId,
                        isPreferredCard = preferredMethodId == cardView.card.id
                    )
                )
                is ExternalDebitCard -> mutatedCardViews.add(
                    cardView.copy(
                        isSelected = cardView.card.id == cardId,
                        isPreferredCard = preferredMethodId == cardView.card.id
                    )
                )
                is BancoWelderelDebit -> mutatedCardViews.add(
                    cardView.copy(
                        isSelected = cardView.card.id == cardId,
                        isPreferredCard = preferredMethodId == cardView.card.id
                    )
                )
                is GiftCard -> mutatedCardViews.add(
                    cardView.copy(
                        isSelected = cardView.card.id == cardId,
                        isEnabled = isGiftCardBalanceEnough
                    )
                )
                is ExternalPrepaidCard -> mutatedCardViews.add(
                    cardView.copy(
                        isSelected = cardView.card.id == cardId,
                        isPreferredCard = preferredMethodId == cardView.card.id
                    )
                )
            }
        }
        return mutatedCardViews
    }

}
