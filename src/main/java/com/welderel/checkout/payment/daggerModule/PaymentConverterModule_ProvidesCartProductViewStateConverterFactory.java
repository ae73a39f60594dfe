/*
 * Supplies a CartProductViewStateConverter by combining four dependencies: a
 * CurrencyNumberFormatter, an ImageUrlFormatter, a PriceFormatterV2 and a FeatureFlagHelper. On
 * each get() the factory resolves all four providers in that order and passes them to
 * PaymentConverterModule.providesCartProductViewStateConverter. The result is null-checked.
 * Nothing is cached between calls, so repeated injections each go through the module.
 */
package com.welderel.checkout.payment.daggerModule;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.base.imageLoader.ImageUrlFormatter;

import core.mobile.cart.viewstateconverter.CartProductViewStateConverter;
import core.mobile.common.CurrencyNumberFormatter;
import core.mobile.common.PriceFormatterV2;
import core.mobile.session.common.FeatureFlagHelper;

import dagger.internal.Preconditions;

public final class PaymentConverterModule_ProvidesCartProductViewStateConverterFactory implements Factory<CartProductViewStateConverter> {
  private final PaymentConverterModule module;

  private final Provider<CurrencyNumberFormatter> currencyNumberFormatterProvider;

  /**
   * Image URL formatting dependency. In every signature it sits between the currency and price
   * formatters, not next to them.
   */
  private final Provider<ImageUrlFormatter> imageUrlFormatterProvider;

  private final Provider<PriceFormatterV2> priceFormatterProvider;

  /**
   * Last of the four providers. Its position must match the module method's final parameter.
   */
  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  /**
   * Only stores the providers. Resolving them here instead of in get() would tie their lifetime to
   * this factory.
   */
  public PaymentConverterModule_ProvidesCartProductViewStateConverterFactory(
      PaymentConverterModule module,
      Provider<CurrencyNumberFormatter> currencyNumberFormatterProvider,
      Provider<ImageUrlFormatter> imageUrlFormatterProvider, Provider<PriceFormatterV2> priceFormatterProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    this.module = module;
    this.currencyNumberFormatterProvider = currencyNumberFormatterProvider;
    this.imageUrlFormatterProvider = imageUrlFormatterProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
  }

  @Override
  public CartProductViewStateConverter get() {
    // Order of resolution and of arguments is currency formatter, image URL formatter, price
    // formatter, feature flag helper. Each provider is queried exactly once per call.
    return providesCartProductViewStateConverter(module, currencyNumberFormatterProvider.get(), imageUrlFormatterProvider.get(), priceFormatterProvider.get(), featureFlagHelperProvider.get());
  }

  public static PaymentConverterModule_ProvidesCartProductViewStateConverterFactory create(
      PaymentConverterModule module,
      Provider<CurrencyNumberFormatter> currencyNumberFormatterProvider,
      Provider<ImageUrlFormatter> imageUrlFormatterProvider,
      Provider<PriceFormatterV2> priceFormatterProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    // Argument order is identical to the constructor's, so the two must be changed together.
    return new PaymentConverterModule_ProvidesCartProductViewStateConverterFactory(module, currencyNumberFormatterProvider, imageUrlFormatterProvider, priceFormatterProvider, featureFlagHelperProvider);
  }

  public static CartProductViewStateConverter providesCartProductViewStateConverter(
      PaymentConverterModule instance, CurrencyNumberFormatter currencyNumberFormatter,
      ImageUrlFormatter imageUrlFormatter, PriceFormatterV2 priceFormatter,
      FeatureFlagHelper featureFlagHelper) {
    // The module receives the four resolved dependencies. A null return raises
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesCartProductViewStateConverter(currencyNumberFormatter, imageUrlFormatter, priceFormatter, featureFlagHelper));
  }
}
