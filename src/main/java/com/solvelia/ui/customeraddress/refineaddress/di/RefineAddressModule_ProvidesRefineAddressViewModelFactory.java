/*
 * Supplies RefineAddressViewModel instances by calling RefineAddressModule's
 * providesRefineAddressViewModel with the IPrefrenceHelper taken from the stored provider. The
 * static create and providesRefineAddressViewModel methods let callers build the factory, or get a
 * view model from a module they already hold, while get combines the two for each request.
 */
package com.solvelia.ui.customeraddress.refineaddress.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.customeraddress.refineaddress.RefineAddressViewModel;

import dagger.internal.Preconditions;

public final class RefineAddressModule_ProvidesRefineAddressViewModelFactory implements Factory<RefineAddressViewModel> {
  private final RefineAddressModule module;

  private final Provider<IPrefrenceHelper> preferenceHelperProvider;

  public RefineAddressModule_ProvidesRefineAddressViewModelFactory(RefineAddressModule module,
      Provider<IPrefrenceHelper> preferenceHelperProvider) {
    this.module = module;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static RefineAddressModule_ProvidesRefineAddressViewModelFactory create(RefineAddressModule module,
      Provider<IPrefrenceHelper> preferenceHelperProvider) {
    return new RefineAddressModule_ProvidesRefineAddressViewModelFactory(module, preferenceHelperProvider);
  }

  public static RefineAddressViewModel providesRefineAddressViewModel(RefineAddressModule instance,
      IPrefrenceHelper preferenceHelper) {
    RefineAddressViewModel value = instance.providesRefineAddressViewModel(preferenceHelper);
    // If the module method returns null, checkNotNullFromProvides throws, so callers of get never
    // receive null.
    Preconditions.checkNotNullFromProvides(value);
    return value;
  }

  @Override public RefineAddressViewModel get() {
    // The preference helper is requested on every call, so whether it is shared or fresh depends
    // on its provider.
    return providesRefineAddressViewModel(module, preferenceHelperProvider.get());
  }
}
