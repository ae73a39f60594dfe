/*
 * Converts a possibly null API payment response into the OnePagePaymentData used by the one-page
 * checkout. A single apply call reads the chosen payment option, its method data, the first price,
 * the quota promotions, the onboardings, the CMR points and the CMR wallet sections. Missing
 * strings default to empty and missing flags to false, so even a null input yields a populated
 * object. Prices go through the injected currency and price formatters, points through the CMR
 * points converter, and wallet prices through the amount converter. The class holds no state
 * beyond these four read-only collaborators, so calls need no particular order.
 */
package com.welderel.checkout.onepagecheckout.api.converters

import helpers.StringBuilderAppender

import com.welderel.checkout.base.converter.Converter
import com.welderel.checkout.onepagecheckout.api.model.ApiPayment
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePagePaymentData

import core.mobile.common.CurrencyNumberFormatter
import core.mobile.common.PriceFormatterV2
import core.mobile.common.orEmpty
import core.mobile.common.orFalse
import core.mobile.payment.converters.AmountConverter
import core.mobile.payment.converters.CMRPuntosViewStateConverter
import core.mobile.payment.converters.CardProviderType
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.Abu
import core.mobile.payment.viewstate.CMRPuntosViewState
import core.mobile.payment.viewstate.Card
import core.mobile.payment.viewstate.CartLinesCreditCardQuotaPromotion
import core.mobile.payment.viewstate.CompletePaymentOption
import core.mobile.payment.viewstate.OnBoardings

/**
 * The four collaborators are injected once and only read inside apply, so one instance can convert
 * any number of responses.
 */
class OnePagePaymentConverter(
    private val currencyFormatter: CurrencyNumberFormatter,
    private val priceFormatter: PriceFormatterV2,
    private val cmrPuntosViewStateConverter: CMRPuntosViewStateConverter,
    private val amountConverter: AmountConverter,
) : Converter<ApiPayment?, OnePagePaymentData> {

    /**
     * For a null input, each field resolves through safe calls and orEmpty or orFalse,
     * cmrPointPaymentOption falls back to CMRPuntosViewState.EMPTY and discountPercentage to "0".
     * cmrWalletPaymentOption stays null because its let block never runs.
     */
    override fun apply(input: ApiPayment?): OnePagePaymentData {
        // Kept in a local so the card-detail fields below share one safe-call chain on the method
        // data.
        val methodData = input?.methodData
        // Only the first price entry is used. An empty or null price list leaves this null, which
        // makes discountPercentage "0" and hands formatPrice a null fraction and an empty cent
        // amount.
        val fullAmount = input?.paymentOption?.prices?.firstOrNull()?.amount
        // The raw type string reaches the result twice: mapped to PaymentOptionType here, and
        // unchanged as paymentMethodType. A null type is looked up as an empty string.
        val type = PaymentOptionType.getPaymentType(input?.paymentOption?.type.orEmpty())

        // Most arguments are named, but the four values after fpayAccount are positional and bind
        // to the constructor parameters that directly follow it, so changing that parameter order
        // in OnePagePaymentData changes which fields receive them.
        return OnePagePaymentData(
            paymentOptionType = type,
            paymentMethodType = input?.paymentOption?.type.orEmpty(),
            paymentIntentId = input?.paymentIntentId.orEmpty(),
            paymentIntentMethodId = input?.paymentIntentMethodId.orEmpty(),
            paymentOptionId = input?.paymentOption?.id.orEmpty(),
            paymentMethodId = methodData?.id.orEmpty(),
            paymentOptionIdForPaymentIntentMethodCreation = methodData?.paymentOptionIdForPaymentIntentMethodCreation.orEmpty(),
            lastFourDigits = methodData?.last4Digits.orEmpty(),
            bin = methodData?.bin.orEmpty(),
            provider = methodData?.provider.orEmpty(),
            source = methodData?.source.orEmpty(),
            price = StringBuilderAppender.formatPrice(
                fullAmount?.fraction,
                priceFormatter,
                fullAmount?.centAmount.orEmpty(),
                currencyFormatter,
            ),
            discountPercentage = (fullAmount?.discountPercentage ?: 0).toString(),
            cmrQuotaPromotions = input?.cartLinesWithCmrCreditCardQuotaPromotion?.map {
                // Each CMR quota promotion line is copied with a null id or count turned into an
                // empty string. A null list becomes an empty list through the trailing orEmpty
                // rather than staying null.
                CartLinesCreditCardQuotaPromotion(
                    cartLineId = it.cartLineId.orEmpty(),
                    count = it.count.orEmpty()
                )
            }.orEmpty(),
            externalCCQuotaPromotions = input?.cartLinesWithExternalCreditCardQuotaPromotion?.map {
                // This is the same mapping as the CMR promotions, applied to external cards. Both
                // lists use the one CartLinesCreditCardQuotaPromotion type, so they are told apart
                // only by the field that holds them.
                CartLinesCreditCardQuotaPromotion(
                    cartLineId = it.cartLineId.orEmpty(),
                    count = it.count.orEmpty(),
                )
            }.orEmpty(),
            onBoardings = OnBoardings(
                abu = input?.onBoardings?.abu?.map {
                    // Each onboarding entry resolves its type string through the same
                    // getPaymentType lookup as the main option, so the two use the same type
                    // values.
                    Abu(
                        id = it.id.orEmpty(),
                        type = PaymentOptionType.getPaymentType(it.type.orEmpty())
                    )
                }.orEmpty()
            ),
            cmrPointPaymentOption = input?.cmrPointPaymentOption
                ?.let { cmrPuntosViewStateConverter.apply(listOf(it)) }
                ?: CMRPuntosViewState.EMPTY,
            isLinked = input?.isLinked.orFalse(),
            fpayAccount = input?.fpayAccount.orFalse(),
            1,
            0,
            "",
            "",
            cmrWalletPaymentOption = input?.cmrWalletPaymentOption?.let { apiCMRPurseResponse ->

                val cmrWalletPaymentType =
                    PaymentOptionType.getPaymentType(apiCMRPurseResponse.type.orEmpty())

                // isEnabled and threeDsFlowEnabled are true only when the field equals exactly
                // "ENABLED"; any other value, including null, gives false. The wallet type,
                // computed once above, chooses both how the price is converted and which Card
                // subclass every stored card becomes.
                CompletePaymentOption(
                    id = apiCMRPurseResponse.id.orEmpty(),
                    type = cmrWalletPaymentType,
                    price = amountConverter.apply(
                        prices = apiCMRPurseResponse.prices.orEmpty(),
                        type = cmrWalletPaymentType
                    ),
                    isEnabled = apiCMRPurseResponse.status.orEmpty() == "ENABLED",
                    disableReasons = apiCMRPurseResponse.disableReasons.orEmpty(),
                    threeDsFlowEnabled = apiCMRPurseResponse.threeDsFlow == "ENABLED",
                    cards = apiCMRPurseResponse.paymentMethods?.cards?.mapNotNull { apiCard ->
                        when (cmrWalletPaymentType) {
                            // The card branches read the same API fields and differ only in the
                            // Card subclass they build. Each sets abu to false and copies the
                            // wallet type as the card's payment option type.
                            PaymentOptionType.CMR_CREDIT_CARD -> {
                                // The provider string is resolved with getCardProviderType, and a
                                // null provider is looked up as an empty string.
                                Card.CmrCreditCard(
                                    id = apiCard.id.orEmpty(),
                                    last4Digits = apiCard.last4Digits.orEmpty(),
                                    bin = apiCard.bin.orEmpty(),
                                    provider = CardProviderType.getCardProviderType(apiCard.provider.orEmpty()),
                                    source = apiCard.source.orEmpty(),
                                    paymentOptionIdForPaymentIntentMethodCreation = apiCard.paymentOptionIdForPaymentIntentMethodCreation.orEmpty(),
                                    paymentOptionNameForPaymentIntentMethodCreation = apiCard.paymentOptionNameForPaymentIntentMethodCreation.orEmpty(),
                                    paymentOptionType = cmrWalletPaymentType,
                                    abu = false
                                )
                            }

                            PaymentOptionType.EXTERNAL_CREDIT_CARD -> {
                                // As in the CMR branch, the ids used to create the payment intent
                                // method are copied from the card itself, not from the top-level
                                // methodData.
                                Card.ExternalCreditCard(
                                    id = apiCard.id.orEmpty(),
                                    last4Digits = apiCard.last4Digits.orEmpty(),
                                    bin = apiCard.bin.orEmpty(),
                                    provider = CardProviderType.getCardProviderType(apiCard.provider.orEmpty()),
                                    source = apiCard.source.orEmpty(),
                                    paymentOptionIdForPaymentIntentMethodCreation = apiCard.paymentOptionIdForPaymentIntentMethodCreation.orEmpty(),
                                    paymentOptionNameForPaymentIntentMethodCreation = apiCard.paymentOptionNameForPaymentIntentMethodCreation.orEmpty(),
                                    paymentOptionType = cmrWalletPaymentType,
                                    abu = false
                                )
                            }

                            PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD -> {
                                // Every card in this wallet gets the same subclass, because the
                                // when tests the wallet type rather than a per-card field.
                                Card.BancoWelderelDebit(
                                    id = apiCard.id.orEmpty(),
                                    last4Digits = apiCard.last4Digits.orEmpty(),
                                    bin = apiCard.bin.orEmpty(),
                                    provider = CardProviderType.getCardProviderType(apiCard.provider.orEmpty()),
                                    source = apiCard.source.orEmpty(),
                                    paymentOptionIdForPaymentIntentMethodCreation = apiCard.paymentOptionIdForPaymentIntentMethodCreation.orEmpty(),
                                    paymentOptionNameForPaymentIntentMethodCreation = apiCard.paymentOptionNameForPaymentIntentMethodCreation.orEmpty(),
                                    paymentOptionType = cmrWalletPaymentType,
                                    abu = false
                                )
                            }

                            PaymentOptionType.EXTERNAL_DEBIT_CARD -> {
                                // The fields are the same as in the branches above, so a new card
                                // field has to be added to each branch separately.
                                Card.ExternalDebitCard(
                                    id = apiCard.id.orEmpty(),
                                    last4Digits = apiCard.last4Digits.orEmpty(),
                                    bin = apiCard.bin.orEmpty(),
                                    provider = CardProviderType.getCardProviderType(apiCard.provider.orEmpty()),
                                    source = apiCard.source.orEmpty(),
                                    paymentOptionIdForPaymentIntentMethodCreation = apiCard.paymentOptionIdForPaymentIntentMethodCreation.orEmpty(),
                                    paymentOptionNameForPaymentIntentMethodCreation = apiCard.paymentOptionNameForPaymentIntentMethodCreation.orEmpty(),
                                    paymentOptionType = cmrWalletPaymentType,
                                    abu = false
                                )
                            }

                            PaymentOptionType.EXTERNAL_PREPAID_CARD -> {
                                // This is the last typed branch. A wallet type outside these five
                                // goes to the branch below.
                                Card.ExternalPrepaidCard(
                                    id = apiCard.id.orEmpty(),
                                    last4Digits = apiCard.last4Digits.orEmpty(),
                                    bin = apiCard.bin.orEmpty(),
                                    provider = CardProviderType.getCardProviderType(apiCard.provider.orEmpty()),
                                    source = apiCard.source.orEmpty(),
                                    paymentOptionIdForPaymentIntentMethodCreation = apiCard.paymentOptionIdForPaymentIntentMethodCreation.orEmpty(),
                                    paymentOptionNameForPaymentIntentMethodCreation = apiCard.paymentOptionNameForPaymentIntentMethodCreation.orEmpty(),
                                    paymentOptionType = cmrWalletPaymentType,
                                    abu = false
                                )
                            }

                            // Other payment types carry no stored cards
                            else -> {
                                // Returning null here makes mapNotNull drop the card. Because the
                                // type is the same for every card in the wallet, a wallet of any
                                // other type ends with an empty cards list even when the API sent
                                // cards.
                                null
                            }
                        }

                    }.orEmpty(),
                )
            },
        )
    }
}
