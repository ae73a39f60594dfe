/*
 * Turns a list of prices and a payment option type into a PriceViewState, as an RxJava BiFunction
 * that can combine the two streams. A single price with a non-null amount is copied into an Amount
 * with a formatted string. A two-price list is handled only for WALLET, where the amount comes
 * from the first price whose isOpportunity is false. Any other input gives PriceViewState.EMPTY.
 */
package core.mobile.payment.converters

import helpers.StringBuilderAppender
import io.reactivex.functions.BiFunction
import core.mobile.cart.model.apiresponse.payment.Price
import core.mobile.common.CurrencyNumberFormatter
import core.mobile.common.PriceFormatterV2
import core.mobile.common.isNull
import core.mobile.common.orEmpty
import core.mobile.common.orFalse
import core.mobile.payment.viewstate.Amount
import core.mobile.payment.viewstate.PriceViewState

class AmountConverter(
    private val currencyNumberFormatter: CurrencyNumberFormatter,
    private val priceFormatterV2: PriceFormatterV2
) : BiFunction<List<Price>, PaymentOptionType, PriceViewState> {

    override fun apply(
        prices: List<Price>,
        type: PaymentOptionType,
    ): PriceViewState = when {
        // A one-price list with a null amount falls through to EMPTY, because the WALLET branch
        // needs exactly two prices.
        prices.isEmpty().not() && prices.count() == 1 && prices[0].amount != null -> {
            val currency = prices[0].amount?.currency ?: ""
            val centAmount = prices[0].amount?.centAmount ?: 0.0
            val fraction = prices[0].amount?.fraction ?: 0.0
            // A null discount becomes an empty string, and any other value becomes its toString
            // text.
            val discountPercentage = if (prices[0].amount?.discountPercentage.isNull().not())
                prices[0].amount?.discountPercentage.toString() else ""
            val formattedAmount = StringBuilderAppender.formatPrice(
                prices[0].amount?.fraction, priceFormatterV2, prices[0].amount?.centAmount.orEmpty(), currencyNumberFormatter
            )
            val amount = Amount(
                currency = currency,
                centAmount = centAmount,
                fraction = fraction,
                discountPercentage = discountPercentage,
                formatted=formattedAmount,
            )
            PriceViewState(amount, prices[0].isOpportunity.orFalse())
        }
        prices.isEmpty().not() && prices.count() == 2 && type == PaymentOptionType.WALLET -> {
            // The amount details come from the first price that is not an opportunity
            val walletPrice = prices.firstOrNull { it.isOpportunity == false}
            // If neither price has isOpportunity false, walletPrice is null and every field falls
            // back to an empty string or 0.0, yet a non-EMPTY state is still built.
            val currency = walletPrice?.amount?.currency ?: ""
            val centAmount = walletPrice?.amount?.centAmount ?: 0.0
            val fraction = walletPrice?.amount?.fraction ?: 0.0
            val discountPercentage = if (walletPrice?.amount?.discountPercentage.isNull().not())
                walletPrice?.amount?.discountPercentage.toString() else ""
            val formattedAmount = StringBuilderAppender.formatPrice(
                walletPrice?.amount?.fraction, priceFormatterV2, walletPrice?.amount?.centAmount.orEmpty(), currencyNumberFormatter
            )
            val amount = Amount(
                currency = currency,
                centAmount = centAmount,
                fraction = fraction,
                discountPercentage = discountPercentage,
                formatted=formattedAmount,
            )
             // The flag comes from prices[0], not walletPrice, so an opportunity price followed by
             // a wallet price gives isOpportunity true.
             PriceViewState(amount = amount,
                isOpportunity = prices[0].isOpportunity.orFalse())
        }
        else -> PriceViewState.EMPTY
    }
}
