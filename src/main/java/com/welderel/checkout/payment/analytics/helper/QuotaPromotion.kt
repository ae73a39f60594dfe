/*
 * Builds analytics strings that describe installment promotions for CMR and external credit cards
 * in a cart, from two optional promotion lists given at construction. The two cart entry points
 * collect the cart's line ids and call analyticsValueForInstallmentsType once per card type. They
 * map the pair of labels to one value through a fixed table and append a pipe-separated suffix of
 * promoted counts. quotaAnalyticsValueForOrderConfirmation instead checks one chosen count against
 * the list that matches the payment mode. No state changes after construction, so results depend
 * only on the lists and the arguments.
 */
package com.welderel.checkout.payment.analytics.helper

import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageCartProduct
import core.mobile.cart.model.CartProduct
import core.mobile.order.viewstate.PreferredOptionsViewState
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.CartLinesCreditCardQuotaPromotion

data class QuotaPromotion(val cmrCCInstallmentsWithQuotaPromotion: List<CartLinesCreditCardQuotaPromotion>?=null, val externalCCInstallmentsWithQuotaPromotion: List<CartLinesCreditCardQuotaPromotion>?=null) {
    /**
     * Returns a label and the sorted distinct promoted counts. Non-credit-card types give ("",
     * null), and a null or empty list gives ("interest", null). Otherwise the label is
     * "no_interest" when every promoted count covers every cart line, else "partial_interest".
     * Example: two lines, count 3 on both and count 6 on one, gives ("partial_interest", [3, 6]).
     */
    internal fun analyticsValueForInstallmentsType(forCardType: PaymentOptionType, cartLineItemIds: MutableList<String>): Pair<String, List<Int>?> {//no_interest, interest, partial_interest
        var isOnlyNoInterestAvailable = false
        if (forCardType != PaymentOptionType.CMR_CREDIT_CARD && forCardType != PaymentOptionType.EXTERNAL_CREDIT_CARD) {
            return Pair("", null)
        }

        var quotaPromotionDetails: List<CartLinesCreditCardQuotaPromotion>? = cmrCCInstallmentsWithQuotaPromotion
        // Past the guard, any type other than CMR is EXTERNAL_CREDIT_CARD.
        if (forCardType != PaymentOptionType.CMR_CREDIT_CARD) {
            quotaPromotionDetails = externalCCInstallmentsWithQuotaPromotion
        }
        if (quotaPromotionDetails.isNullOrEmpty()) {
            return Pair("interest", null)
        }
        val countList = quotaPromotionDetails.map { item -> item.count }.distinct().sorted()
        isOnlyNoInterestAvailable = isNoInterestAvailableForCart(cartLineItemIds, quotaPromotionDetails)
        if (!isOnlyNoInterestAvailable) return Pair("partial_interest", countList)
        return Pair("no_interest", countList)
    }

    internal fun isNoInterestAvailableForCart(totalCartLineItems: MutableList<String>, quotaPromotionDetails: List<CartLinesCreditCardQuotaPromotion>): Boolean {
        // Compares the number of entries per count with the number of cart lines, not the ids
        // themselves. In a two-line cart, count 3 listed for both lines passes. The caller never
        // passes an empty list here, where all() would return true.
        return merge(quotaPromotionDetails).all { entry -> totalCartLineItems.size == entry.value.size }
    }

    /**
     * Groups line ids by installment count, e.g. (3,A),(6,A),(3,B) becomes {3:[A,B], 6:[A]}.
     */
    internal fun merge(quotaPromotionDetails: List<CartLinesCreditCardQuotaPromotion>): Map<Int, List<String>> {
        return quotaPromotionDetails
            .groupBy { it.count }
            .mapValues { (_, group) ->
                group.map { it.cartLineId }
            }
    }

    /**
     * Merges both count lists, dedupes and sorts them, and pads with "|null" up to four fields.
     * Example: [3,6] and [6,12] give "|3|6|12|null". Both null or empty give four "|null". Five or
     * more counts are all kept, so the suffix can exceed four fields.
     */
    internal  fun createSuffixForAnalyticString(cmrCCPromoQuotas: List<Int>?, externalCCPromoQuotas: List<Int>?): String {
        val allPromoQuotas = mutableListOf<Int>()
        cmrCCPromoQuotas?.let { allPromoQuotas.addAll(it) }
        externalCCPromoQuotas?.let { allPromoQuotas.addAll(it) }

        val finalSet = mutableListOf<Int>()
        finalSet.addAll(allPromoQuotas.distinct().sorted())

        if (finalSet.isEmpty()) {
            return "|null".repeat(4)
        }

        val suffix = finalSet.joinToString(separator = "") { "|$it" }

        return if (finalSet.size < 4) {
            val remainingAttributes = 4 - finalSet.size
            suffix + "|null".repeat(remainingAttributes)
        } else {
            suffix
        }
    }

    /**
     * Example: CMR ("no_interest", [3]) and external ("interest", null) give
     * "no_interest|3|null|null|null". Both no_interest maps to "partial_interest_mix" rather than
     * "no_interest".
     */
    fun installmentAnalyticsValue(cartProduct: List<CartProduct>): String {
        val cartLineItemIds : MutableList<String> = cartProduct.map { item -> item.cartItemId.cartLineId }.toMutableList()
        val cmr = analyticsValueForInstallmentsType(PaymentOptionType.CMR_CREDIT_CARD, cartLineItemIds)
        val cmrCCQuotaValue = cmr.first
        val cmrQuotaCount = cmr.second
        val external = analyticsValueForInstallmentsType(PaymentOptionType.EXTERNAL_CREDIT_CARD, cartLineItemIds)
        val externalCCQuotaValue = external.first
        val externalQuotaCount = external.second
        val value = when ((cmrCCQuotaValue to externalCCQuotaValue)) {
            "no_interest" to "no_interest" -> "partial_interest_mix"
            "no_interest" to "interest" -> "no_interest"
            "no_interest" to "partial_interest" -> "partial_interest_mix"
            "partial_interest" to "interest" -> "partial_interest"
            "partial_interest" to "no_interest" -> "partial_interest_mix"
            "partial_interest" to "partial_interest" -> "partial_interest_mix"
            "interest" to "no_interest" -> "no_interest_cc"
            "interest" to "interest" -> "interest"
            "interest" to "partial_interest" -> "partial_interest_cc"
            else -> ""
        }
        val pcrSuffix = createSuffixForAnalyticString(cmrQuotaCount, externalQuotaCount)
        return "$value$pcrSuffix"
    }

    /**
     * Same flow and table as installmentAnalyticsValue, but reads line ids straight from
     * OnePageCartProduct.
     */
    fun installmentAnalyticsValueOnePage(cartProduct: List<OnePageCartProduct>): String {
        val cartLineItemIds: MutableList<String> =
            cartProduct.map { item -> item.cartLineId }.toMutableList()
        val cmr = analyticsValueForInstallmentsType(PaymentOptionType.CMR_CREDIT_CARD, cartLineItemIds)
        val cmrCCQuotaValue = cmr.first
        val cmrQuotaCount = cmr.second
        val external = analyticsValueForInstallmentsType(
            PaymentOptionType.EXTERNAL_CREDIT_CARD,
            cartLineItemIds
        )
        val externalCCQuotaValue = external.first
        val externalQuotaCount = external.second
        val value = when ((cmrCCQuotaValue to externalCCQuotaValue)) {
            "no_interest" to "no_interest" -> "partial_interest_mix"
            "no_interest" to "interest" -> "no_interest"
            "no_interest" to "partial_interest" -> "partial_interest_mix"
            "partial_interest" to "interest" -> "partial_interest"
            "partial_interest" to "no_interest" -> "partial_interest_mix"
            "partial_interest" to "partial_interest" -> "partial_interest_mix"
            "interest" to "no_interest" -> "no_interest_cc"
            "interest" to "interest" -> "interest"
            "interest" to "partial_interest" -> "partial_interest_cc"
            else -> ""
        }
        val pcrSuffix = createSuffixForAnalyticString(cmrQuotaCount, externalQuotaCount)
        return "$value$pcrSuffix"
    }

    /**
     * A null or empty count gives "1". A credit card in CMR or EXTERNAL mode with a list gives
     * "count|no_interest" or "count|interest", plus "_cc" for EXTERNAL; e.g. a promoted "6" on an
     * external card gives "6|no_interest_cc". Every other case returns the count unchanged.
     */
    fun quotaAnalyticsValueForOrderConfirmation(preferredOptionsViewState: PreferredOptionsViewState?, numberOfQuota: String?): String {

        if (numberOfQuota.isNullOrEmpty()) return  "1"

        var listOfDetail: List<CartLinesCreditCardQuotaPromotion>? = null
        if (preferredOptionsViewState?.type == "CREDIT_CARD") {
            listOfDetail = when(preferredOptionsViewState.paymentMode){
                "CMR" -> cmrCCInstallmentsWithQuotaPromotion
                "EXTERNAL" -> externalCCInstallmentsWithQuotaPromotion
                else -> null
            }
            if (listOfDetail == null) {
                return numberOfQuota
            }

            var isOnlyNoInterestAvailable = "interest"
            // Counts are compared as strings, so "06" would not match a promoted count of 6.
            val listOfQuotaHasPromotion = listOfDetail?.map { it.count.toString() }?.distinct()
            if (listOfQuotaHasPromotion?.contains(numberOfQuota) == true) {
                isOnlyNoInterestAvailable = "no_interest"
            }
            val externalSuffix = if (preferredOptionsViewState.paymentMode == "EXTERNAL") "_cc" else ""
            return "$numberOfQuota|$isOnlyNoInterestAvailable$externalSuffix"
        }
        return  numberOfQuota
    }
}
