/*
 * Builds the checkout's payment-method view state from the saved-cards response, the previously
 * selected method, a recently added card token and the delivery data. getPaymentMethodViewState
 * first flattens the saved cards with getFormattedSavedCardsList, then chooses a token and
 * resolves it to a reference card model through getCardOrPaymentMethodModel. The private helpers
 * then derive the icon, title, subtitle, category and visibility from that one model. Remote
 * config flags and the delivery info decide whether the method is shown; if it is not, the payment
 * info keeps its empty defaults. The returned list always holds exactly one
 * PaymentMethodViewState.
 */
package com.solvelia.checkoutv2.presentation

import app.checkout.support.PaymentOptionsHelper
import app.marker.DeliverySlotCheckoutViewState
import remoteconfig.RemoteConfigManager
import payment.CardInfoAttachment
import payment.PaymentMethodViewState
import checkout.CheckoutViewState

import android.content.Context
import android.content.res.Resources

import com.solvelia.R
import com.solvelia.checkoutv2.viewstate.payment.CardItemV2
import com.solvelia.checkoutv2.viewstate.payment.PaymentMethodInfo
import com.solvelia.savedcards.constants.SavedCardsConstants.PaymentMethodCategoryCheckoutV2
import com.solvelia.savedcards.constants.SavedCardsConstants.PaymentMethodProviderName
import com.solvelia.savedcards.model.CardsItem
import com.solvelia.savedcards.model.SavedCardsApiResponse
import com.solvelia.ui.myaccount.mycards.model.MyCardDataModelItem
import com.solvelia.ui.myaccount.mycards.model.SavedCardCheckoutModel
import com.solvelia.ui.myaccount.mycards.utils.PaymentUtils

import java.lang.ref.WeakReference

/**
 * The remote config supplies the feature flags read by the COD and per-provider visibility checks.
 */
class CheckoutPaymentHelper(
    private val solveliaRemoteConfig: RemoteConfigManager,
    private val paymentUtilsV2: PaymentOptionsHelper,
) {

    /**
     * This function checks if all the condition for COD are fulfilled.
     */

    private fun areAllCODConditionsFulfilled(
        shippingData: DeliverySlotCheckoutViewState?,
        solveliaRemoteConfig: RemoteConfigManager,
    ): Boolean {

        // COD needs the eligibility flag and the availability flag on the delivery info to both be
        // true, plus the remote config cash-on-delivery flag; null shipping data or null delivery
        // info gives false.
        return shippingData?.deliveryInfo?.isCODEligible == true && shippingData?.deliveryInfo?.isCODAvailable == true && solveliaRemoteConfig.payment.cashOnDelivery
    }

    /**
     * This function returns the card model based on the input token provided
     */
    private fun getCardOrPaymentMethodModel(
        cardTokenOrProvider: String?,
        tempLastSavedCard: SavedCardCheckoutModel?,
        recentlyAddedCardToken: String?,
        defaultCard: SavedCardCheckoutModel?,
        savedCardsList: ArrayList<MyCardDataModelItem>,
    ): SavedCardCheckoutModel {

        // This fallback model wraps a fresh CardsItem and is returned when no branch below picks a
        // card, for example a null token or an empty saved-cards list with a non-COD token.
        val cardItem = CardsItem()
        val paymentMethod = SavedCardCheckoutModel(
            cardItem,
            true
        )

        // The saved-card branch runs only for a non-empty, non-COD token when at least one saved
        // card exists.
        if (!cardTokenOrProvider.isNullOrEmpty() && savedCardsList.isNotEmpty() && !isCodPayment(
                cardTokenOrProvider
            )
        ) {

            // A token equal to the recently added card that matched no saved card falls back to
            // the default card.
            if (tempLastSavedCard == null  && cardTokenOrProvider == recentlyAddedCardToken && defaultCard != null) return defaultCard

            // Otherwise a matched card wins over the default card; with neither, control falls
            // through to the empty fallback model.
            if (tempLastSavedCard != null) {
                return tempLastSavedCard
            }else if (defaultCard!=null){
                return defaultCard
            }
        } else if (isCodPayment(cardTokenOrProvider ?: "")) {
            val provider =
                if (cardTokenOrProvider == PaymentMethodProviderName.DELIVERY.providerName) PaymentMethodProviderName.DELIVERY
                else PaymentMethodProviderName.PROVIDER_NAME

            // The COD model is marked through cardItem.providerId, which is why the icon, title
            // and category helpers test that field as well as provider.
            return SavedCardCheckoutModel(
                CardsItem(default = false, providerId = provider),
                true
            )
        }

        return paymentMethod
    }

    /**
     * This function returns the respective icon of the payment method based on the payment method provider
     */
    private fun getIconRes(referenceCard: SavedCardCheckoutModel?): Int {

        // A DELIVERY value on either provider or cardItem.providerId gives the COD icon; any other
        // case is resolved from type, brand and providerId, with a null type or brand passed as an
        // empty string.
        return when {
            referenceCard?.provider == PaymentMethodProviderName.DELIVERY -> R.drawable.ic_cod_icon
            referenceCard?.cardItem?.providerId == PaymentMethodProviderName.DELIVERY -> R.drawable.ic_cod_icon
            else -> PaymentUtils.getCardIconResFromCardItem(
                referenceCard?.cardItem?.type ?: "",
                referenceCard?.cardItem?.brand ?: "",
                referenceCard?.providerId
            )
        }
    }

    /**
     * This function returns the category of the payment method.
     */
    private fun getPaymentMethodCategory(referenceCard: SavedCardCheckoutModel?): PaymentMethodCategoryCheckoutV2 {
        return when {
            referenceCard?.provider == PaymentMethodProviderName.DELIVERY -> PaymentMethodCategoryCheckoutV2.NON_WELDEREL
            // Only these two providers are WELDEREL. Every other provider, including a missing
            // one, is NON_WELDEREL.
            referenceCard?.provider == PaymentMethodProviderName.BANCO_FB_DEBIT || referenceCard?.provider == PaymentMethodProviderName.FPAY_PSP_CMR -> PaymentMethodCategoryCheckoutV2.WELDEREL
            referenceCard?.cardItem?.providerId == PaymentMethodProviderName.DELIVERY -> PaymentMethodCategoryCheckoutV2.NON_WELDEREL
            else -> PaymentMethodCategoryCheckoutV2.NON_WELDEREL
        }
    }

    /**
     * FPAY_WALLET on either field shows the member-title string. If the context is null or already
     * collected, the subtitle is empty; every other method shows the truncated card number, or
     * empty when it is null.
     */
    private fun getPaymentMethodSubtitle(weakContext: WeakReference<Context>?, referenceCard: SavedCardCheckoutModel?): String {


        return when {
            referenceCard?.provider == PaymentMethodProviderName.FPAY_WALLET -> weakContext?.get()
                ?.getString(R.string.reto_solvelia_cc_member_title) ?: ""
            referenceCard?.cardItem?.providerId == PaymentMethodProviderName.FPAY_WALLET -> weakContext?.get()
                ?.getString(R.string.reto_solvelia_cc_member_title) ?: ""
            else -> referenceCard?.truncatedCardNo ?: ""
        }

    }

    /**
     * This function give the stringResId based on the payment provider.
     */
    private fun getPaymentMethodTitle(referenceCard: SavedCardCheckoutModel?): Int {

        // DELIVERY on either field gives the COD title; otherwise the title is the optionTitleRes
        // set in getFormattedSavedCardsList, or 0 when the model is null.
        return when {
            referenceCard?.provider == PaymentMethodProviderName.DELIVERY -> R.string.payment_option_cod
            referenceCard?.cardItem?.providerId == PaymentMethodProviderName.DELIVERY -> R.string.payment_option_cod
            else -> referenceCard?.optionTitleRes ?: 0
        }

    }

    /**
     * COD is recognised only by an exact match with the DELIVERY provider name string.
     */
    private fun isCodPayment(provider: String): Boolean {
        return provider == PaymentMethodProviderName.DELIVERY.providerName
    }




    private fun shouldAddPaymentMethod(
        shippingData: DeliverySlotCheckoutViewState?,
        referenceCard: SavedCardCheckoutModel?,
    ): Boolean {
        val bancoFbDebit =
            referenceCard?.provider == PaymentMethodProviderName.BANCO_FB_DEBIT
        val fpayCMR =
            referenceCard?.provider == PaymentMethodProviderName.FPAY_PSP_CMR
        val fpayExtCC =
            referenceCard?.provider == PaymentMethodProviderName.FPAY_PSP
        val fpayExtDebit =
            referenceCard?.provider == PaymentMethodProviderName.FPAY_PSP_DEBIT
        // A null provider becomes PROVIDER_NAME, which matches none of the branches below, so such
        // a card is not shown.
        val providerName =
            referenceCard?.provider ?: PaymentMethodProviderName.PROVIDER_NAME

        return when {
            providerName == PaymentMethodProviderName.DELIVERY -> areAllCODConditionsFulfilled(
                shippingData,
                solveliaRemoteConfig
            )

            // Because && binds tighter than ||, each pair ties one provider to its own remote
            // config flag. Any other provider, such as VISANET_PAY or FPAY_WALLET, reaches the
            // else branch and is hidden.
            bancoFbDebit && solveliaRemoteConfig.payment.fpayBFDebit ||
                    fpayCMR && solveliaRemoteConfig.payment.fPayCMR ||
                    fpayExtCC && solveliaRemoteConfig.payment.fPayExtCC ||
                    fpayExtDebit && solveliaRemoteConfig.payment.fpayExtDebit -> {
                // A card whose catalystPaymentMethodId is empty is hidden. A null card item or a
                // null id still counts as shown, since null is not equal to "".
                referenceCard?.cardItem?.catalystPaymentMethodId != ""
            }

            else -> {
                false
            }
        }
    }




    /**
     * Cards are appended by provider in a fixed order: FPAY_PSP, FPAY_PSP_CMR, FPAY_PSP_DEBIT,
     * BANCO_FB_DEBIT, then VISANET_PAY. Providers absent from the map are skipped, and map entries
     * for other providers are ignored. This order decides which card the later find calls return
     * first.
     */
    fun getFormattedSavedCardsList(
        savedCardsApiResponse: SavedCardsApiResponse,
    ): ArrayList<MyCardDataModelItem> {

        val savedCardsList: ArrayList<MyCardDataModelItem> = arrayListOf()
        savedCardsApiResponse.savedCardsItemHashMap[PaymentMethodProviderName.FPAY_PSP]?.forEach { responseObject ->
            val paymentMethodCheckoutV2 = SavedCardCheckoutModel(
                responseObject,
                true,
                PaymentMethodProviderName.FPAY_PSP
            )
            paymentMethodCheckoutV2.optionTitleRes = R.string.fpay_subtitle_generalized_card
            savedCardsList.add(paymentMethodCheckoutV2)
        }

        savedCardsApiResponse.savedCardsItemHashMap[PaymentMethodProviderName.FPAY_PSP_CMR]?.forEach { responseObject ->
            val paymentMethodCheckoutV2 = SavedCardCheckoutModel(
                responseObject,
                true,
                providerId = PaymentMethodProviderName.FPAY_PSP_CMR
            )

            // A debit-type card gets the debit subtitle and any other card the credit subtitle.
            paymentMethodCheckoutV2.optionTitleRes =
                if (responseObject.type.equals("debit", ignoreCase = true)) R.string.cmr_debit_subtitle else R.string.cmr_credit_subtitle
            // Only CMR and BANCO_FB_DEBIT entries set isOtherCardsOption to false; the other
            // providers keep the value the constructor gives.
            paymentMethodCheckoutV2.isOtherCardsOption = false

            savedCardsList.add(paymentMethodCheckoutV2)
        }
        savedCardsApiResponse.savedCardsItemHashMap[PaymentMethodProviderName.FPAY_PSP_DEBIT]?.forEach { responseObject ->
            val paymentMethodCheckoutV2 = SavedCardCheckoutModel(
                responseObject,
                true,
                providerId = PaymentMethodProviderName.FPAY_PSP_DEBIT
            )
            paymentMethodCheckoutV2.optionTitleRes = R.string.fpay_subtitle_recommended
            savedCardsList.add(paymentMethodCheckoutV2)
        }
        savedCardsApiResponse.savedCardsItemHashMap[PaymentMethodProviderName.BANCO_FB_DEBIT]?.forEach { responseObject ->
            val paymentMethodCheckoutV2 = SavedCardCheckoutModel(
                responseObject,
                true,
                PaymentMethodProviderName.BANCO_FB_DEBIT
            )
            // The variant is picked by the display width in pixels.
            paymentMethodCheckoutV2.optionTitleRes =
                if (Resources.getSystem().displayMetrics.widthPixels >= 1440) R.string.banco_fb_debit_solo_solvelia else R.string.banco_fb_debit_f_pay
            paymentMethodCheckoutV2.isOtherCardsOption = false
            savedCardsList.add(paymentMethodCheckoutV2)
        }
        savedCardsApiResponse.savedCardsItemHashMap[PaymentMethodProviderName.VISANET_PAY]?.forEach { responseObject ->
            val paymentMethodCheckoutV2 = SavedCardCheckoutModel(
                responseObject,
                true,
                PaymentMethodProviderName.VISANET_PAY
            )
            paymentMethodCheckoutV2.optionTitleRes = R.string.fpay_subtitle_generalized_card
            savedCardsList.add(paymentMethodCheckoutV2)
        }

        return savedCardsList
    }




    /**
     * The returned list has one entry. Its payment info is filled only when shouldAddPaymentMethod
     * accepts the resolved reference card.
     */
    internal fun getPaymentMethodViewState(
        preSelectedMethodViewState: PaymentMethodViewState?,
        shippingData: DeliverySlotCheckoutViewState?,
        recentlyAddedCardToken: String?,
        weakContext: WeakReference<Context>?,
        savedCardsApiResponse: SavedCardsApiResponse?,
    ): ArrayList<CheckoutViewState> {
        // With a null response the list is empty, so no saved card can be chosen, and cardType
        // below becomes null.
        val savedCardsList = if(savedCardsApiResponse != null){ getFormattedSavedCardsList(savedCardsApiResponse)} else {
            arrayListOf()
        }
        // The default card is the first card, in flattened provider order, whose cardItem.default
        // is true. The cast holds because getFormattedSavedCardsList adds only
        // SavedCardCheckoutModel items.
        val defaultCard =
            savedCardsList.find { it -> (it as SavedCardCheckoutModel).cardItem?.default == true } as SavedCardCheckoutModel?


        // 01. Prepare basic payment method information with default values
        var paymentMethodInfo = PaymentMethodInfo(
            "",
            "",
            CardItemV2.EMPTY,
            CardInfoAttachment.PM_EMPTY,
            "",
            "",
            false,
            0.0,
            ""
        )


        val preSelectedPaymentMethod = preSelectedMethodViewState?.paymentMethodInfo

        // A non-empty recently added token always wins. Otherwise, a preselected COD provider
        // yields the provider name as the token, and any other preselected method yields its
        // cardToken. A null preselection also takes the cardToken path and so gives a null token.
        // A preselected provider equal to "" uses recentlyAddedCardToken, which is then null or
        // empty.
        val token: String? =
            if (preSelectedPaymentMethod?.provider != "" && (recentlyAddedCardToken.isNullOrEmpty())) {
                if (
                    preSelectedPaymentMethod?.provider?.run {
                        isCodPayment(this)
                    } == true && preSelectedPaymentMethod != null
                ) {
                    //This means its COD payment
                    preSelectedPaymentMethod.provider
                } else {
                    //this means its saved cards payment
                    preSelectedPaymentMethod?.cardToken
                }
            } else {
                recentlyAddedCardToken
            }

        // The token is matched against either catalystPaymentMethodId or cardItem.id, and the
        // first match in list order wins. A null token can match a card whose
        // catalystPaymentMethodId is null.
        val tempLastSavedCard =
            savedCardsList.find { cards ->
                (cards as SavedCardCheckoutModel).cardItem?.catalystPaymentMethodId == token || cards.cardItem?.id == token
            } as SavedCardCheckoutModel?


        val referenceCard = getCardOrPaymentMethodModel(
            cardTokenOrProvider = token,
            tempLastSavedCard = tempLastSavedCard,
            recentlyAddedCardToken = recentlyAddedCardToken,
            defaultCard = defaultCard,
            savedCardsList = savedCardsList
        )

        val iconRes = getIconRes(referenceCard)
        val optionTitleRes = getPaymentMethodTitle(referenceCard)
        val subTitle = getPaymentMethodSubtitle(weakContext, referenceCard)
        val paymentMethodCategory = getPaymentMethodCategory(referenceCard)
        val showPaymentMethodRes = shouldAddPaymentMethod(shippingData, referenceCard)
        // An empty or null catalyst id falls back to cardItem.id; a null id turns into the text
        // "null" through Kotlin's nullable toString.
        var catalystPaymentMethodId = referenceCard.cardItem?.catalystPaymentMethodId
        if (catalystPaymentMethodId.isNullOrEmpty()) {
            catalystPaymentMethodId = referenceCard.cardItem?.id.toString()
        }
        // The provider type comes from the first response group holding a card with this id,
        // checked in this order: PROVIDER_NAME, FPAY_PSP, FPAY_PSP_CMR, FPAY_PSP_DEBIT,
        // BANCO_FB_DEBIT. When there is no match or no response, it stays null and is replaced by
        // PROVIDER_NAME when the card item is built.
        val cardType: PaymentMethodProviderName? = when {
            savedCardsApiResponse == null -> null
            PaymentOptionsHelper.hasCardWithId(
                savedCardsApiResponse.providerName?.cards,
                catalystPaymentMethodId
            ) -> {
                PaymentMethodProviderName.PROVIDER_NAME
            }

            PaymentOptionsHelper.hasCardWithId(
                savedCardsApiResponse.fpayExtCC?.cards,
                catalystPaymentMethodId
            ) -> {
                PaymentMethodProviderName.FPAY_PSP
            }

            PaymentOptionsHelper.hasCardWithId(
                savedCardsApiResponse.fpayCMR?.cards,
                catalystPaymentMethodId
            ) -> {
                PaymentMethodProviderName.FPAY_PSP_CMR
            }

            PaymentOptionsHelper.hasCardWithId(
                savedCardsApiResponse.fpayExtDebit?.cards,
                catalystPaymentMethodId
            ) -> {
                PaymentMethodProviderName.FPAY_PSP_DEBIT
            }

            PaymentOptionsHelper.hasCardWithId(
                savedCardsApiResponse.fpayBFDebit?.cards,
                catalystPaymentMethodId
            ) -> {
                PaymentMethodProviderName.BANCO_FB_DEBIT
            }

            else -> {
                null
            }
        }
        // 03. determine payment method visibility before fill details
        if (showPaymentMethodRes) {
            // The provider text comes from provider first, then from cardItem.providerId, else it
            // is empty.
            val provider =
                referenceCard.provider?.providerName ?: referenceCard.cardItem?.providerId?.providerName
                ?: ""

            // cardToken uses the raw catalystPaymentMethodId, not the id fallback computed above.
            // The prices and total are read from the preselected method. isDefault and type use
            // !!, so a shown card with a null card item, default or type throws a
            // NullPointerException.
            paymentMethodInfo = PaymentMethodInfo(
                provider = provider,
                cardToken = referenceCard.cardItem?.catalystPaymentMethodId ?: "",
                cardItem = CardItemV2(
                    id = referenceCard.cardItem?.id ?: "",
                    brand = referenceCard.cardItem?.brand ?: "",
                    iconRes = iconRes,
                    title = optionTitleRes,
                    subtitle = subTitle,
                    paymentMethodCategory = paymentMethodCategory,
                    providerId = cardType ?: PaymentMethodProviderName.PROVIDER_NAME,
                    isDefault = referenceCard.cardItem?.default!!,
                ),
                isCardInfoAttached = CardInfoAttachment.PM_NONEMPTY,
                cmrPrice = preSelectedMethodViewState?.paymentMethodInfo?.cmrPrice ?: "",
                regularPrice = preSelectedMethodViewState?.paymentMethodInfo?.regularPrice
                    ?: "",
                hasSavedCards = savedCardsList.isNotEmpty(),
                totalCartPrice = preSelectedMethodViewState?.paymentMethodInfo?.totalCartPrice
                    ?: 0.0,
                type = referenceCard.cardItem?.type!!
            )
        }

        val paymentMethodViewState = PaymentMethodViewState(
            paymentMethodInfo = paymentMethodInfo
        )

        // The single view state is wrapped in a list typed as CheckoutViewState.
        val result = ArrayList<CheckoutViewState>()
        result.add(paymentMethodViewState)
        return result

    }


}
