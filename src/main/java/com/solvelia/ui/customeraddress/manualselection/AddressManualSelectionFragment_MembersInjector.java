/*
 * Fills seven members of an AddressManualSelectionFragment from seven providers held since
 * construction. injectMembers asks each provider for one value per call and passes it to the
 * matching static helper, which writes one field on the fragment. Unlike the bottom sheet injector
 * in the same package, this one sets no child fragment injector and also fills eventTracker. The
 * static helpers let a component set a single field without creating this injector.
 */
package com.solvelia.ui.customeraddress.manualselection;

import co.q;

import com.solvelia.database.prefrences.IPrefrenceHelper;

import em.t_2;

import gk.f_2;

import uo.p_2;

import vm.d1_2;

import dagger.MembersInjector;

public final class AddressManualSelectionFragment_MembersInjector implements MembersInjector<AddressManualSelectionFragment> {
  /**
   * The generic type of each provider must match its constructor parameter, its create parameter
   * and its static helper. Changing one type means changing all three signatures together.
   */
  private final javax.inject.Provider<q> geographicViewModelProvider;

  private final javax.inject.Provider<IPrefrenceHelper> preferencesHelperProvider;

  private final javax.inject.Provider<p_2> evdaBexViewModelProvider;

  private final javax.inject.Provider<d1_2> customerViewModelProvider;

  private final javax.inject.Provider<t_2> solveliaConfigurationProvider;

  private final javax.inject.Provider<f_2> eventTrackerProvider;

  private final javax.inject.Provider<AddressManualSelectionViewModel> addressManualSelectionViewModelProvider;

  /**
   * The providers are only stored, so nothing is resolved until injectMembers is called.
   */
  public AddressManualSelectionFragment_MembersInjector(
      javax.inject.Provider<q> geographicViewModelProvider,
      javax.inject.Provider<IPrefrenceHelper> preferencesHelperProvider,
      javax.inject.Provider<p_2> evdaBexViewModelProvider,
      javax.inject.Provider<d1_2> customerViewModelProvider,
      javax.inject.Provider<t_2> solveliaConfigurationProvider,
      javax.inject.Provider<f_2> eventTrackerProvider,
      javax.inject.Provider<AddressManualSelectionViewModel> addressManualSelectionViewModelProvider) {
    this.geographicViewModelProvider = geographicViewModelProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.evdaBexViewModelProvider = evdaBexViewModelProvider;
    this.customerViewModelProvider = customerViewModelProvider;
    this.solveliaConfigurationProvider = solveliaConfigurationProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.addressManualSelectionViewModelProvider = addressManualSelectionViewModelProvider;
  }

  @Override
  public void injectMembers(AddressManualSelectionFragment instance) {
    // The order is fixed, and each provider's get() runs once per call. A provider that creates a
    // new object on each get() therefore gives this fragment its own copy.
    injectGeographicViewModel(instance, geographicViewModelProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectEvdaBexViewModel(instance, evdaBexViewModelProvider.get());
    injectCustomerViewModel(instance, customerViewModelProvider.get());
    injectSolveliaConfiguration(instance, solveliaConfigurationProvider.get());
    // eventTracker has no counterpart in the bottom sheet injector. It is filled from the provider
    // of type f_2.
    injectEventTracker(instance, eventTrackerProvider.get());
    injectAddressManualSelectionViewModel(instance, addressManualSelectionViewModelProvider.get());
  }

  public static MembersInjector<AddressManualSelectionFragment> create(
      javax.inject.Provider<q> geographicViewModelProvider,
      javax.inject.Provider<IPrefrenceHelper> preferencesHelperProvider,
      javax.inject.Provider<p_2> evdaBexViewModelProvider,
      javax.inject.Provider<d1_2> customerViewModelProvider,
      javax.inject.Provider<t_2> solveliaConfigurationProvider, javax.inject.Provider<f_2> eventTrackerProvider,
      javax.inject.Provider<AddressManualSelectionViewModel> addressManualSelectionViewModelProvider) {
    // Does the same work as the constructor, and each call builds a new injector.
    return new AddressManualSelectionFragment_MembersInjector(geographicViewModelProvider, preferencesHelperProvider, evdaBexViewModelProvider, customerViewModelProvider, solveliaConfigurationProvider, eventTrackerProvider, addressManualSelectionViewModelProvider);
  }

  public static void injectAddressManualSelectionViewModel(AddressManualSelectionFragment instance,
      AddressManualSelectionViewModel addressManualSelectionViewModel) {
    // Fields are written as given, without null checks. Each one must be accessible from this
    // package for the assignment to compile.
    instance.addressManualSelectionViewModel = addressManualSelectionViewModel;
  }

  public static void injectCustomerViewModel(AddressManualSelectionFragment instance,
      d1_2 customerViewModel) {
    instance.customerViewModel = customerViewModel;
  }

  public static void injectEventTracker(AddressManualSelectionFragment instance,
      f_2 eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectGeographicViewModel(AddressManualSelectionFragment instance,
      q geographicViewModel) {
    instance.geographicViewModel = geographicViewModel;
  }

  public static void injectEvdaBexViewModel(AddressManualSelectionFragment instance,
      p_2 evdaBexViewModel) {
    instance.evdaBexViewModel = evdaBexViewModel;
  }

  public static void injectPreferencesHelper(AddressManualSelectionFragment instance,
      IPrefrenceHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectSolveliaConfiguration(AddressManualSelectionFragment instance,
      t_2 solveliaConfiguration) {
    instance.solveliaConfiguration = solveliaConfiguration;
  }
}
