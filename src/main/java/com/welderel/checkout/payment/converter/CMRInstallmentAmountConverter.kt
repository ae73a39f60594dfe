/*
 * Turns an installment-amount API response into a Success Amount for the payments view state.
 * Missing data, installment or fields fall back through orEmpty, so apply always returns Success
 * and never Error, and discountPercentage is always blank.
 */
package com.welderel.checkout.payment.converter

import com.welderel.checkout.base.converter.Converter
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.cart.model.apiresponse.payment.ApiCMRInstallmentAmount
import core.mobile.common.CurrencyNumberFormatter
import core.mobile.common.PriceFormatterV2
import core.mobile.common.orEmpty
import core.mobile.payment.viewstate.Amount

class CMRInstallmentAmountConverter(
    private val currencyNumberFormatter: CurrencyNumberFormatter,
    private val priceFormatterV2: PriceFormatterV2
) : Converter<ApiCMRInstallmentAmount, PaymentsResponseState<Amount>> {
    override fun apply(input: ApiCMRInstallmentAmount): PaymentsResponseState<Amount> {

        // centAmount and fraction feed the price formatter and are also copied unchanged into the
        // returned Amount. The display string and the raw values therefore come from the same
        // inputs.
        val centAmount = input.data?.installment?.centAmount.orEmpty()
        val fraction = input.data?.installment?.fraction.orEmpty()

        val currencyCode = input.data?.installment?.currency.orEmpty()
        // The amount is formatted first and the symbol is added afterwards, so formattedPrice
        // already carries it.
        val formattedPrice = priceFormatterV2.formatPrice(centAmount, fraction)
        val installmentPrice =
            currencyNumberFormatter.priceWithCurrencySymbol(formattedPrice)

        return PaymentsResponseState.Success(
            Amount(
                currency = currencyCode,
                centAmount = centAmount,
                fraction = fraction,
                discountPercentage = "",
                formatted = installmentPrice
            )
        )
    }
}
