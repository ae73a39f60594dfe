/*
 * Fills the dependency fields of a RegistrationSuccessBottomSheetFragment from seven providers
 * that it keeps from construction. create or the constructor only stores the providers. Each
 * injectMembers call then reads every provider once and writes the results into the fragment. The
 * first two fields are assigned directly and the other five go through the static inject helpers.
 * Those helpers also work alone for setting a single field, and they assign fields directly, so
 * the fragment's fields must be visible from this package.
 */
package com.solvelia.ui.registration.successbottomsheet;

import analytics2.Marker;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.internal.Provider;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.database.prefrences.IPrefrenceHelper;

import remoteconfig.RemoteConfigManager;

import app.handlers.CustomerViewModel;

public final class RegistrationSuccessBottomSheetFragment_MembersInjector implements MembersInjector<RegistrationSuccessBottomSheetFragment> {
  /**
   * Its value becomes the fragment's mChildFragmentInjector, which is the injector the fragment
   * hands to its own child fragments.
   */
  private final Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider;

  /**
   * Its value lands in the fragment's viewModelFactory field, apart from the separately injected
   * view model below.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RegistrationSuccessBottomSheetFragViewModel> registrationSuccessBottomSheetFragViewModelProvider;

  private final Provider<CustomerViewModel> customerViewModelProvider;

  private final Provider<RemoteConfigManager> solveliaRemoteConfigProvider;

  /**
   * Feeds the fragment's eventTracker field with a Marker, so the field name and the type differ.
   */
  private final Provider<Marker> eventTrackerProvider;

  private final Provider<IPrefrenceHelper> preferenceProvider;

  /**
   * Only stores the providers and calls no get(), so nothing is resolved until injectMembers runs.
   */
  public RegistrationSuccessBottomSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RegistrationSuccessBottomSheetFragViewModel> registrationSuccessBottomSheetFragViewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider,
      Provider<Marker> eventTrackerProvider, Provider<IPrefrenceHelper> preferenceProvider) {
    this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.registrationSuccessBottomSheetFragViewModelProvider = registrationSuccessBottomSheetFragViewModelProvider;
    this.customerViewModelProvider = customerViewModelProvider;
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Same as calling the constructor, with the parameters in the same order.
   */
  public static MembersInjector<RegistrationSuccessBottomSheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RegistrationSuccessBottomSheetFragViewModel> registrationSuccessBottomSheetFragViewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider,
      Provider<Marker> eventTrackerProvider, Provider<IPrefrenceHelper> preferenceProvider) {
    return new RegistrationSuccessBottomSheetFragment_MembersInjector(mChildFragmentInjectorProvider, viewModelFactoryProvider, registrationSuccessBottomSheetFragViewModelProvider, customerViewModelProvider, solveliaRemoteConfigProvider, eventTrackerProvider, preferenceProvider);
  }

  /**
   * Each static helper assigns one field as given, with no null check, so passing null leaves that
   * field null.
   */
  public static void injectCustomerViewModel(RegistrationSuccessBottomSheetFragment instance,
      CustomerViewModel customerViewModel) {
    instance.customerViewModel = customerViewModel;
  }

  public static void injectEventTracker(RegistrationSuccessBottomSheetFragment instance,
      Marker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectPreference(RegistrationSuccessBottomSheetFragment instance,
      IPrefrenceHelper preference) {
    instance.preference = preference;
  }

  public static void injectRegistrationSuccessBottomSheetFragViewModel(
      RegistrationSuccessBottomSheetFragment instance,
      RegistrationSuccessBottomSheetFragViewModel registrationSuccessBottomSheetFragViewModel) {
    instance.registrationSuccessBottomSheetFragViewModel = registrationSuccessBottomSheetFragViewModel;
  }

  public static void injectSolveliaRemoteConfig(RegistrationSuccessBottomSheetFragment instance,
      RemoteConfigManager solveliaRemoteConfig) {
    instance.solveliaRemoteConfig = solveliaRemoteConfig;
  }

  /**
   * Calling this twice reassigns all seven fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(RegistrationSuccessBottomSheetFragment instance) {
    instance.mChildFragmentInjector = mChildFragmentInjectorProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    // The view model is injected as its own object, beside viewModelFactory, rather than obtained
    // through that factory here.
    injectRegistrationSuccessBottomSheetFragViewModel(instance, registrationSuccessBottomSheetFragViewModelProvider.get());
    injectCustomerViewModel(instance, customerViewModelProvider.get());
    injectSolveliaRemoteConfig(instance, solveliaRemoteConfigProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }
}
