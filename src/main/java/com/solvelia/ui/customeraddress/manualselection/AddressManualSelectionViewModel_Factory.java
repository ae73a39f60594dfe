/*
 * Creates AddressManualSelectionViewModel instances for Dagger by taking an IPrefrenceHelper and a
 * GeographicViewModel from their providers and passing both to the view model's constructor.
 */
package com.solvelia.ui.customeraddress.manualselection;

import dagger.internal.Factory;

import com.solvelia.geographics.GeographicViewModel;

import com.solvelia.database.prefrences.IPrefrenceHelper;

import javax.inject.Provider;

/**
 * Builds AddressManualSelectionViewModel from the preference helper and GeographicViewModel. No instance is kept, so
 * every get() returns a new view model.
 */
public final class AddressManualSelectionViewModel_Factory implements Factory<AddressManualSelectionViewModel> {
  private final Provider<IPrefrenceHelper> prefrenceHelperProvider;

  private final Provider<GeographicViewModel> geoGraphicViewModelProvider;

  public AddressManualSelectionViewModel_Factory(Provider<IPrefrenceHelper> prefrenceHelperProvider,
      Provider<GeographicViewModel> geoGraphicViewModelProvider) {
    this.prefrenceHelperProvider = prefrenceHelperProvider;
    this.geoGraphicViewModelProvider = geoGraphicViewModelProvider;
  }

  @Override
  public AddressManualSelectionViewModel get() {
    // Both providers are read on every get(), in constructor order, so the view model receives
    // whatever the two bindings return at that call.
    return newInstance(prefrenceHelperProvider.get(), geoGraphicViewModelProvider.get());
  }

  public static AddressManualSelectionViewModel_Factory create(
      Provider<IPrefrenceHelper> prefrenceHelperProvider,
      Provider<GeographicViewModel> geoGraphicViewModelProvider) {
    return new AddressManualSelectionViewModel_Factory(prefrenceHelperProvider, geoGraphicViewModelProvider);
  }

  /**
   * Can be called directly with ready-made values, bypassing the providers. Unlike the
   * module-backed factory, it applies no null check, because a constructor cannot return null.
   */
  public static AddressManualSelectionViewModel newInstance(
      IPrefrenceHelper prefrenceHelper, GeographicViewModel geoGraphicViewModel) {
    return new AddressManualSelectionViewModel(prefrenceHelper, geoGraphicViewModel);
  }
}
