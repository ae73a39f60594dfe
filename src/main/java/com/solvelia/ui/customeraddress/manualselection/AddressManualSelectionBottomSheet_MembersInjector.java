/*
 * Fills the injectable members of an AddressManualSelectionBottomSheet from eight providers held
 * since construction. injectMembers asks each provider for one value per call and hands it to a
 * setter or a static helper on the bottom sheet, in the same order the constructor takes them. The
 * static inject methods each write one field, so a component can set a single member without
 * building this injector. create does the same work as the constructor.
 */
package com.solvelia.ui.customeraddress.manualselection;


import com.solvelia.geographics.GeographicViewModel;

import com.solvelia.database.prefrences.IPrefrenceHelper;

import app.config.ConfigRepository;

import app.database.HomeDataStore;

import app.evdabex.EvdaBexViewModel;

import app.handlers.CustomerViewModel;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

public final class AddressManualSelectionBottomSheet_MembersInjector implements MembersInjector<AddressManualSelectionBottomSheet> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider;

  private final javax.inject.Provider<GeographicViewModel> geographicViewModelProvider;

  private final javax.inject.Provider<IPrefrenceHelper> preferencesHelperProvider;

  private final javax.inject.Provider<EvdaBexViewModel> evdaBexViewModelProvider;

  private final javax.inject.Provider<CustomerViewModel> customerViewModelProvider;

  private final javax.inject.Provider<HomeDataStore> dbHelperProvider;

  private final javax.inject.Provider<AddressManualSelectionViewModel> addressManualSelectionViewModelProvider;

  private final javax.inject.Provider<ConfigRepository> solveliaConfigurationProvider;

  /**
   * The providers are only stored, not called, so no view model, store or configuration object is
   * created until injectMembers runs. The constructor and create take the same eight arguments in
   * the same order, and both must change together if a dependency is added.
   */
  public AddressManualSelectionBottomSheet_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider,
      javax.inject.Provider<GeographicViewModel> geographicViewModelProvider,
      javax.inject.Provider<IPrefrenceHelper> preferencesHelperProvider,
      javax.inject.Provider<EvdaBexViewModel> evdaBexViewModelProvider,
      javax.inject.Provider<CustomerViewModel> customerViewModelProvider,
      javax.inject.Provider<HomeDataStore> dbHelperProvider,
      javax.inject.Provider<AddressManualSelectionViewModel> addressManualSelectionViewModelProvider,
      javax.inject.Provider<ConfigRepository> solveliaConfigurationProvider) {
    this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
    this.geographicViewModelProvider = geographicViewModelProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.evdaBexViewModelProvider = evdaBexViewModelProvider;
    this.customerViewModelProvider = customerViewModelProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.addressManualSelectionViewModelProvider = addressManualSelectionViewModelProvider;
    this.solveliaConfigurationProvider = solveliaConfigurationProvider;
  }

  @Override
  public void injectMembers(AddressManualSelectionBottomSheet instance) {
    // The child fragment injector is set through setMChildFragmentInjector instead of a direct
    // field write, unlike the seven members that follow.
    instance.setMChildFragmentInjector(mChildFragmentInjectorProvider.get());
    // Each provider's get() runs once per injectMembers call. Injecting the same bottom sheet
    // twice asks every provider again and overwrites the earlier values.
    injectGeographicViewModel(instance, geographicViewModelProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectEvdaBexViewModel(instance, evdaBexViewModelProvider.get());
    injectCustomerViewModel(instance, customerViewModelProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectAddressManualSelectionViewModel(instance, addressManualSelectionViewModelProvider.get());
    injectSolveliaConfiguration(instance, solveliaConfigurationProvider.get());
  }

  /**
   * Returns a new injector on every call and keeps no cache of earlier ones.
   */
  public static MembersInjector<AddressManualSelectionBottomSheet> create(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider,
      javax.inject.Provider<GeographicViewModel> geographicViewModelProvider,
      javax.inject.Provider<IPrefrenceHelper> preferencesHelperProvider,
      javax.inject.Provider<EvdaBexViewModel> evdaBexViewModelProvider,
      javax.inject.Provider<CustomerViewModel> customerViewModelProvider, javax.inject.Provider<HomeDataStore> dbHelperProvider,
      javax.inject.Provider<AddressManualSelectionViewModel> addressManualSelectionViewModelProvider,
      javax.inject.Provider<ConfigRepository> solveliaConfigurationProvider) {
    return new AddressManualSelectionBottomSheet_MembersInjector(mChildFragmentInjectorProvider, geographicViewModelProvider, preferencesHelperProvider, evdaBexViewModelProvider, customerViewModelProvider, dbHelperProvider, addressManualSelectionViewModelProvider, solveliaConfigurationProvider);
  }

  public static void injectAddressManualSelectionViewModel(
      AddressManualSelectionBottomSheet instance,
      AddressManualSelectionViewModel addressManualSelectionViewModel) {
    // None of these helpers checks for null, so a null from a provider is stored as is. Each field
    // must be accessible from this package for the direct assignment to compile.
    instance.addressManualSelectionViewModel = addressManualSelectionViewModel;
  }

  public static void injectCustomerViewModel(AddressManualSelectionBottomSheet instance,
      CustomerViewModel customerViewModel) {
    instance.customerViewModel = customerViewModel;
  }

  public static void injectDbHelper(AddressManualSelectionBottomSheet instance,
      HomeDataStore dbHelper) {
    // The HomeDataStore ends up in the field named dbHelper, matching the provider's name rather
    // than its type.
    instance.dbHelper = dbHelper;
  }

  public static void injectGeographicViewModel(AddressManualSelectionBottomSheet instance,
      GeographicViewModel geographicViewModel) {
    instance.geographicViewModel = geographicViewModel;
  }

  public static void injectEvdaBexViewModel(AddressManualSelectionBottomSheet instance,
      EvdaBexViewModel evdaBexViewModel) {
    instance.evdaBexViewModel = evdaBexViewModel;
  }

  public static void injectPreferencesHelper(AddressManualSelectionBottomSheet instance,
      IPrefrenceHelper preferencesHelper) {
    // The IPrefrenceHelper is stored in preferencesHelper. The same kind of helper is also passed
    // to AddressManualSelectionViewModel_Factory, so the bottom sheet and its view model can each
    // hold one.
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectSolveliaConfiguration(AddressManualSelectionBottomSheet instance,
      ConfigRepository solveliaConfiguration) {
    // The ConfigRepository is written to solveliaConfiguration. It is the last member set, so it
    // is filled only after all seven others.
    instance.solveliaConfiguration = solveliaConfiguration;
  }
}
