/*
 * Hands out the spinner item list converter through the module's no-argument method and rejects a
 * null result. The only state is the module reference set at construction. Each get() goes back to
 * the module, so any sharing of one convertor depends on the module or the caller.
 */
package com.welderel.checkout.shipping.address.di;

import dagger.internal.Factory;

import com.welderel.checkout.shipping.address.createaddress.datasource.converter.SpinnerItemListViewStateConvertor;

import dagger.internal.Preconditions;

public final class CheckoutShippingAddressModule_ProvidesSpinnerItemListViewStateConvertorFactory implements Factory<SpinnerItemListViewStateConvertor> {
  private final CheckoutShippingAddressModule module;

  public CheckoutShippingAddressModule_ProvidesSpinnerItemListViewStateConvertorFactory(
      CheckoutShippingAddressModule module) {
    this.module = module;
  }

  public static CheckoutShippingAddressModule_ProvidesSpinnerItemListViewStateConvertorFactory create(
      CheckoutShippingAddressModule module) {
    return new CheckoutShippingAddressModule_ProvidesSpinnerItemListViewStateConvertorFactory(module);
  }

  public static SpinnerItemListViewStateConvertor providesSpinnerItemListViewStateConvertor(
      CheckoutShippingAddressModule module) {
    // Called fresh on each request, since this class stores no convertor.
    SpinnerItemListViewStateConvertor spinnerItemListViewStateConvertor = module.providesSpinnerItemListViewStateConvertor();
    // Throws NullPointerException on a null module result, so a missing convertor surfaces as soon
    // as it is requested.
    Preconditions.checkNotNullFromProvides(spinnerItemListViewStateConvertor);
    return spinnerItemListViewStateConvertor;
  }

  @Override
  public SpinnerItemListViewStateConvertor get() {
    return providesSpinnerItemListViewStateConvertor(module);
  }
}
