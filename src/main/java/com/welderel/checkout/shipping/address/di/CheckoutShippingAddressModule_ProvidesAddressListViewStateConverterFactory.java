package com.welderel.checkout.shipping.address.di;

import com.welderel.checkout.shipping.address.addresslist.datasource.converter.AddressListViewStateConverter;

import core.mobile.session.common.CoreUserProfileHelper;

import i40.a_2;

import z20.e_2;
import z20.h_2;

/**
 * Builds the address list converter through the module, which decides what converter is returned.
 */
public final class CheckoutShippingAddressModule_ProvidesAddressListViewStateConverterFactory implements e_2<AddressListViewStateConverter> {
  private final CheckoutShippingAddressModule module;

  private final a_2<CoreUserProfileHelper> coreUserProfileHelperProvider;

  public CheckoutShippingAddressModule_ProvidesAddressListViewStateConverterFactory(
      CheckoutShippingAddressModule module,
      a_2<CoreUserProfileHelper> coreUserProfileHelperProvider) {
    this.module = module;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
  }

  @Override
  public AddressListViewStateConverter get() {
    // The helper is fetched on each call rather than stored at construction, so every get() asks
    // coreUserProfileHelperProvider again.
    return providesAddressListViewStateConverter(module, coreUserProfileHelperProvider.get());
  }

  public static CheckoutShippingAddressModule_ProvidesAddressListViewStateConverterFactory create(
      CheckoutShippingAddressModule module,
      a_2<CoreUserProfileHelper> coreUserProfileHelperProvider) {
    return new CheckoutShippingAddressModule_ProvidesAddressListViewStateConverterFactory(module, coreUserProfileHelperProvider);
  }

  /**
   * Static, so a converter can be built from a module and helper already in hand, without a
   * factory instance.
   */
  public static AddressListViewStateConverter providesAddressListViewStateConverter(
      CheckoutShippingAddressModule instance, CoreUserProfileHelper coreUserProfileHelper) {
    return h_2.e(instance.providesAddressListViewStateConverter(coreUserProfileHelper));
  }
}
