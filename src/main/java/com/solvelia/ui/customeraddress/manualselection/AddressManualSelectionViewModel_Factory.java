package com.solvelia.ui.customeraddress.manualselection;

import az.c_2;

import co.q;

import com.solvelia.database.prefrences.IPrefrenceHelper;

import j00.a_2;

/**
 * Builds AddressManualSelectionViewModel from the preference helper and q. No instance is kept, so
 * every get() returns a new view model.
 */
public final class AddressManualSelectionViewModel_Factory implements c_2<AddressManualSelectionViewModel> {
  private final a_2<IPrefrenceHelper> prefrenceHelperProvider;

  private final a_2<q> geoGraphicViewModelProvider;

  public AddressManualSelectionViewModel_Factory(a_2<IPrefrenceHelper> prefrenceHelperProvider,
      a_2<q> geoGraphicViewModelProvider) {
    this.prefrenceHelperProvider = prefrenceHelperProvider;
    this.geoGraphicViewModelProvider = geoGraphicViewModelProvider;
  }

  @Override
  public AddressManualSelectionViewModel get() {
    return newInstance(prefrenceHelperProvider.get(), geoGraphicViewModelProvider.get());
  }

  public static AddressManualSelectionViewModel_Factory create(
      a_2<IPrefrenceHelper> prefrenceHelperProvider,
      a_2<q> geoGraphicViewModelProvider) {
    return new AddressManualSelectionViewModel_Factory(prefrenceHelperProvider, geoGraphicViewModelProvider);
  }

  /**
   * Argument order must match the AddressManualSelectionViewModel constructor.
   */
  public static AddressManualSelectionViewModel newInstance(
      IPrefrenceHelper prefrenceHelper, q geoGraphicViewModel) {
    return new AddressManualSelectionViewModel(prefrenceHelper, geoGraphicViewModel);
  }
}
