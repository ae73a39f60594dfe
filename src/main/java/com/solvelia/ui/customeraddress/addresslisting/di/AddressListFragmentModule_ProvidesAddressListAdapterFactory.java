/*
 * Supplies an AddressListAdapter on request: get() resolves a PrefrenceHelper from its provider
 * and passes it to the module's provides method, and a null result is rejected rather than
 * returned.
 */
package com.solvelia.ui.customeraddress.addresslisting.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.database.prefrences.PrefrenceHelper;
import com.solvelia.ui.customeraddress.addresslisting.adapter.AddressListAdapter;

import dagger.internal.Preconditions;

public final class AddressListFragmentModule_ProvidesAddressListAdapterFactory implements Factory<AddressListAdapter> {
  /**
   * The module instance whose providesAddressListAdapter method builds the adapter.
   */
  private final AddressListFragmentModule module;

  private final Provider<PrefrenceHelper> preferenceHelperProvider;

  public AddressListFragmentModule_ProvidesAddressListAdapterFactory(
      AddressListFragmentModule module, Provider<PrefrenceHelper> preferenceHelperProvider) {
    this.module = module;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  /**
   * Asks the helper provider again on every call, so each request reaches the module and may yield
   * a new adapter.
   */
  @Override
  public AddressListAdapter get() {
    return providesAddressListAdapter(module, preferenceHelperProvider.get());
  }

  public static AddressListFragmentModule_ProvidesAddressListAdapterFactory create(
      AddressListFragmentModule module, Provider<PrefrenceHelper> preferenceHelperProvider) {
    return new AddressListFragmentModule_ProvidesAddressListAdapterFactory(module, preferenceHelperProvider);
  }

  /**
   * Static so that a caller holding the module and helper can build the adapter without a factory
   * instance.
   */
  public static AddressListAdapter providesAddressListAdapter(
      AddressListFragmentModule instance, PrefrenceHelper preferenceHelper) {
    AddressListAdapter adapter = instance.providesAddressListAdapter(preferenceHelper);
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // adapter.
    Preconditions.checkNotNull(adapter);
    return adapter;
  }
}
