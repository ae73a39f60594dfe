/*
 * Builds an OnePageShippingConverter through Dagger's Factory contract by collecting ten
 * dependencies and handing them to OnePageModule's providesOnePageShippingConverter. A caller
 * wires it once with create or the constructor, passing the module and one Provider per
 * dependency. Each later get() call pulls a value from every provider and forwards them through
 * the static providesOnePageShippingConverter, which calls the module and rejects a null result.
 * The store converter and store address converter it asks for are themselves produced by the
 * sibling factories in this package, so building a shipping converter also builds those
 * converters.
 */
package com.welderel.checkout.onepagecheckout.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.cart.util.CartHelper;
import com.welderel.checkout.onepagecheckout.api.converters.OnePageShippingConverter;
import com.welderel.checkout.onepagecheckout.api.converters.OnePageShippingProductsConverter;
import com.welderel.checkout.onepagecheckout.api.converters.OnePageStoreAddressConverter;
import com.welderel.checkout.onepagecheckout.api.converters.OnePageStoreConverter;
import com.welderel.checkout.shipping.domain.DeliveryMethodUseCase;

import core.mobile.common.CurrencyNumberFormatter;
import core.mobile.common.PriceFormatterV2;
import core.mobile.session.common.CoreUserProfileHelper;

import dagger.internal.Preconditions;

/**
 * Holds no converter of its own: every get() runs the module method again, so any reuse of one
 * converter across callers has to come from scoping outside this class.
 */
public final class OnePageModule_ProvidesOnePageShippingConverterFactory implements Factory<OnePageShippingConverter> {
    /**
     * The module instance whose provides method does the real construction; it is shared with
     * every other factory created from the same module.
     */
    private final OnePageModule module;

    private final Provider<OnePageShippingProductsConverter> onePageShippingProductsConverterProvider;

    private final Provider<OnePageStoreAddressConverter> onePageStoreAddressConverterProvider;

    private final Provider<OnePageStoreConverter> onePageStoreConverterProvider;

    private final Provider<CurrencyNumberFormatter> currencyFormatterProvider;

    private final Provider<DeliveryMethodUseCase> deliveryMethodUseCaseProvider;

    private final Provider<CheckoutUtility> checkoutUtilityProvider;

    private final Provider<CartHelper> cartHelperProvider;

    private final Provider<PriceFormatterV2> priceFormatterProvider;

    private final Provider<CheckoutFirebaseRCManager> checkoutFirebaseRCManagerProvider;

    private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

    /**
     * Stores the module and providers as given without checking them, so a null provider only
     * fails later, when get() calls it.
     */
    public OnePageModule_ProvidesOnePageShippingConverterFactory(OnePageModule module,
            Provider<OnePageShippingProductsConverter> onePageShippingProductsConverterProvider,
            Provider<OnePageStoreAddressConverter> onePageStoreAddressConverterProvider,
            Provider<OnePageStoreConverter> onePageStoreConverterProvider,
            Provider<CurrencyNumberFormatter> currencyFormatterProvider,
            Provider<DeliveryMethodUseCase> deliveryMethodUseCaseProvider,
            Provider<CheckoutUtility> checkoutUtilityProvider, Provider<CartHelper> cartHelperProvider,
            Provider<PriceFormatterV2> priceFormatterProvider,
            Provider<CheckoutFirebaseRCManager> checkoutFirebaseRCManagerProvider,
            Provider<CoreUserProfileHelper> coreUserProfileHelperProvider) {
        this.module = module;
        this.onePageShippingProductsConverterProvider = onePageShippingProductsConverterProvider;
        this.onePageStoreAddressConverterProvider = onePageStoreAddressConverterProvider;
        this.onePageStoreConverterProvider = onePageStoreConverterProvider;
        this.currencyFormatterProvider = currencyFormatterProvider;
        this.deliveryMethodUseCaseProvider = deliveryMethodUseCaseProvider;
        this.checkoutUtilityProvider = checkoutUtilityProvider;
        this.cartHelperProvider = cartHelperProvider;
        this.priceFormatterProvider = priceFormatterProvider;
        this.checkoutFirebaseRCManagerProvider = checkoutFirebaseRCManagerProvider;
        this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
    }

    /**
     * Resolves the providers left to right in the module method's parameter order, so one get()
     * makes ten provider calls before the module runs; a provider that throws stops the chain
     * before any converter exists.
     */
    @Override
    public OnePageShippingConverter get() {
        return providesOnePageShippingConverter(module, onePageShippingProductsConverterProvider.get(), onePageStoreAddressConverterProvider.get(), onePageStoreConverterProvider.get(), currencyFormatterProvider.get(), deliveryMethodUseCaseProvider.get(), checkoutUtilityProvider.get(), cartHelperProvider.get(), priceFormatterProvider.get(), checkoutFirebaseRCManagerProvider.get(), coreUserProfileHelperProvider.get());
    }

    /**
     * Static entry point used when wiring the graph; it only wraps the constructor and keeps the
     * same argument order, which must match the field assignments.
     */
    public static OnePageModule_ProvidesOnePageShippingConverterFactory create(OnePageModule module,
            Provider<OnePageShippingProductsConverter> onePageShippingProductsConverterProvider,
            Provider<OnePageStoreAddressConverter> onePageStoreAddressConverterProvider,
            Provider<OnePageStoreConverter> onePageStoreConverterProvider,
            Provider<CurrencyNumberFormatter> currencyFormatterProvider,
            Provider<DeliveryMethodUseCase> deliveryMethodUseCaseProvider,
            Provider<CheckoutUtility> checkoutUtilityProvider, Provider<CartHelper> cartHelperProvider,
            Provider<PriceFormatterV2> priceFormatterProvider,
            Provider<CheckoutFirebaseRCManager> checkoutFirebaseRCManagerProvider,
            Provider<CoreUserProfileHelper> coreUserProfileHelperProvider) {
        return new OnePageModule_ProvidesOnePageShippingConverterFactory(module, onePageShippingProductsConverterProvider, onePageStoreAddressConverterProvider, onePageStoreConverterProvider, currencyFormatterProvider, deliveryMethodUseCaseProvider, checkoutUtilityProvider, cartHelperProvider, priceFormatterProvider, checkoutFirebaseRCManagerProvider, coreUserProfileHelperProvider);
    }

    /**
     * Usable without a Factory when a caller already holds the dependency instances, skipping
     * provider lookup entirely.
     */
    public static OnePageShippingConverter providesOnePageShippingConverter(OnePageModule instance,
            OnePageShippingProductsConverter onePageShippingProductsConverter,
            OnePageStoreAddressConverter onePageStoreAddressConverter,
            OnePageStoreConverter onePageStoreConverter, CurrencyNumberFormatter currencyFormatter,
            DeliveryMethodUseCase deliveryMethodUseCase, CheckoutUtility checkoutUtility,
            CartHelper cartHelper, PriceFormatterV2 priceFormatter,
            CheckoutFirebaseRCManager checkoutFirebaseRCManager,
            CoreUserProfileHelper coreUserProfileHelper) {
        // The argument order here must mirror the module method's signature; swapping two
        // same-typed values, such as the two formatters if their types ever matched, would compile
        // yet wire them wrongly.
        OnePageShippingConverter converter = instance.providesOnePageShippingConverter(onePageShippingProductsConverter, onePageStoreAddressConverter, onePageStoreConverter, currencyFormatter, deliveryMethodUseCase, checkoutUtility, cartHelper, priceFormatter, checkoutFirebaseRCManager, coreUserProfileHelper);
        // Throws a NullPointerException if the module returns null, so a missing converter
        // surfaces here rather than at first use.
        Preconditions.checkNotNullFromProvides(converter);
        return converter;
    }
}
