/*
 * Converts a validate-gift-card API response into a view state wrapped in a success or error
 * result. When the response carries gift card data, it derives a sufficiency flag, an expiry
 * string in day/month/two-digit-year form and a status that becomes EXPIRED once that date has
 * passed. It also formats the balance and packs everything into ValidateGiftCardViewState. If the
 * data or giftcard object is missing, it returns a server error instead.
 */
package com.welderel.checkout.payment.converter

import helpers.StringBuilderAppender
import com.welderel.checkout.base.converter.Converter
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.cart.model.apiresponse.payment.ApiValidateGiftCard
import core.mobile.common.CurrencyNumberFormatter
import core.mobile.common.DateFormatter
import core.mobile.common.ErrorType
import core.mobile.common.PriceFormatterV2
import core.mobile.common.orEmpty
import core.mobile.payment.converters.GiftCardStatus
import core.mobile.payment.viewstate.Amount
import core.mobile.payment.viewstate.ValidateGiftCardViewState

/**
 * The balance counts as sufficient only when the card's sufficiency value matches this string
 * exactly; any other value, null included, gives false.
 */
private const val BALANCE_SUFFICIENT = "SUFFICIENT"

class ValidateGiftCardViewStateConverter(
    private val currencyNumberFormatter: CurrencyNumberFormatter,
    private val dateFormatter: DateFormatter,
    private val priceFormatter: PriceFormatterV2
) : Converter<ApiValidateGiftCard, PaymentsResponseState<out ValidateGiftCardViewState>>
{
    override fun apply(input: ApiValidateGiftCard): PaymentsResponseState<ValidateGiftCardViewState> {
        return input.data?.giftcard?.let { giftcard ->
            val isSufficient = giftcard.sufficiency == BALANCE_SUFFICIENT
            // For example, day "05", month "11" and year "2027" give "05/11/27", since takeLast(2)
            // keeps the year's last two characters. A null expiry leaves cardValidity null.
            val cardValidity = giftcard.expiry?.let { cardValid ->
                "${cardValid.day.orEmpty()}/${cardValid.month.orEmpty()}/${cardValid.year?.takeLast(2).orEmpty()}"
            }
            // The date check runs only when an expiry string exists, and a past date overrides
            // whatever status the API reported. Without an expiry, the status comes from the API
            // value alone.
            val validStatus = cardValidity?.let {
                if (dateFormatter.isDateExpired(it))
                    GiftCardStatus.EXPIRED
                else
                    GiftCardStatus.getGiftCardStatus(giftcard.status.orEmpty())
            } ?: run { GiftCardStatus.getGiftCardStatus(giftcard.status.orEmpty()) }


            // The formatted text is stored only as the Amount's formatted field, alongside the raw
            // currency, cent amount and fraction.
            val balanceAmount =
                StringBuilderAppender.formatPrice(
                    giftcard.balance?.fraction,
                    priceFormatter,
                    giftcard.balance?.centAmount.orEmpty(),
                    currencyNumberFormatter
                )
            // In this view state, discountPercentage is always an empty string.
            PaymentsResponseState.Success(
                ValidateGiftCardViewState(
                    isBalanceSufficient = isSufficient,
                    cardNumber = giftcard.cardNumber.toString(),
                    status = validStatus,
                    type = giftcard.type.toString(),
                    balance = Amount(
                        currency = giftcard.balance?.currency.orEmpty(),
                        centAmount = giftcard.balance?.centAmount.orEmpty(),
                        fraction = giftcard.balance?.fraction.orEmpty(),
                        discountPercentage = "",
                        formatted = balanceAmount
                    ),
                    expiry = cardValidity.orEmpty()
                )
            )
        } ?: PaymentsResponseState.Error(ErrorType.SERVER)
    }
}
