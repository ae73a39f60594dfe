/*
 * Hands out the address view-state converter by calling the module's no-argument method on every
 * get(). A null result is rejected with NullPointerException, and no instance is kept between
 * calls.
 */
package com.welderel.checkout.shipping.address.di;

import dagger.internal.Factory;

import com.welderel.checkout.shipping.address.addresslist.datasource.converter.AddressViewStateConverter;

import dagger.internal.Preconditions;

public final class CheckoutShippingAddressModule_ProvidesAddressViewStateConverterFactory implements Factory<AddressViewStateConverter> {
  private final CheckoutShippingAddressModule module;

  public CheckoutShippingAddressModule_ProvidesAddressViewStateConverterFactory(
      CheckoutShippingAddressModule module) {
    this.module = module;
  }

  public static CheckoutShippingAddressModule_ProvidesAddressViewStateConverterFactory create(
      CheckoutShippingAddressModule module) {
    return new CheckoutShippingAddressModule_ProvidesAddressViewStateConverterFactory(module);
  }

  public static AddressViewStateConverter providesAddressViewStateConverter(
      CheckoutShippingAddressModule module) {
    // The module decides whether repeated calls return the same converter or a new one, since this
    // factory holds only the module.
    AddressViewStateConverter addressViewStateConverter = module.providesAddressViewStateConverter();
    // Fails with NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(addressViewStateConverter);
    return addressViewStateConverter;
  }

  @Override
  public AddressViewStateConverter get() {
    return providesAddressViewStateConverter(module);
  }
}
