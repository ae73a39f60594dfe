/*
 * Builds a RefineAddressViewModel by constructor injection, passing in the IPrefrenceHelper taken
 * from its provider. get() asks the provider again and calls the constructor on every call, so
 * each call returns a new view model.
 */
package com.solvelia.ui.customeraddress.refineaddress;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.database.prefrences.IPrefrenceHelper;

public final class RefineAddressViewModel_Factory implements Factory<RefineAddressViewModel> {
  private final Provider<IPrefrenceHelper> prefrenceHelperProvider;

  public RefineAddressViewModel_Factory(Provider<IPrefrenceHelper> prefrenceHelperProvider) {
    this.prefrenceHelperProvider = prefrenceHelperProvider;
  }

  public static RefineAddressViewModel_Factory create(
      Provider<IPrefrenceHelper> prefrenceHelperProvider) {
    return new RefineAddressViewModel_Factory(prefrenceHelperProvider);
  }

  /**
   * Constructs the view model directly from a helper the caller already holds, without touching
   * the provider.
   */
  public static RefineAddressViewModel newInstance(IPrefrenceHelper prefrenceHelper) {
    return new RefineAddressViewModel(prefrenceHelper);
  }

  @Override
  public RefineAddressViewModel get() {
    return newInstance(prefrenceHelperProvider.get());
  }
}
