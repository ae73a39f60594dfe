/*
 * Decides which payment providers and saved cards can be used for the current customer, and builds
 * the list of checkout payment option models. Feature flags come from the remote config manager,
 * while the stored country and document number come from the preference helper and the document
 * type from the customer repository's user detail. buildPaymentOptions picks a payment config for
 * the given config type and adds one option per enabled flag, in a fixed order. The companion's
 * card helpers match a saved card id against a list and stamp a provider id onto every card in a
 * list.
 */
package app.checkout.support

import android.content.Context
import app.config.ConfigOption
import app.handlers.CustomerViewModel
import remoteconfig.RemoteConfigManager
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.model.OtherPaymentAvailabilityMessage
import com.solvelia.savedcards.constants.SavedCardsConstants.PaymentMethodProviderName
import com.solvelia.savedcards.model.CardsItem
import com.solvelia.ui.checkout.checkoutfrag.model.TyPaymentOptionModel
import com.solvelia.ui.myaccount.mycards.utils.PaymentUtils

class PaymentOptionsHelper(
    private val iPrefrenceHelper: IPrefrenceHelper, private val customerViewModel: CustomerViewModel, val remoteConfig: RemoteConfigManager,
) {
    /**
     * Only PHOENIX_PSP_EXPRESS and FPAY_PSP_CMR are gated, each by its own config flag, whose
     * value must hold a Boolean or the cast throws; every other provider, and null, counts as
     * enabled.
     */
    fun isProviderEnabled(providerId: PaymentMethodProviderName?): Boolean =
        when (providerId) {
            PaymentMethodProviderName.PHOENIX_PSP_EXPRESS ->
                remoteConfig.expressRedirectionConfig.value as Boolean
            PaymentMethodProviderName.FPAY_PSP_CMR ->
                remoteConfig.partialServiceabilityConfig.value as Boolean
            else -> true
        }

    /**
     * For FPAY_PSP_CMR the result is the inverse of hasValidDocument. For other providers it is
     * false when the document check is off, and otherwise true only when no document number is
     * stored.
     */
    fun isCardUsable(cardItem: CardsItem): Boolean {
        return if (cardItem.providerId == PaymentMethodProviderName.FPAY_PSP_CMR) {
            !hasValidDocument()
        } else {
            val hasBasicDocEnabled = remoteConfig.otherPaymentAvailability.value.isDocumentCheckEnabled
            if (!hasBasicDocEnabled) {
                false
            } else {
                iPrefrenceHelper.getDocumentNumber().isNullOrEmpty()
            }
        }
    }

    /**
     * Needs a non-empty stored document number plus a document type allowed for the country,
     * compared ignoring case. For example, country "pe", type "ce" and number "123" give true,
     * while country "cl" with type "DNI" gives false, and any other country always gives false.
     */
    fun hasValidDocument(): Boolean {
        val countryName = iPrefrenceHelper.getCountryName()
        val documentType = customerViewModel.customerRepository.getUserDetail().documentType
        val documentNumber = iPrefrenceHelper.getDocumentNumber()

        if (documentNumber.isNullOrEmpty()) return false

        return when (countryName) {
            "cl" -> documentType.equals("RUT", ignoreCase = true) ||  documentType.equals("CE", ignoreCase = true)
            "pe" -> documentType.equals("DNI", ignoreCase = true) || documentType.equals("CE", ignoreCase = true)
            else -> false
        }

    }

    companion object {

        fun buildPaymentOptions(
            helper: PaymentOptionsHelper,
            paymentCode: Int,
            context: Context? = null,
            configType: ConfigOption,
            isAlternate: Boolean = false
        ): ArrayList<TyPaymentOptionModel> {
            val countryName = helper.iPrefrenceHelper.getCountryName()
            // CMR icon depends on the country
            val cmrIconRes = if (countryName == "cl") {
                2131231509
            } else {
                2131231472
            }
            val options = arrayListOf<TyPaymentOptionModel>()
            // The flags below come from the payment config for configType, not from a single
            // global config.
            val currentPaymentRemoteConfig = PaymentUtils.getPaymentRemoteConfig(configType, helper.remoteConfig)

            if (currentPaymentRemoteConfig.fPayCMR) {
                options.add(
                    TyPaymentOptionModel(
                        2131231510,
                        "fpayCMR",
                        expanded = helper.hasValidDocument()
                    ).apply {
                        // Without a context every title is empty, so callers that need labels must
                        // pass one.
                        optionTitle = context?.getString(2132084557) ?: ""
                        priceCmr = ""
                        priceDiscounted = ""
                        this.cmrIconRes = cmrIconRes
                    }
                )
            }
            if (currentPaymentRemoteConfig.fpayBFDebit) {
                options.add(
                    TyPaymentOptionModel(
                        2131231537,
                        "fpayBFDebit",
                        isAlternatePayment = false
                    )
                        .apply {
                            optionTitle =
                                context?.getString(2132084553)
                                    ?: ""
                            priceCmr = ""
                            priceDiscounted = ""
                            this.cmrIconRes = cmrIconRes
                        }
                )
            }

            if (currentPaymentRemoteConfig.fpayExtDebit) {
                options.add(
                    TyPaymentOptionModel(
                        PaymentUtils.getfpayExtDebitIconByCountry(helper.iPrefrenceHelper.getCountryName()),
                        "fpayExtDebit",
                        isAlternatePayment = true
                    )
                        .apply {
                            optionTitle =
                                context?.getString(2132084561)
                                    ?: ""
                            priceCmr = ""
                            priceDiscounted = ""
                            this.cmrIconRes = cmrIconRes
                        }
                )
            }

            if (currentPaymentRemoteConfig.fPayExtCC) {
                options.add(
                    TyPaymentOptionModel(
                        2131231532,
                        "fpayExtCC",
                        true
                    )
                        .apply {
                            optionTitle =
                                context?.getString(2132084559)
                                    ?: ""
                            priceCmr = ""
                            priceDiscounted = ""
                            this.cmrIconRes = cmrIconRes
                        }
                )
            }

            if (currentPaymentRemoteConfig.cashOnDelivery) {
                // Cash on delivery is added only when its flag is on and paymentCode is 101;
                // isAlternate switches it to the inactive icon and text color and sets isInActive.
                if (paymentCode == 101) {
                    options.add(
                        TyPaymentOptionModel(
                            iconRes = if (isAlternate) 2131231440 else 2131231441,
                            id = "cashOnDelivery",
                            isAlternatePayment = true,
                            paymentCode = 101,
                            isInActive = isAlternate
                        ).apply {
                            myCardsTitle = 2132083069
                            optionTitle = context?.getString(2132083069) ?: ""
                            subTitle =
                                context?.getString(2132083071) ?: ""
                            // Without a context the color stays 0 in either branch.
                            textColor =
                                if (isAlternate) {
                                    context?.getColor(2131099915)
                                        ?: 0
                                } else {
                                    context?.getColor(2131100392)
                                        ?: 0
                                }
                        }
                    )
                }
            }
            return options
        }

        /**
         * Returns true when any card's id or catalystPaymentMethodId equals savedCardId. A null or
         * empty list always gives false.
         */
        fun hasCardWithId(cards: List<CardsItem>?, savedCardId: String?): Boolean {
            if (cards.isNullOrEmpty())
                return false
            for (card in cards)
                if (card.id == savedCardId || card.catalystPaymentMethodId == savedCardId)
                    return true
            return false
        }

        /**
         * The providerId is set on the passed card objects themselves, so the caller's list sees
         * the change too; a null list yields an empty result.
         */
        fun withProviderId(cards: List<CardsItem>?, providerId: PaymentMethodProviderName): ArrayList<CardsItem> {
            val cardList = ArrayList<CardsItem>()
            cards?.forEach { card ->
                card.providerId = providerId
                cardList.add(card)
            }
            return cardList
        }
    }
}
