/*
 * Holds factory methods that build the payment screen's converters and formatters from supplied
 * dependencies, returning a new instance on each call. Several outputs here feed other methods
 * here. PriceFormatterV2, built from CoreUserProfileHelper, is an input to most formatter-based
 * converters. AmountConverter, CheckoutSummaryConverter, PaymentInvoiceConverter,
 * FacturaMarketplaceItemConverter, CMRPuntosViewStateConverter and CartProductViewStateConverter
 * are all inputs to PaymentOptionsV2Converter. The class keeps no state, so the only ordering is
 * the dependency order: a formatter must exist before the converters built from it.
 */
package com.welderel.checkout.payment.daggerModule

import com.welderel.base.imageLoader.ImageUrlFormatter
import com.welderel.checkout.payment.converter.CMRInstallmentAmountConverter
import com.welderel.checkout.payment.converter.CardPreferenceEmptyResponseConverter
import com.welderel.checkout.payment.converter.CreateOrderConverter
import com.welderel.checkout.payment.converter.InstallmentsConverter
import com.welderel.checkout.payment.converter.JwtTokenStateConverter
import com.welderel.checkout.payment.converter.PaymentOptionsV2Converter
import com.welderel.checkout.payment.converter.PspCaptureIntentViewStateConverter
import com.welderel.checkout.payment.converter.UpdateInstallmentConverter
import com.welderel.checkout.payment.converter.ValidateGiftCardViewStateConverter

import core.mobile.cart.viewstateconverter.CartProductViewStateConverter
import core.mobile.cart.viewstateconverter.CheckoutSummaryConverter
import core.mobile.common.CurrencyNumberFormatter
import core.mobile.common.DateFormatter
import core.mobile.common.PriceFormatterV2
import core.mobile.order.viewstateconverter.FAOrderViewStateConverter
import core.mobile.payment.converters.AmountConverter
import core.mobile.payment.converters.CMRPuntosViewStateConverter
import core.mobile.payment.converters.FacturaMarketplaceItemConverter
import core.mobile.payment.converters.PaymentInvoiceConverter
import core.mobile.payment.converters.PromotionBadgeConverter
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.session.common.FeatureFlagHelper

class PaymentConverterModule {

    /**
     * AmountConverter needs both formatters, and its result is one of the inputs to
     * providesPaymentOptionsV2Converter.
     */
    fun providesAmountConverter(
        currencyNumberFormatter: CurrencyNumberFormatter,
        priceFormatter: PriceFormatterV2
    ): AmountConverter {
        return AmountConverter(currencyNumberFormatter, priceFormatter)
    }

    fun providesCreateOrderConverter(faOrderViewStateConverter: FAOrderViewStateConverter): CreateOrderConverter {
        return CreateOrderConverter(faOrderViewStateConverter)
    }

    /**
     * The returned InstallmentsConverter is built from the same formatter pair as AmountConverter
     * and CMRInstallmentAmountConverter.
     */
    fun providesCmrInstallmentsWithAmountConverter(currencyNumberFormatter: CurrencyNumberFormatter,
                                      priceFormatter: PriceFormatterV2
    ): InstallmentsConverter {
        return InstallmentsConverter(currencyNumberFormatter, priceFormatter)
    }

    fun providesCMRInstallmentAmountConverter(
        currencyNumberFormatter: CurrencyNumberFormatter,
        priceFormatter: PriceFormatterV2): CMRInstallmentAmountConverter {
        return CMRInstallmentAmountConverter(currencyNumberFormatter, priceFormatter)
    }

    /**
     * This is the widest factory here. Its nine arguments are passed positionally, so changing the
     * constructor's parameter order means reordering this call too. Six of them come from other
     * methods in this class.
     */
    fun providesPaymentOptionsV2Converter(
        invoiceConverter: PaymentInvoiceConverter,
        currencyNumberFormatter: CurrencyNumberFormatter,
        cartProductViewStateConverter: CartProductViewStateConverter,
        facturaMarketplaceItemConverter: FacturaMarketplaceItemConverter,
        cmrPuntosViewStateConverter: CMRPuntosViewStateConverter,
        amountConverter: AmountConverter, dateFormatter: DateFormatter,
        checkoutSummaryConverter: CheckoutSummaryConverter,
        priceFormatter: PriceFormatterV2
    ): PaymentOptionsV2Converter {
        // Arguments follow the constructor order, not the parameter list above: dateFormatter sits
        // between amountConverter and checkoutSummaryConverter in both, and priceFormatter comes
        // last.
        return PaymentOptionsV2Converter(
            invoiceConverter,
            currencyNumberFormatter,
            cartProductViewStateConverter,
            facturaMarketplaceItemConverter,
            cmrPuntosViewStateConverter,
            amountConverter,
            dateFormatter,
            checkoutSummaryConverter,
            priceFormatter
        )
    }

    fun providesPspCaptureIntentViewStateConverter(): PspCaptureIntentViewStateConverter {
        return PspCaptureIntentViewStateConverter()
    }

    /**
     * Despite the method name, this returns a CheckoutSummaryConverter, which
     * providesPaymentOptionsV2Converter consumes.
     */
    fun providesNewSummaryConverter(
        currencyNumberFormatter: CurrencyNumberFormatter,
        priceFormatter: PriceFormatterV2
    ): CheckoutSummaryConverter {
        return CheckoutSummaryConverter(currencyNumberFormatter, priceFormatter)
    }

    fun providesPaymentInvoiceConverter(): PaymentInvoiceConverter {
        return PaymentInvoiceConverter()
    }

    fun providesJwtokenStateConverter(): JwtTokenStateConverter {
        return JwtTokenStateConverter()
    }

    /**
     * This is the only factory here that combines a DateFormatter with both number and price
     * formatting.
     */
    fun providesValidateGiftCardViewStateConverter(
        currencyNumberFormatter: CurrencyNumberFormatter,
        dateFormatter: DateFormatter,
        priceFormatter: PriceFormatterV2
    ): ValidateGiftCardViewStateConverter {
        return ValidateGiftCardViewStateConverter(currencyNumberFormatter, dateFormatter, priceFormatter)
    }

    fun providesUpdateInstallmentConverter(): UpdateInstallmentConverter {
        return UpdateInstallmentConverter()
    }

    /**
     * PriceFormatterV2 depends on CoreUserProfileHelper. Its output is then shared into the
     * amount, installment, summary, cart product, puntos and gift card converters.
     */
    fun providesPriceFormatter(coreUserProfileHelper: CoreUserProfileHelper): PriceFormatterV2 {
        return PriceFormatterV2(coreUserProfileHelper)
    }

    fun providesPromotionBadgeConverter(): PromotionBadgeConverter {
        return PromotionBadgeConverter()
    }

    /**
     * The cart product converter is the only one here that also takes ImageUrlFormatter and
     * FeatureFlagHelper. Its result goes into PaymentOptionsV2Converter.
     */
    fun providesCartProductViewStateConverter(
        currencyNumberFormatter: CurrencyNumberFormatter,
        imageUrlFormatter: ImageUrlFormatter,
        priceFormatter: PriceFormatterV2,
        featureFlagHelper: FeatureFlagHelper
    ): CartProductViewStateConverter {
        return CartProductViewStateConverter(currencyNumberFormatter, imageUrlFormatter, priceFormatter, featureFlagHelper)
    }

    /**
     * CMRPuntosViewStateConverter takes CoreUserProfileHelper directly as well as indirectly
     * through the price formatter.
     */
    fun providesCMRPuntosViewStateConverter(
        currencyNumberFormatter: CurrencyNumberFormatter,
        priceFormatter: PriceFormatterV2,
        coreUserProfileHelper: CoreUserProfileHelper
    ): CMRPuntosViewStateConverter {
        return CMRPuntosViewStateConverter(currencyNumberFormatter, priceFormatter, coreUserProfileHelper)
    }

    fun providesFacturaMarketplaceItemConverter(): FacturaMarketplaceItemConverter {
        return FacturaMarketplaceItemConverter()
    }

    /**
     * This is one of several no-argument factories here. Each call still returns a separate
     * instance.
     */
    fun providesCardPreferenceEmptyResponseConverter(): CardPreferenceEmptyResponseConverter {
        return CardPreferenceEmptyResponseConverter()
    }
}
