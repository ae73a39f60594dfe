/*
 * Assembles a CMRPuntosViewStateConverter from three collaborators: two formatters and a
 * CoreUserProfileHelper. Each get() asks every provider for an instance in a fixed order (currency
 * formatter, price formatter, profile helper) and hands all three to
 * PaymentConverterModule.providesCMRPuntosViewStateConverter. The module's result is checked for
 * null before it is returned. The factory itself holds only the module and the providers, so every
 * request rebuilds through the module.
 */
package com.welderel.checkout.payment.daggerModule;

import dagger.internal.Factory;
import dagger.internal.Provider;

import core.mobile.common.CurrencyNumberFormatter;
import core.mobile.common.PriceFormatterV2;
import core.mobile.payment.converters.CMRPuntosViewStateConverter;
import core.mobile.session.common.CoreUserProfileHelper;

import dagger.internal.Preconditions;

public final class PaymentConverterModule_ProvidesCMRPuntosViewStateConverterFactory implements Factory<CMRPuntosViewStateConverter> {
  private final PaymentConverterModule module;

  private final Provider<CurrencyNumberFormatter> currencyNumberFormatterProvider;

  private final Provider<PriceFormatterV2> priceFormatterProvider;

  /**
   * Profile helper provider; it is the only dependency here not shared with the other
   * amount-related factories in this package.
   */
  private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

  /**
   * Stores the four references as given. No provider is queried until get() is called.
   */
  public PaymentConverterModule_ProvidesCMRPuntosViewStateConverterFactory(
      PaymentConverterModule module,
      Provider<CurrencyNumberFormatter> currencyNumberFormatterProvider,
      Provider<PriceFormatterV2> priceFormatterProvider,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider) {
    this.module = module;
    this.currencyNumberFormatterProvider = currencyNumberFormatterProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
  }

  @Override
  public CMRPuntosViewStateConverter get() {
    // Providers are resolved left to right on each call. Adding a dependency means extending this
    // call, the constructor, create() and the static method in the same order.
    return providesCMRPuntosViewStateConverter(module, currencyNumberFormatterProvider.get(), priceFormatterProvider.get(), coreUserProfileHelperProvider.get());
  }

  public static PaymentConverterModule_ProvidesCMRPuntosViewStateConverterFactory create(
      PaymentConverterModule module,
      Provider<CurrencyNumberFormatter> currencyNumberFormatterProvider,
      Provider<PriceFormatterV2> priceFormatterProvider,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider) {
    // Convenience constructor call used to wire the factory. It keeps the same argument order as
    // the constructor.
    return new PaymentConverterModule_ProvidesCMRPuntosViewStateConverterFactory(module, currencyNumberFormatterProvider, priceFormatterProvider, coreUserProfileHelperProvider);
  }

  public static CMRPuntosViewStateConverter providesCMRPuntosViewStateConverter(
      PaymentConverterModule instance, CurrencyNumberFormatter currencyNumberFormatter,
      PriceFormatterV2 priceFormatter, CoreUserProfileHelper coreUserProfileHelper) {
    // Throws NullPointerException if the module returns null, so the view state converter is never
    // absent downstream.
    return Preconditions.checkNotNullFromProvides(instance.providesCMRPuntosViewStateConverter(currencyNumberFormatter, priceFormatter, coreUserProfileHelper));
  }
}
