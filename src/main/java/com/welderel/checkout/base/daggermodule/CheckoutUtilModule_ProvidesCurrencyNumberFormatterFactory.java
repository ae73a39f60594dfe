/*
 * Supplies a CurrencyNumberFormatter that CheckoutUtilModule builds from a CartHelper. get() reads
 * the CartHelper provider and passes it through the static builder, which delegates to the module
 * and throws on a null formatter.
 */
package com.welderel.checkout.base.daggermodule;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.cart.util.CartHelper;

import core.mobile.common.CurrencyNumberFormatter;

import dagger.internal.Preconditions;

public final class CheckoutUtilModule_ProvidesCurrencyNumberFormatterFactory implements Factory<CurrencyNumberFormatter> {
  private final CheckoutUtilModule module;

  private final Provider<CartHelper> cartHelperProvider;

  public CheckoutUtilModule_ProvidesCurrencyNumberFormatterFactory(CheckoutUtilModule module,
      Provider<CartHelper> cartHelperProvider) {
    this.module = module;
    this.cartHelperProvider = cartHelperProvider;
  }

  @Override
  public CurrencyNumberFormatter get() {
    // The module method runs on every call with a freshly fetched CartHelper; this class keeps no
    // formatter.
    return providesCurrencyNumberFormatter(module, cartHelperProvider.get());
  }

  public static CheckoutUtilModule_ProvidesCurrencyNumberFormatterFactory create(
      CheckoutUtilModule module, Provider<CartHelper> cartHelperProvider) {
    return new CheckoutUtilModule_ProvidesCurrencyNumberFormatterFactory(module, cartHelperProvider);
  }

  public static CurrencyNumberFormatter providesCurrencyNumberFormatter(CheckoutUtilModule instance,
      CartHelper cartHelper) {
    CurrencyNumberFormatter formatter = instance.providesCurrencyNumberFormatter(cartHelper);
    // Throws NullPointerException when the module yields null.
    Preconditions.checkNotNull(formatter);
    return formatter;
  }
}
