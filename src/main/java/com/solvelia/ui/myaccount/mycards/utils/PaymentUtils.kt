/*
 * Turns remote configuration, stored country and document data, and saved-card API responses into
 * the payment options and saved-card rows shown to the user. It also supplies the icon, title and
 * provider-name lookups those rows need. The companion object holds stateless mappings between
 * PaymentMethodProviderName, SaveCardType and CardType values and drawable or string resources.
 * Instance methods read the injected preference helper, customer view model and
 * RemoteConfigManager: processSavedCardsResponse and filterEnabledCards build card lists,
 * getPaymentMethodList builds option models, and getCompleteCardList merges options and cards.
 * getPaymentRemoteConfig picks the Payment flag set these builders consult, and the only mutable
 * state is the CompositeDisposable holding save-card subscriptions until clearDispose.
 */
package com.solvelia.ui.myaccount.mycards.utils

import io.reactivex.disposables.CompositeDisposable
import iframestate.IFrameErrorState
import android.content.Context
import app.config.CmrMode
import app.config.ConfigRepository
import app.config.ConfigOption
import app.handlers.CustomerViewModel
import remoteconfig.RemoteConfigManager
import com.solvelia.R
import com.solvelia.cart.model.CartStatus
import com.solvelia.customer.model.CustomerDetail
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.model.Payment
import com.solvelia.payment.visapg.model.VisanetDetail
import com.solvelia.savedcards.constants.SavedCardsConstants.CardType
import com.solvelia.savedcards.constants.SavedCardsConstants.GetCardInformationProvider
import com.solvelia.savedcards.constants.SavedCardsConstants.PaymentMethodProviderName
import com.solvelia.savedcards.constants.SavedCardsConstants.SaveCardType
import com.solvelia.savedcards.model.CardsItem
import com.solvelia.savedcards.model.SavedCardsApiResponse
import com.solvelia.ui.checkout.checkoutfrag.model.TyPaymentOptionModel
import com.solvelia.ui.myaccount.mycards.model.MyCardDataModel
import com.solvelia.ui.myaccount.mycards.model.MyCardDataModelItem
import com.solvelia.ui.myaccount.mycards.model.SavedCardCheckoutModel
import savedcards.SavedCardsViewModel
import java.util.ArrayList

/**
 * Instances need the three collaborators for country, document and remote-flag lookups, while the
 * companion functions need none of them and can be called without an instance.
 */
class PaymentUtils(
    private val iPrefrenceHelper: IPrefrenceHelper,
    private val customerViewModel: CustomerViewModel,
    private val remoteConfig: RemoteConfigManager
) {

    /**
     * Collects subscriptions started by getFPayPspCardDetailsAndSave. It is a var because a
     * disposed CompositeDisposable disposes anything added to it, so it is swapped for a fresh one
     * before reuse.
     */
    private var disposable: CompositeDisposable = CompositeDisposable()

    /**
     * Stateless helpers: each reads only its arguments, plus the RemoteConfigManager passed to
     * getPaymentRemoteConfig.
     */
    companion object {
        const val UNKNOWN_CARD = "UNKNOWN BIN"

        fun getCardIconResFromCardItem(
            type: String,
            brand: String = "",
            providerId: PaymentMethodProviderName? = null,
            isForPayments: Boolean = false
        ): Int {
            // The CMR provider check runs before any type or brand test, so a card from
            // FPAY_PSP_CMR always gets ic_cmr_card, even when its brand matches VISA or another
            // network.
            return if (getIsCMRCard(providerId)) {
                R.drawable.ic_cmr_card
            } else if (type == SaveCardType.CASH_ON_DELIVERY.type) {
                R.drawable.ic_cash_on_delivery
            } else if (type.equals(SaveCardType.BANCO_FB_DEBIT_CARD.type, true)) {
                R.drawable.ic_fb_debit_card
            } else if (brand.equals(SaveCardType.VISA.type, true) || type.equals(
                    SaveCardType.VISA.type,
                    true
                )
            ) {
                R.drawable.ic_visa_card
            } else if (brand.equals(SaveCardType.CMR_MASTERCARD.type, true) || type.equals(
                    SaveCardType.CMR_MASTERCARD.type,
                    true
                )
            ) {
                R.drawable.ic_cmr_mastercard
            } else if (brand.equals(SaveCardType.VISA_ELECTRON.type, true) || type.equals(
                    SaveCardType.VISA_ELECTRON.type,
                    true
                )
            ) {
                R.drawable.ic_visa_electron
            } else if (brand.equals(SaveCardType.MASTERCARD.type, true) || type.equals(
                    SaveCardType.MASTERCARD.type,
                    true
                )
            ) {
                R.drawable.ic_mastrcard
            } else if (brand.equals(SaveCardType.AMEX.type, true) || type.equals(
                    SaveCardType.AMEX.type,
                    true
                ) || brand.equals(SaveCardType.AMERICAN.type, true) || type.equals(
                    SaveCardType.AMERICAN.type,
                    true
                )
            ) {
                // AMEX and AMERICAN spellings share one icon, in either the brand or the type.
                R.drawable.ic_fpay_amex
            } else if (brand.equals(SaveCardType.DISCOVER.type, true) || type.equals(
                    SaveCardType.DISCOVER.type,
                    true
                )
            ) {
                R.drawable.ic_fpay_discover
            } else if (brand.equals(SaveCardType.DINERS.type, true) || type.equals(
                    SaveCardType.DINERS.type,
                    true
                )
            ) {
                // DINERS, DINERSCLUB and DINERS_CLUB all resolve to ic_fpay_diners; only
                // DINERS_CARTE_BLANCHE has its own icon.
                R.drawable.ic_fpay_diners
            } else if (brand.equals(SaveCardType.DINERSCLUB.type, true) || type.equals(
                    SaveCardType.DINERSCLUB.type,
                    true
                )
            ) {
                R.drawable.ic_fpay_diners
            } else if (brand.equals(SaveCardType.DINERS_CLUB.type, true) || type.equals(
                    SaveCardType.DINERS_CLUB.type,
                    true
                )
            ) {
                R.drawable.ic_fpay_diners
            } else if (brand.equals(SaveCardType.DINERS_CARTE_BLANCHE.type, true) || type.equals(
                    SaveCardType.DINERS_CARTE_BLANCHE.type,
                    true
                )
            ) {
                R.drawable.ic_fpay_diners_carte_blanche
            } else if (brand.equals(SaveCardType.JCB.type, true) || type.equals(
                    SaveCardType.JCB.type,
                    true
                )
            ) {
                R.drawable.ic_jcb
            } else if (brand.equals(SaveCardType.CMR_CLASICA.type, true) || type.equals(
                    SaveCardType.CMR_CLASICA.type,
                    true
                )
            ) {
                R.drawable.ic_cmr_card
            } else if (brand.equals(SaveCardType.VISANET.type, true) || type.equals(
                    SaveCardType.VISANET.type,
                    true
                )
            ) {
                // VISANET reuses the plain Visa icon rather than a separate one.
                R.drawable.ic_visa_card
            } else if (brand.equals(SaveCardType.CMR_VISA.type, true) || type.equals(
                    SaveCardType.CMR_VISA.type,
                    true
                )
            ) {
                R.drawable.ic_cmr_visa
            } else if (brand.equals(SaveCardType.ELO.type, true) || type.equals(
                    SaveCardType.ELO.type,
                    true
                )
            ) {
                R.drawable.ic_fpay_elo
            } else if (brand.equals(SaveCardType.MAESTRO.type, true) || type.equals(
                    SaveCardType.MAESTRO.type,
                    true
                )
            ) {
                R.drawable.ic_maestro
            } else if (brand.equals(SaveCardType.UNIONPAY.type, true) || type.equals(
                    SaveCardType.UNIONPAY.type,
                    true
                )
            ) {
                R.drawable.ic_union_pay
            } else if (brand.equals(SaveCardType.MIR.type, true) || type.equals(
                    SaveCardType.MIR.type,
                    true
                )
            ) {
                R.drawable.ic_mir
            } else if (brand.equals(SaveCardType.HIPER.type, true) || type.equals(
                    SaveCardType.HIPER.type,
                    true
                )
            ) {
                // HIPER and HIPERCARD share ic_hipercard.
                R.drawable.ic_hipercard
            } else if (brand.equals(SaveCardType.HIPERCARD.type, true) || type.equals(
                    SaveCardType.HIPERCARD.type,
                    true
                )
            ) {
                R.drawable.ic_hipercard
            } else if (brand.equals(SaveCardType.REDCOMPRA.type, true) || type.equals(
                    SaveCardType.REDCOMPRA.type,
                    true
                )
            ) {
                R.drawable.redcompra
            } else if (brand.equals(SaveCardType.EXTERNAL_DEBIT_CARD.type, true) || type.equals(
                    SaveCardType.EXTERNAL_DEBIT_CARD.type,
                    true
                )
            ) {
                // EXTERNAL_DEBIT_CARD gets the same icon as the fallback, so any type and brand
                // pair that matched nothing above also shows ic_fpay_card.
                R.drawable.ic_fpay_card
            } else {
                R.drawable.ic_fpay_card
            }
        }

        // Picks the order-progress title from a provider id string compared exactly against
        // CardType type values. isFPay selects the quick-pay variants, and countryType only
        // matters for the non-FPay CMR title, where "pe" selects cmr_card_title_pe. A null or
        // unknown provider falls through to the credit-card titles.
        fun getCardTittleForOrderProgress(providerId: String?, countryType: String, isFPay: Boolean): Int {
            return if (providerId == CardType.CMR_CREDIT_CARD.type) {
                if (isFPay)
                    R.string.quick_pay_title_without_card_name_cmr
                else if (countryType == "pe") {
                    R.string.cmr_card_title_pe
                } else {
                    R.string.cmr_card_title
                }
            } else if (providerId == CardType.FPAY_PSP_CMR.type) {
                // FPAY_PSP_CMR ignores both isFPay and country and always returns cmr_card_title.
                R.string.cmr_card_title
            } else if (providerId == CardType.FPAY_BANCO_FB_DEBIT_CARD.type || providerId == CardType.BANCO_FB_DEBIT_CARD.type) {
                if (isFPay)
                    R.string.quick_pay_title_without_card_name_fb_debit
                else
                    R.string.fb_debit_card_title
            } else if (providerId == CardType.FPAY_PSP.type || providerId == CardType.EXTERNAL_CREDIT_CARD.type) {
                if (isFPay)
                    R.string.quick_pay_title_without_card_name
                else
                    R.string.credit_card_title
            } else if (providerId == CardType.FPAY_PSP_DEBIT.type || providerId == CardType.EXTERNAL_DEBIT_CARD.type) {
                if (isFPay)
                    R.string.quick_pay_title_without_card_name
                else
                    R.string.debit_card_title
            } else {
                if (isFPay)
                    R.string.quick_pay_title_without_card_name
                else
                    R.string.credit_card_title
            }
        }

        // True only for exact matches on the two debit SaveCardType values; null gives false.
        fun getIsDebitCard(name: String?): Boolean {
            return name == SaveCardType.BANCO_FB_DEBIT_CARD.type || name == SaveCardType.EXTERNAL_DEBIT_CARD.type
        }

        fun getIsCMRSelectedInPaymentOptionModel(selectedTyPaymentOptionModel: TyPaymentOptionModel?): Boolean {
            // Matches the option name that getPaymentMethodList gives the CMR option; a null model
            // gives false.
            return selectedTyPaymentOptionModel?.optionName == "fpayCMR"
        }

        fun getIsCMRSelectedInSavedCards(selectedSavedCard: MyCardDataModel?): Boolean {
            // A card from the BANCO_FB_DEBIT provider counts the same as FPAY_PSP_CMR here; a null
            // card gives false.
            return selectedSavedCard?.providerId == PaymentMethodProviderName.FPAY_PSP_CMR || selectedSavedCard?.providerId == PaymentMethodProviderName.BANCO_FB_DEBIT
        }

        fun getIsCashOnDelivery(name: String?) = name == SaveCardType.CASH_ON_DELIVERY.type

        // For FPAY_PSP the card's own type string is returned, so the result depends on API data.
        // Other providers map to fixed SaveCardType values, and a null card or provider reaches
        // else. The !! cannot throw, since matching FPAY_PSP implies cardsItem is non-null.
        fun getCardTypes(cardsItem: CardsItem?): String {
            return when (cardsItem?.providerId) {
                PaymentMethodProviderName.FPAY_PSP -> cardsItem!!.type
                PaymentMethodProviderName.FPAY_PSP_CMR -> SaveCardType.CMR_CREDIT_CARD.toString()
                PaymentMethodProviderName.BANCO_FB_DEBIT -> SaveCardType.BANCO_FB_DEBIT_CARD.type
                PaymentMethodProviderName.FPAY_PSP_DEBIT -> SaveCardType.EXTERNAL_DEBIT_CARD.toString()
                PaymentMethodProviderName.VISANET_PAY -> SaveCardType.EXTERNAL_CREDIT_CARD.toString()
                else -> SaveCardType.EXTERNAL_CREDIT_CARD.toString()
            }
        }

        // Uses the same provider groups as getCardTypes but returns SaveCardType type strings
        // throughout, and VISANET_PAY maps to VISANET. Null and unlisted providers default to
        // EXTERNAL_CREDIT_CARD.
        fun getCardType(provider: PaymentMethodProviderName?): String {
            return when (provider) {
                PaymentMethodProviderName.FPAY_PSP -> SaveCardType.EXTERNAL_CREDIT_CARD.type
                PaymentMethodProviderName.FPAY_PSP_CMR -> SaveCardType.CMR_CREDIT_CARD.type
                PaymentMethodProviderName.BANCO_FB_DEBIT -> SaveCardType.BANCO_FB_DEBIT_CARD.type
                PaymentMethodProviderName.FPAY_PSP_DEBIT -> SaveCardType.EXTERNAL_DEBIT_CARD.type
                PaymentMethodProviderName.VISANET_PAY -> SaveCardType.VISANET.type
                else -> {
                    SaveCardType.EXTERNAL_CREDIT_CARD.type
                }
            }
        }

        // Finds which provider list of the response holds the card, checking in order:
        // providerName, fpayExtCC, fpayCMR, fpayExtDebit, fpayBFDebit, then visanet. The first
        // list holding the id wins, so an id present in two lists resolves to the earlier one. A
        // null response or an id found nowhere returns null.
        fun getProviderFromCardId(
            savedCardsApiResponse: SavedCardsApiResponse?,
            id: String
        ): PaymentMethodProviderName? {
            // run is inline, so the returns inside exit getProviderFromCardId directly rather than
            // just the lambda.
            savedCardsApiResponse?.run {
                if (hasCardId(providerName?.cards, id)) {
                    return PaymentMethodProviderName.PROVIDER_NAME
                } else if (hasCardId(fpayExtCC?.cards, id)) {
                    return PaymentMethodProviderName.FPAY_PSP
                } else if (hasCardId(fpayCMR?.cards, id)) {
                    return PaymentMethodProviderName.FPAY_PSP_CMR
                } else if (hasCardId(fpayExtDebit?.cards, id)) {
                    return PaymentMethodProviderName.FPAY_PSP_DEBIT
                } else if (hasCardId(fpayBFDebit?.cards, id)) {
                    return PaymentMethodProviderName.BANCO_FB_DEBIT
                } else if (hasCardId(visanet?.cards, id)) {
                    return PaymentMethodProviderName.VISANET_PAY
                }
            }
            return null
        }

        // Matches on either the card id or catalystPaymentMethodId. A null or empty list gives
        // false.
        private fun hasCardId(cards: List<CardsItem>?, id: String): Boolean {
            cards?.run {
                if (isEmpty()) {
                    return false
                } else {
                    forEach {
                        if (it.id == id || it.catalystPaymentMethodId == id) {
                            // forEach is inline, so this return leaves hasCardId itself and ends
                            // the scan at the first match.
                            return true
                        }
                    }
                }
            }
            return false
        }

        fun getIsCMRCard(providerId: PaymentMethodProviderName?): Boolean {
            return providerId == PaymentMethodProviderName.FPAY_PSP_CMR
        }

        // Collapses provider-name aliases into one interface name. The NIUBIZ, VISANET_PAY and
        // VISANET_SDK names map to NIUBIZ; the literal "fpay" and FPAY_WALLET map to FPAY_WALLET;
        // DELIVERY maps to CASH_ON_DELIVERY. Null or anything else returns the FPAY_PSP
        // card-information provider.
        fun getPaymentInterface(provider: String?): String {
            return when (provider) {
                PaymentMethodProviderName.NIUBIZ.providerName,
                PaymentMethodProviderName.VISANET_PAY.providerName,
                PaymentMethodProviderName.VISANET_SDK.providerName -> PaymentMethodProviderName.NIUBIZ.providerName

                "fpay",
                PaymentMethodProviderName.FPAY_WALLET.providerName -> PaymentMethodProviderName.FPAY_WALLET.providerName

                PaymentMethodProviderName.CASH_ON_DELIVERY.providerName -> PaymentMethodProviderName.CASH_ON_DELIVERY.providerName
                PaymentMethodProviderName.DELIVERY.providerName -> PaymentMethodProviderName.CASH_ON_DELIVERY.providerName

                else -> GetCardInformationProvider.FPAY_PSP.provider
            }
        }

        // Each group accepts both the provider name and the SaveCardType type, so callers can pass
        // either form and get the type string back. Null or unlisted input returns
        // EXTERNAL_CREDIT_CARD.
        fun getPaymentMethod(provider: String?): String {
            return when (provider) {
                PaymentMethodProviderName.FPAY_PSP_DEBIT.providerName,
                SaveCardType.EXTERNAL_DEBIT_CARD.type -> SaveCardType.EXTERNAL_DEBIT_CARD.type

                PaymentMethodProviderName.BANCO_FB_DEBIT.providerName,
                SaveCardType.BANCO_FB_DEBIT_CARD.type -> SaveCardType.BANCO_FB_DEBIT_CARD.type

                PaymentMethodProviderName.FPAY_PSP_CMR.providerName,
                SaveCardType.CMR_CREDIT_CARD.type -> SaveCardType.CMR_CREDIT_CARD.type

                PaymentMethodProviderName.FPAY_WALLET.providerName,
                "fpay" -> ""

                PaymentMethodProviderName.CASH_ON_DELIVERY.providerName -> PaymentMethodProviderName.CASH_ON_DELIVERY.providerName
                PaymentMethodProviderName.DELIVERY.providerName -> PaymentMethodProviderName.CASH_ON_DELIVERY.providerName

                else -> SaveCardType.EXTERNAL_CREDIT_CARD.type
            }
        }

        // All four FPAY card providers share the FPAY_PSP card-information provider, and null or
        // unlisted values also default to it. isFpayPspEnabled depends on this mapping.
        fun getProviderName(provider: PaymentMethodProviderName?, isForDeleteOrSave: Boolean = false): String {
            return when (provider) {
                PaymentMethodProviderName.FPAY_PSP,
                PaymentMethodProviderName.FPAY_PSP_CMR,
                PaymentMethodProviderName.BANCO_FB_DEBIT,
                PaymentMethodProviderName.FPAY_PSP_DEBIT -> GetCardInformationProvider.FPAY_PSP.provider
                PaymentMethodProviderName.VISANET_SDK -> GetCardInformationProvider.VISANET_SDK.provider
                PaymentMethodProviderName.VISANET_PAY -> GetCardInformationProvider.VISANET.provider
                PaymentMethodProviderName.CASH_ON_DELIVERY -> GetCardInformationProvider.DELIVERY.provider
                else -> GetCardInformationProvider.FPAY_PSP.provider
            }
        }

        // Only the exact code "cl" gets the redcompra icon; every other country code gets the
        // generic card icon.
        fun getfpayExtDebitIconByCountry(countryName: String): Int {
            return if (countryName == "cl") R.drawable.redcompra
            else R.drawable.ic_fpay_card
        }

        // Chooses the Payment flag set that the option and card builders consult: CmrMode reads
        // the current scheduledPayment value, and any other option calls getPayment().
        fun getPaymentRemoteConfig(configType: ConfigOption, solveliaRemoteConfig: RemoteConfigManager): Payment {
            return if (configType == CmrMode) {
                solveliaRemoteConfig.scheduledPayment.value
            } else {
                solveliaRemoteConfig.getPayment()
            }
        }
    }

    /**
     * Copies only first name, last name and email from the repository's user detail into a new
     * CustomerDetail.
     */
    private fun getCustomerDetails(): CustomerDetail {
        val userDetail = customerViewModel.customerRepository.getUserDetail()
        return CustomerDetail(firstName = userDetail.firstName, lastName = userDetail.lastName, email = userDetail.email)
    }

    /**
     * Parses the remote value leniently: "3" gives 3, while a blank or non-numeric value gives 0,
     * which makes processSavedCardsResponse return an empty list.
     */
    private fun getSavedCardsCount(): Int {
        val savedCardsCountRemoteConfig =
            remoteConfig.savedCardsViewCount.value
        return savedCardsCountRemoteConfig.toIntOrNull() ?: 0
    }

    /**
     * Both the CMR option and the fpay wallet option count here, so hasNoValidDocumentId applies
     * the isCmrEnabled document rule to both.
     */
    private fun isQuickPayCmrPayment(tyPaymentOptionModel: TyPaymentOptionModel): Boolean {
        return tyPaymentOptionModel.optionName == "fpayCMR" || tyPaymentOptionModel.optionName == "fpay"
    }

    /**
     * With a provider, returns whether getProviderName maps it to FPAY_PSP. That gives true for
     * the FPAY providers, PROVIDER_NAME and any other unlisted provider, and false for
     * VISANET_SDK, VISANET_PAY and CASH_ON_DELIVERY. Only a null provider falls back to the remote
     * flag: fpayPspScheduledEnabled under CmrMode, isFpayPspEnabled otherwise.
     */
    fun isFpayPspEnabled(provider: PaymentMethodProviderName?, configType: ConfigOption? = null) =
        provider?.let {
            getProviderName(provider) == GetCardInformationProvider.FPAY_PSP.provider
        } ?: (if (configType == CmrMode) remoteConfig.fpayPspScheduledEnabled.value
        else
            remoteConfig.isFpayPspEnabled)

    /**
     * clear disposes the pending save subscriptions, then dispose marks the container itself as
     * finished. The next save call replaces it, so calling this between saves does not block later
     * ones.
     */
    fun clearDispose() {
        disposable?.clear()
        disposable?.dispose()
    }

    /**
     * Turns the response's provider-keyed card map into one SavedCardCheckoutModel row per card,
     * in a fixed provider order: PROVIDER_NAME, FPAY_PSP, FPAY_PSP_CMR, FPAY_PSP_DEBIT,
     * BANCO_FB_DEBIT, VISANET_PAY. Provider lists are included whatever the Payment flags say; the
     * flags only set isCambiarAvailable. The result is then cut to the remote saved-card count.
     */
    fun processSavedCardsResponse(
        solveliaConfiguration: ConfigRepository,
        savedCardsApiResponse: SavedCardsApiResponse?
    ): ArrayList<MyCardDataModelItem> {
        val cardsList = ArrayList<MyCardDataModelItem>()
        // Resolved from the repository's selected config, so CmrMode changes which
        // isCambiarAvailable values rows receive.
        val paymentRemoteConfig =
            getPaymentRemoteConfig(
                solveliaConfiguration.getSelectedConfig(),
                remoteConfig
            )
        savedCardsApiResponse?.let {
            // The unchecked circle icon differs only for country code "cl"; every row in one call
            // gets the same icon.
            val iconUnChecked =
                if (iPrefrenceHelper.getCountryName() == "cl") R.drawable.uncheck_black_circle_cl else R.drawable.uncheck_black_circle
            // A provider missing from the map is skipped by the ?.let blocks below, adding no
            // rows.
            val savedCardsItemHashMap = it.savedCardsItemHashMap
            // PROVIDER_NAME rows leave isCambiarAvailable untouched, while each later provider
            // sets it from its matching Payment flag.
            savedCardsItemHashMap[PaymentMethodProviderName.PROVIDER_NAME]?.let { providerList ->
                providerList.forEach { cardsItem ->
                    SavedCardCheckoutModel(
                        cardsItem,
                        true,
                        PaymentMethodProviderName.PROVIDER_NAME
                    ).also {
                        it.optionTitleRes = R.string.quick_pay_title_credit
                        it.cmrIconRes = iconUnChecked
                        cardsList.add(it)
                    }
                }
            }
            savedCardsItemHashMap[PaymentMethodProviderName.FPAY_PSP]?.let { providerList ->
                providerList.forEach { cardsItem ->
                    SavedCardCheckoutModel(
                        cardsItem,
                        true,
                        PaymentMethodProviderName.FPAY_PSP
                    ).also {
                        it.optionTitleRes = R.string.quick_pay_title_credit
                        it.cmrIconRes = iconUnChecked
                        it.isCambiarAvailable = paymentRemoteConfig.fPayExtCC
                        cardsList.add(it)
                    }
                }
            }
            savedCardsItemHashMap[PaymentMethodProviderName.FPAY_PSP_CMR]?.let { providerList ->
                providerList.forEach { cardsItem ->
                    SavedCardCheckoutModel(
                        cardsItem,
                        true,
                        PaymentMethodProviderName.FPAY_PSP_CMR
                    ).also {
                        it.optionTitleRes = R.string.quick_pay_title
                        it.cmrIconRes = iconUnChecked
                        // CMR rows, and BANCO_FB_DEBIT rows below, are the only ones marked as not
                        // part of the other-cards option.
                        it.isOtherCardsOption = false
                        it.isCambiarAvailable = paymentRemoteConfig.fPayCMR
                        cardsList.add(it)
                    }
                }
            }
            savedCardsItemHashMap[PaymentMethodProviderName.FPAY_PSP_DEBIT]?.let { providerList ->
                providerList.forEach { cardsItem ->
                    SavedCardCheckoutModel(
                        cardsItem,
                        true,
                        PaymentMethodProviderName.FPAY_PSP_DEBIT
                    ).also {
                        it.optionTitleRes = R.string.quick_pay_title_debit
                        it.cmrIconRes = iconUnChecked
                        it.isCambiarAvailable = paymentRemoteConfig.fpayExtDebit
                        cardsList.add(it)
                    }
                }
            }
            savedCardsItemHashMap[PaymentMethodProviderName.BANCO_FB_DEBIT]?.let { providerList ->
                providerList.forEach { cardsItem ->
                    SavedCardCheckoutModel(
                        cardsItem,
                        true,
                        PaymentMethodProviderName.BANCO_FB_DEBIT
                    ).also {
                        it.optionTitleRes = R.string.quick_pay_title_fb_debit_card
                        it.cmrIconRes = iconUnChecked
                        it.isOtherCardsOption = false
                        it.isCambiarAvailable = paymentRemoteConfig.fpayBFDebit
                        cardsList.add(it)
                    }
                }
            }
            savedCardsItemHashMap[PaymentMethodProviderName.VISANET_PAY]?.let { providerList ->
                providerList.forEach { cardsItem ->
                    SavedCardCheckoutModel(
                        cardsItem,
                        true,
                        PaymentMethodProviderName.VISANET_PAY
                    ).also {
                        it.optionTitleRes = R.string.quick_pay_title_credit
                        it.cmrIconRes = iconUnChecked
                        it.isCambiarAvailable = paymentRemoteConfig.visanet
                        cardsList.add(it)
                    }
                }
            }
        }
        // Truncation keeps the earliest rows in the provider order above. With 5 rows and a count
        // of 3, only the first three survive; a count of 10 leaves all 5.
        val savedCardsCount = getSavedCardsCount()
        if (savedCardsCount == 0) {
            cardsList.clear()
        } else if (savedCardsCount < cardsList.size) {
            // The copy is needed because subList is a view of cardsList; clearing cardsList and
            // then adding its own view would read a list that was just emptied.
            val tempCardsList = ArrayList(cardsList)
            cardsList.clear()
            cardsList.addAll(tempCardsList.subList(0, savedCardsCount))
        }
        return cardsList
    }

    /**
     * Used by getFPayPspCardDetailsAndSave; onSuccess receives the token that was passed in, not a
     * value taken from the save response.
     */
    interface SaveCardApiListener {
        fun onSuccess(cardToken: String?)
        fun onFailure(cause: Throwable?)
    }


    interface ModifyPaymentMethodForCartListener {
        fun onSuccess(cartStatus: CartStatus)
        fun onFailure(error: String?)
    }

    interface VisanetTokenListener {
        fun onSuccess(visanetDetail: VisanetDetail?)
        fun onFailure()
    }

    interface LoadQuickPayPaymentListener {
        fun onSuccess(
            captureIntentionId: String?,
            link: String?,
            tyPaymentOptionModel: TyPaymentOptionModel?
        )

        fun onFailure(error: IFrameErrorState?)
    }

    /**
     * Reads the same remote value as getSavedCardsCount. An empty value gives 0, and any other
     * value is parsed with toInt, with no fallback.
     */
    fun getNoOfCardAllowed(): Int {
        val savedCardsCountRemoteConfig = remoteConfig.savedCardsViewCount.value
        return if (savedCardsCountRemoteConfig.isEmpty()) 0 else savedCardsCountRemoteConfig.toInt()
    }

    /**
     * Builds the selectable payment options in fixed order: CMR, external credit, external debit,
     * BANCO_FB debit, wallet, visanet, cash on delivery, each only when its Payment flag is on.
     * The option names set here are the keys getCompleteCardList matches against saved cards'
     * provider names. With a null context every title and subtitle is empty.
     */
    fun getPaymentMethodList(
        layoutType: Int,
        cmrPrice: String = "",
        priceDiscounted: String = "",
        context: Context? = null,
        configType: ConfigOption
    ): ArrayList<TyPaymentOptionModel> {
        val countryName = iPrefrenceHelper.getCountryName()
        val cmrIconRes =
            if (countryName == "cl") R.drawable.uncheck_black_circle_cl else R.drawable.uncheck_black_circle
        val optionsList: ArrayList<TyPaymentOptionModel> = ArrayList()

        val paymentRemoteConfig =
            getPaymentRemoteConfig(configType, remoteConfig)
        if (paymentRemoteConfig.fPayCMR) {
            // isSelected is true only when isCmrEnabled finds a stored document number with a type
            // accepted for the country.
            val cmrModel = TyPaymentOptionModel(
                R.drawable.ic_cmr_card,
                "fpayCMR",
                isSelected = isCmrEnabled(),
                layoutType = layoutType
            )
            cmrModel.optionTitle = context?.getString(R.string.quick_pay_title).orEmpty()
            cmrModel.priceCmr = cmrPrice
            cmrModel.priceDiscounted = priceDiscounted
            cmrModel.cmrIconRes = cmrIconRes
            optionsList.add(cmrModel)
        }
        if (paymentRemoteConfig.fPayExtCC) {
            val fpayModel = TyPaymentOptionModel(
                R.drawable.ic_fpay_card,
                "fpayExtCC",
                showDivider = true,
                layoutType = layoutType
            )
            fpayModel.optionTitle = context?.getString(R.string.quick_pay_title_credit).orEmpty()
            fpayModel.priceCmr = cmrPrice
            fpayModel.priceDiscounted = priceDiscounted
            fpayModel.cmrIconRes = cmrIconRes
            optionsList.add(fpayModel)
        }
        if (paymentRemoteConfig.fpayExtDebit) {
            // The icon depends on country, through getfpayExtDebitIconByCountry: redcompra for
            // "cl", the generic card icon elsewhere.
            val fpayExDeditModel = TyPaymentOptionModel(
                getfpayExtDebitIconByCountry(iPrefrenceHelper.getCountryName()),
                "fpayExtDebit",
                showDivider = true,
                layoutType = layoutType
            )
            fpayExDeditModel.optionTitle =
                context?.getString(R.string.quick_pay_title_debit).orEmpty()
            fpayExDeditModel.priceCmr = cmrPrice
            fpayExDeditModel.priceDiscounted = priceDiscounted
            fpayExDeditModel.cmrIconRes = cmrIconRes
            optionsList.add(fpayExDeditModel)
        }
        if (paymentRemoteConfig.fpayBFDebit) {
            val fpayBFDeditModel = TyPaymentOptionModel(
                R.drawable.ic_fb_debit_card,
                "fpayBFDebit",
                showDivider = false,
                layoutType = layoutType
            )
            fpayBFDeditModel.optionTitle =
                context?.getString(R.string.quick_pay_title_fb_debit).orEmpty()
            fpayBFDeditModel.priceCmr = cmrPrice
            fpayBFDeditModel.priceDiscounted = priceDiscounted
            fpayBFDeditModel.cmrIconRes = cmrIconRes
            optionsList.add(fpayBFDeditModel)
        }
        // The wallet and cash-on-delivery options appear only for layoutType 101, the value
        // getCompleteCardList passes; other layouts get card options only.
        if (paymentRemoteConfig.fpay && layoutType == 101) {

            val fpayWallet = TyPaymentOptionModel(
                R.drawable.ic_fpay_stripped,
                "fpay", isSelected = isCmrEnabled(),
                layoutType = layoutType
            )
            fpayWallet.optionTitle = context?.getString(R.string.shippingaddress_us_pay_title).orEmpty()
            fpayWallet.subTitle = context?.getString(R.string.order_history_dsc).orEmpty()
            fpayWallet.priceCmr = cmrPrice
            fpayWallet.priceDiscounted = priceDiscounted
            fpayWallet.cmrIconRes = cmrIconRes
            // isFfpay is set on this wallet option only.
            fpayWallet.isFfpay = true

            optionsList.add(fpayWallet)
        }
        // Needs both the Payment visanet flag and the separate niubizSaveCardEnabled remote flag.
        if (paymentRemoteConfig.visanet && remoteConfig.niubizSaveCardEnabled.value) {
            val visanetModel = TyPaymentOptionModel(
                R.drawable.ic_visanet,
                "visanet", showDivider = true,
                layoutType = layoutType
            )
            visanetModel.optionTitle = context?.getString(R.string.quick_pay_title_visanet).orEmpty()
            visanetModel.priceCmr = cmrPrice
            visanetModel.priceDiscounted = priceDiscounted
            visanetModel.cmrIconRes = cmrIconRes
            optionsList.add(visanetModel)
        }
        if (paymentRemoteConfig.cashOnDelivery && layoutType == 101) {
            // Unlike the other options, this one is given no price values and no unchecked icon.
            val codModel = TyPaymentOptionModel(
                R.drawable.ic_cash_on_delivery,
                "cashOnDelivery", showDivider = true,
                layoutType = layoutType
            )
            codModel.optionTitle = context?.getString(R.string.cod_option).orEmpty()
            codModel.subTitle = context?.getString(R.string.cod_option_description).orEmpty()
            optionsList.add(codModel)
        }

        return optionsList
    }

    /**
     * Flattens the response into one CardsItem list and writes each card's providerId in place, so
     * the items of the passed response are modified. PROVIDER_NAME cards are always included, the
     * others only when their Payment flag is on, and the two debit providers also need
     * canSaveCard. Visanet cards here need only the Payment flag, not niubizSaveCardEnabled.
     */
    fun filterEnabledCards(
        savedCardsResponse: SavedCardsApiResponse,
        configType: ConfigOption
    ): List<CardsItem> {

        val otherCardsList = ArrayList<CardsItem>()
        val paymentRemoteConfig =
            getPaymentRemoteConfig(configType, remoteConfig)

        savedCardsResponse.providerName?.cards?.forEach {
            it.providerId = PaymentMethodProviderName.PROVIDER_NAME
            otherCardsList.add(it)
        }

        if (paymentRemoteConfig.visanet) {
            savedCardsResponse.visanet?.cards?.forEach {
                it.providerId = PaymentMethodProviderName.VISANET_PAY
                otherCardsList.add(it)
            }
        }

        if (paymentRemoteConfig.fPayExtCC) {
            savedCardsResponse.fpayExtCC?.cards?.forEach {
                it.providerId = PaymentMethodProviderName.FPAY_PSP
                otherCardsList.add(it)
            }
        }
        if (paymentRemoteConfig.fPayCMR) {
            savedCardsResponse.fpayCMR?.cards?.forEach {
                it.providerId = PaymentMethodProviderName.FPAY_PSP_CMR
                otherCardsList.add(it)
            }
        }
        if (paymentRemoteConfig.fpayExtDebit && canSaveCard(PaymentMethodProviderName.FPAY_PSP_DEBIT)) {
            savedCardsResponse.fpayExtDebit?.cards?.forEach {
                it.providerId = PaymentMethodProviderName.FPAY_PSP_DEBIT
                otherCardsList.add(it)
            }
        }
        if (paymentRemoteConfig.fpayBFDebit && canSaveCard(PaymentMethodProviderName.BANCO_FB_DEBIT)) {
            savedCardsResponse.fpayBFDebit?.cards?.forEach {
                it.providerId = PaymentMethodProviderName.BANCO_FB_DEBIT
                otherCardsList.add(it)
            }
        }

        // Allow default = true only for first item
        var isFirstDefaultSet = false
        // Keeps default only on the earliest default card in the order built above. Defaults at
        // positions 1 and 3 leave position 1 as default and clear position 3.
        otherCardsList.forEachIndexed { _, cardsItem ->
            if (cardsItem.default) {
                if (isFirstDefaultSet)
                    cardsItem.default = false
                else
                    isFirstDefaultSet = true
            }
        }

        return otherCardsList
    }

    /**
     * Starts saveCardDetails for the token and provider and reports back through the optional
     * listener. The subscription is kept in disposable so that clearDispose can stop it.
     */
    fun getFPayPspCardDetailsAndSave(
        savedCardsViewModel: SavedCardsViewModel,
        cardToken: String,
        saveCardApiListener: SaveCardApiListener? = null,
        provider: PaymentMethodProviderName
    ) {
        // Adding to a disposed CompositeDisposable would dispose the new subscription immediately,
        // so a fresh container is made after clearDispose.
        if (disposable.isDisposed) disposable = CompositeDisposable()
        // If saveCardDetails returns null, nothing subscribes and neither listener callback runs.
        savedCardsViewModel.saveCardDetails(cardToken, provider)
            ?.subscribe({ saveCardResponse ->
                saveCardResponse?.run {
                    saveCardApiListener?.onSuccess(cardToken)
                }
            }, {
                saveCardApiListener?.onFailure(it)

            })?.let { disposable.add(it) }
    }

    /**
     * Merges option models and saved-card rows into one list. Options with no savable saved cards
     * stay as options, while matching saved cards take the place of their option and go after all
     * options. Moved rows are removed from the passed cardsList, so the caller's list is changed.
     */
    fun getCompleteCardList(
        cardsList: ArrayList<MyCardDataModelItem>,
        context: Context?,
        configType: ConfigOption
    ): ArrayList<MyCardDataModelItem> {

        val paymentOptionsList = ArrayList<MyCardDataModelItem>()

        val mySavedCards = ArrayList<MyCardDataModelItem>()

        val paymentOptions =
            getPaymentMethodList(layoutType = 101, context = context, configType = configType)

        for (paymentOption in paymentOptions) {
            val list = ArrayList<MyCardDataModelItem>()
            // Saved rows are matched to the option by comparing their provider's providerName with
            // optionName, ignoring case.
            for (saveCard in cardsList) {
                if (saveCard is SavedCardCheckoutModel && saveCard.providerId?.providerName.equals(
                        paymentOption.optionName,
                        true
                    )
                ) {
                    list.add(saveCard)
                }
            }

            if (list.isEmpty()) {
                paymentOptionsList.add(paymentOption)
            } else if (list.first() is SavedCardCheckoutModel) {
                // When the provider's cards cannot be saved, the option itself is shown instead,
                // and its cards stay in cardsList.
                if (canSaveCard((list.first() as SavedCardCheckoutModel).providerId)) {
                    // Inserting at index 0 reverses option order among saved groups. If CMR cards
                    // are found first and external credit cards second, the result lists the
                    // external credit cards before the CMR ones.
                    mySavedCards.addAll(0, list)
                    cardsList.removeAll(list)
                } else {
                    paymentOptionsList.add(paymentOption)
                }
            } else {
                mySavedCards.addAll(0, list)
                cardsList.removeAll(list)
            }
        }
        // Remaining VISANET_PAY rows are added when getPayment().visanet is on and canSaveCard
        // allows it. Rows that matched no option and are not visanet do not reach the result.
        val visaCards = ArrayList<MyCardDataModelItem>()
        for (savedCard in cardsList) {
            if (savedCard is SavedCardCheckoutModel &&
                savedCard.providerId?.providerName != null &&
                savedCard.providerId?.providerName == PaymentMethodProviderName.VISANET_PAY.providerName && remoteConfig.getPayment().visanet && canSaveCard(
                    savedCard.providerId
                )
            ) {
                visaCards.add(savedCard)

            }
        }

        if (visaCards.isNotEmpty()) {
            // Visanet rows go ahead of every other saved group.
            mySavedCards.addAll(0, visaCards)
        }


        // Options come first, then saved cards, so the default check below keeps the first default
        // saved card in that combined order.
        paymentOptionsList.addAll(mySavedCards)
        // Set isDefault flag for only first item
        var isFirstDefaultSet = false
        // Later defaults are cleared in both the model flag and defaultObservable, so the bound UI
        // and the data agree.
        paymentOptionsList.forEachIndexed { _, cardsItem ->
            if (cardsItem is SavedCardCheckoutModel && cardsItem.cardItem.default) {
                if (isFirstDefaultSet) {
                    cardsItem.cardItem.default = false
                    cardsItem.defaultObservable.set(false)
                } else
                    isFirstDefaultSet = true
            }
        }
        return paymentOptionsList
    }


    /**
     * Only the two debit providers are gated by remote flags; null and every other provider can
     * always be saved.
     */
    fun canSaveCard(provider: PaymentMethodProviderName?): Boolean {
        return when (provider) {
            PaymentMethodProviderName.FPAY_PSP_DEBIT -> remoteConfig.saveDebitCardsEnabled.value
            PaymentMethodProviderName.BANCO_FB_DEBIT -> remoteConfig.saveBancoFbCardEnabled.value
            else -> true
        }
    }

    /**
     * Null and unlisted providers get the credit subtitle, the same as PROVIDER_NAME, FPAY_PSP and
     * VISANET_PAY.
     */
    fun getCardSubtitle(providerId: PaymentMethodProviderName?): Int {
        return when (providerId) {
            PaymentMethodProviderName.FPAY_PSP_DEBIT -> R.string.quick_pay_title_debit
            PaymentMethodProviderName.BANCO_FB_DEBIT -> R.string.quick_pay_title_fb_debit
            PaymentMethodProviderName.PROVIDER_NAME,
            PaymentMethodProviderName.FPAY_PSP,
            PaymentMethodProviderName.VISANET_PAY -> R.string.quick_pay_title_credit
            PaymentMethodProviderName.FPAY_PSP_CMR -> R.string.quick_pay_title
            else -> R.string.quick_pay_title_credit
        }
    }


    /**
     * For the CMR and wallet options the result is the inverse of isCmrEnabled. For any other
     * option it is true only when the remote document check is on and no document number is
     * stored.
     */
    fun hasNoValidDocumentId(tyPaymentOptionModel: TyPaymentOptionModel): Boolean {
        return if (isQuickPayCmrPayment(tyPaymentOptionModel)) {
            !isCmrEnabled()
        } else {
            remoteConfig.otherPaymentAvailability.value.isDocumentCheckEnabled &&
                    !isDocumentIdPresent()
        }
    }

    /**
     * Requires a non-empty stored document number and a document type accepted for the country,
     * compared ignoring case: RUT or CE for "cl", DNI or CE for "pe". Country "pe" with type "dni"
     * and a stored number gives true; any other country code gives false whatever the document.
     */
    fun isCmrEnabled(): Boolean {
        val countryName = iPrefrenceHelper.getCountryName()
        val docType = customerViewModel.customerRepository.getUserDetail().documentType
        val docNumber = iPrefrenceHelper.getDocumentNumber()

        return !docNumber.isNullOrEmpty() && if (countryName == "cl") {
            docType.equals(
                "RUT",
                true
            ) || docType.equals("CE", true)
        } else if (countryName == "pe") {
            docType.equals(
                "DNI",
                true
            ) || docType.equals("CE", true)
        } else {
            false
        }
    }

    /**
     * Checks only that a number is stored, not its type or the country; null or empty gives false.
     */
    fun isDocumentIdPresent(): Boolean {
        return iPrefrenceHelper.getDocumentNumber()?.isNotEmpty() == true
    }

}
