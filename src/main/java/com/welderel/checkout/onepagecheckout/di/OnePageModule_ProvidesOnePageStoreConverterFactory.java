/*
 * Supplies OnePageStoreConverter instances by gathering a user profile helper, checkout utility,
 * cart helper, currency formatter, delivery method use case, store address converter and price
 * formatter, then passing them to OnePageModule's providesOnePageStoreConverter. It depends on the
 * store address converter factory's output and is in turn consumed by the shipping converter
 * factory. Every get() resolves all seven providers anew and rejects a null module result, so the
 * converter is rebuilt on each call unless a scope outside this class caches it.
 */
package com.welderel.checkout.onepagecheckout.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.cart.util.CartHelper;
import com.welderel.checkout.onepagecheckout.api.converters.OnePageStoreAddressConverter;
import com.welderel.checkout.onepagecheckout.api.converters.OnePageStoreConverter;
import com.welderel.checkout.shipping.domain.DeliveryMethodUseCase;

import core.mobile.common.CurrencyNumberFormatter;
import core.mobile.common.PriceFormatterV2;
import core.mobile.session.common.CoreUserProfileHelper;

import dagger.internal.Preconditions;

/**
 * The seven provider fields are resolved only at get() time, never in the constructor, so building
 * this factory does not build any dependency.
 */
public final class OnePageModule_ProvidesOnePageStoreConverterFactory implements Factory<OnePageStoreConverter> {
    private final OnePageModule module;

    private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

    private final Provider<CheckoutUtility> checkoutUtilityProvider;

    private final Provider<CartHelper> cartHelperProvider;

    private final Provider<CurrencyNumberFormatter> currencyFormatterProvider;

    private final Provider<DeliveryMethodUseCase> deliveryMethodUseCaseProvider;

    /**
     * Points at the address converter that the address converter factory produces; whether it is
     * the same instance the shipping converter receives depends on what this provider returns.
     */
    private final Provider<OnePageStoreAddressConverter> onePageStoreAddressConverterProvider;

    private final Provider<PriceFormatterV2> priceFormatterProvider;

    /**
     * Assigns fields without null checks; the parameter order here differs from the shipping
     * converter factory's, so arguments must be matched by this signature, not by habit.
     */
    public OnePageModule_ProvidesOnePageStoreConverterFactory(OnePageModule module,
            Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
            Provider<CheckoutUtility> checkoutUtilityProvider, Provider<CartHelper> cartHelperProvider,
            Provider<CurrencyNumberFormatter> currencyFormatterProvider,
            Provider<DeliveryMethodUseCase> deliveryMethodUseCaseProvider,
            Provider<OnePageStoreAddressConverter> onePageStoreAddressConverterProvider,
            Provider<PriceFormatterV2> priceFormatterProvider) {
        this.module = module;
        this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
        this.checkoutUtilityProvider = checkoutUtilityProvider;
        this.cartHelperProvider = cartHelperProvider;
        this.currencyFormatterProvider = currencyFormatterProvider;
        this.deliveryMethodUseCaseProvider = deliveryMethodUseCaseProvider;
        this.onePageStoreAddressConverterProvider = onePageStoreAddressConverterProvider;
        this.priceFormatterProvider = priceFormatterProvider;
    }

    /**
     * Seven provider calls run in module-parameter order before the module method; an exception
     * from any of them aborts the build.
     */
    @Override
    public OnePageStoreConverter get() {
        return providesOnePageStoreConverter(module, coreUserProfileHelperProvider.get(), checkoutUtilityProvider.get(), cartHelperProvider.get(), currencyFormatterProvider.get(), deliveryMethodUseCaseProvider.get(), onePageStoreAddressConverterProvider.get(), priceFormatterProvider.get());
    }

    public static OnePageModule_ProvidesOnePageStoreConverterFactory create(OnePageModule module,
            Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
            Provider<CheckoutUtility> checkoutUtilityProvider, Provider<CartHelper> cartHelperProvider,
            Provider<CurrencyNumberFormatter> currencyFormatterProvider,
            Provider<DeliveryMethodUseCase> deliveryMethodUseCaseProvider,
            Provider<OnePageStoreAddressConverter> onePageStoreAddressConverterProvider,
            Provider<PriceFormatterV2> priceFormatterProvider) {
        return new OnePageModule_ProvidesOnePageStoreConverterFactory(module, coreUserProfileHelperProvider, checkoutUtilityProvider, cartHelperProvider, currencyFormatterProvider, deliveryMethodUseCaseProvider, onePageStoreAddressConverterProvider, priceFormatterProvider);
    }

    /**
     * Direct route for callers that already hold all seven values, bypassing the providers.
     */
    public static OnePageStoreConverter providesOnePageStoreConverter(OnePageModule instance,
            CoreUserProfileHelper coreUserProfileHelper, CheckoutUtility checkoutUtility,
            CartHelper cartHelper, CurrencyNumberFormatter currencyFormatter,
            DeliveryMethodUseCase deliveryMethodUseCase,
            OnePageStoreAddressConverter onePageStoreAddressConverter,
            PriceFormatterV2 priceFormatter) {
        // Argument order must track the module method exactly, since several parameters are plain
        // helper types that a reorder would silently misplace if their types coincided.
        OnePageStoreConverter converter = instance.providesOnePageStoreConverter(coreUserProfileHelper, checkoutUtility, cartHelper, currencyFormatter, deliveryMethodUseCase, onePageStoreAddressConverter, priceFormatter);
        // Converts a null module result into a NullPointerException at construction time.
        Preconditions.checkNotNullFromProvides(converter);
        return converter;
    }
}
