/*
 * Builds AddressBottomSheetViewModel through its constructor, passing a preference helper taken
 * from the provider on each get call. newInstance does the construction without a provider.
 */
package com.solvelia.ui.customeraddress.addressselection.initialflow;

import dagger.internal.Factory;

import com.solvelia.database.prefrences.IPrefrenceHelper;

import javax.inject.Provider;

public final class AddressBottomSheetViewModel_Factory implements Factory<AddressBottomSheetViewModel> {
  private final Provider<IPrefrenceHelper> prefrenceHelperProvider;

  public AddressBottomSheetViewModel_Factory(Provider<IPrefrenceHelper> prefrenceHelperProvider) {
    this.prefrenceHelperProvider = prefrenceHelperProvider;
  }

  @Override
  public AddressBottomSheetViewModel get() {
    // There is no null check here, unlike the module-based factories, because a constructor call
    // cannot return null.
    return newInstance(prefrenceHelperProvider.get());
  }

  public static AddressBottomSheetViewModel_Factory create(
      Provider<IPrefrenceHelper> prefrenceHelperProvider) {
    return new AddressBottomSheetViewModel_Factory(prefrenceHelperProvider);
  }

  public static AddressBottomSheetViewModel newInstance(IPrefrenceHelper prefrenceHelper) {
    return new AddressBottomSheetViewModel(prefrenceHelper);
  }
}
