/*
 * Supplies AddressListViewStateConverter instances to Dagger. It holds the module and a provider
 * of CoreUserProfileHelper, resolves the helper on each get(), and passes it to the module's
 * provides method. The static helper rejects a null result through Preconditions.
 */
package com.welderel.checkout.shipping.address.di;

import com.welderel.checkout.shipping.address.addresslist.datasource.converter.AddressListViewStateConverter;

import core.mobile.session.common.CoreUserProfileHelper;

import dagger.internal.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutShippingAddressModule_ProvidesAddressListViewStateConverterFactory implements Factory<AddressListViewStateConverter> {
  private final CheckoutShippingAddressModule module;

  private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

  public CheckoutShippingAddressModule_ProvidesAddressListViewStateConverterFactory(
      CheckoutShippingAddressModule module,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider) {
    this.module = module;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
  }

  @Override
  public AddressListViewStateConverter get() {
    // Each call fetches the helper again and calls the module method again, so any sharing of
    // instances depends on the provider and the module, not on this factory.
    return providesAddressListViewStateConverter(module, coreUserProfileHelperProvider.get());
  }

  public static CheckoutShippingAddressModule_ProvidesAddressListViewStateConverterFactory create(
      CheckoutShippingAddressModule module,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider) {
    return new CheckoutShippingAddressModule_ProvidesAddressListViewStateConverterFactory(module, coreUserProfileHelperProvider);
  }

  public static AddressListViewStateConverter providesAddressListViewStateConverter(
      CheckoutShippingAddressModule instance, CoreUserProfileHelper coreUserProfileHelper) {
    // A null returned by the module's method fails here with an exception instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesAddressListViewStateConverter(coreUserProfileHelper));
  }
}
