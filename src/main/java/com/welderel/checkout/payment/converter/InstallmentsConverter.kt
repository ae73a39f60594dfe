/*
 * Converts an installments API response into a success view state that lists each installment
 * option with its per-installment amount, its total and its deferred-month choices. apply walks
 * the raw list once and formats both money values in two steps, first through the price formatter
 * and then by adding the currency symbol. getDeferredMonths and getQuotaPromotion map the nested
 * deferral data. A null or empty list still yields Success with no installments, and no path
 * returns an error.
 */
package com.welderel.checkout.payment.converter

import com.welderel.checkout.base.converter.Converter
import com.welderel.checkout.payment.models.Deferred
import com.welderel.checkout.payment.models.InstallmentsResponse
import com.welderel.checkout.payment.models.QuotaPromotion
import com.welderel.checkout.payment.viewstate.Installment
import com.welderel.checkout.payment.viewstate.InstallmentViewState
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.common.CurrencyNumberFormatter
import core.mobile.common.PriceFormatterV2
import core.mobile.common.orEmpty
import core.mobile.payment.viewstate.Amount
import core.mobile.payment.viewstate.DeferredMonthsViewState
import core.mobile.payment.viewstate.QuotaPromotionViewState

class InstallmentsConverter(
    private val currencyNumberFormatter: CurrencyNumberFormatter,
    private val priceFormatter: PriceFormatterV2
) : Converter<InstallmentsResponse, PaymentsResponseState<InstallmentViewState>> {

    /**
     * A null input gives an empty list; order follows the API list, and each month's promotion
     * falls back to QuotaPromotionViewState.EMPTY when it is absent.
     */
    private fun getDeferredMonths(deferredMonths: List<Deferred>?): List<DeferredMonthsViewState> {
        if (deferredMonths == null) return emptyList()
        val deferredMonthsViewStateList = arrayListOf<DeferredMonthsViewState>()
        deferredMonths.forEach {
            deferredMonthsViewStateList.add(
                DeferredMonthsViewState(
                    month = it.month.orEmpty(),
                    quotaPromotions = getQuotaPromotion(it.quotaPromotions)
                )
            )
        }
        return deferredMonthsViewStateList
    }

    private fun getQuotaPromotion(quotaPromotion: QuotaPromotion?): QuotaPromotionViewState {
        // Status and both cart line id lists default to empty when missing.
        return quotaPromotion?.let {
            QuotaPromotionViewState(
                status = it.status.orEmpty(),
                compatibleCartLineIds = it.compatibleCartLineIds.orEmpty(),
                incompatibleCartLineIds = it.incompatibleCartLineIds.orEmpty()
            )
        } ?: QuotaPromotionViewState.EMPTY
    }

    override fun apply(input: InstallmentsResponse): PaymentsResponseState<InstallmentViewState> {
        val installmentsList = input.data?.installments
        val installments = mutableListOf<Installment>()

        installmentsList?.forEach { instalments ->
            val amount = instalments.amount?.run {
                // The price formatter first combines the raw centAmount and fraction, then the
                // currency symbol is added. The Amount keeps the raw pair, an empty fourth field
                // and the formatted text. A missing amount leaves amount null rather than an empty
                // Amount.
                val finalPrice = priceFormatter.formatPrice(
                    centAmount.orEmpty(),
                    fraction.orEmpty()
                )
                val formatPrice =
                    currencyNumberFormatter.priceWithCurrencySymbol(finalPrice)
                Amount(
                    currency,
                    centAmount.orEmpty(),
                    fraction.orEmpty(),
                    "",
                    formatPrice
                )
            }
            // Uses the same two-step formatting as amount, applied to the installment total; a
            // missing total stays null.
            val total = instalments.total?.run {
                val totalPrice = priceFormatter.formatPrice(
                    centAmount.orEmpty(),
                    fraction.orEmpty()
                )
                val formatPrice =
                    currencyNumberFormatter.priceWithCurrencySymbol(totalPrice)
                Amount(
                    currency,
                    centAmount.orEmpty(),
                    fraction.orEmpty(),
                    "",
                    formatPrice
                )
            }
            // count is used when present, converted with toInt; the installment field, defaulted
            // through orEmpty, is read only when count is null.
            installments.add(
                Installment(
                    installment = instalments.count?.toInt() ?: instalments.installment.orEmpty(),
                    amount = amount,
                    total = total,
                    deferred = getDeferredMonths(instalments.deferred)
                )
            )
        }
        // The list keeps the API order, and the result is Success even when no installments were
        // added.
        return PaymentsResponseState.Success(
            InstallmentViewState(
                installments = installments
            )
        )
    }
}
