/*
 * Hands out the normalised address converter through the module's no-argument method and rejects a
 * null result. Construction and create only store the module. Every get() calls the module again,
 * so this factory adds no reuse of its own.
 */
package com.welderel.checkout.shipping.address.di;

import dagger.internal.Factory;

import com.welderel.checkout.shipping.address.confirmaddress.datasource.converter.NormalisedAddressViewStateConvertor;

import dagger.internal.Preconditions;

public final class CheckoutShippingAddressModule_ProvidesNormalisedAddressViewStateConvertorFactory implements Factory<NormalisedAddressViewStateConvertor> {
  private final CheckoutShippingAddressModule module;

  public CheckoutShippingAddressModule_ProvidesNormalisedAddressViewStateConvertorFactory(
      CheckoutShippingAddressModule module) {
    this.module = module;
  }

  public static CheckoutShippingAddressModule_ProvidesNormalisedAddressViewStateConvertorFactory create(
      CheckoutShippingAddressModule module) {
    return new CheckoutShippingAddressModule_ProvidesNormalisedAddressViewStateConvertorFactory(module);
  }

  public static NormalisedAddressViewStateConvertor providesNormalisedAddressViewStateConvertor(
      CheckoutShippingAddressModule module) {
    // Whether the same convertor comes back each time is up to the module method, as no copy is
    // held here.
    NormalisedAddressViewStateConvertor normalisedAddressViewStateConvertor = module.providesNormalisedAddressViewStateConvertor();
    // A null convertor stops here with NullPointerException instead of reaching the repository
    // that takes one.
    Preconditions.checkNotNullFromProvides(normalisedAddressViewStateConvertor);
    return normalisedAddressViewStateConvertor;
  }

  @Override
  public NormalisedAddressViewStateConvertor get() {
    return providesNormalisedAddressViewStateConvertor(module);
  }
}
