/*
 * Assigns five dependencies of AgeConsentBottomSheetFragment by taking one value from each of five
 * raw Provider objects and casting it to the field's type. create and the constructor store the
 * providers in a fixed order. injectMembers then reads each provider once per call, so every
 * injection asks all five providers again. The static inject methods set a single field directly
 * from an already-typed value and skip the providers.
 */
package com.solvelia.ui.common.ageconsent;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.internal.Provider;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.database.prefrences.IPrefrenceHelper;

import remoteconfig.RemoteConfigManager;

public final class AgeConsentBottomSheetFragment_MembersInjector
    implements MembersInjector {
  private final Provider mChildFragmentInjectorProvider;

  private final Provider viewModelFactoryProvider;

  private final Provider ageConsentFragmentViewModelProvider;

  private final Provider iPreferenceHelperProvider;

  private final Provider solveliaRemoteConfigProvider;

  public AgeConsentBottomSheetFragment_MembersInjector(
      Provider mChildFragmentInjectorProvider,
      Provider viewModelFactoryProvider,
      Provider ageConsentFragmentViewModelProvider,
      Provider iPreferenceHelperProvider,
      Provider solveliaRemoteConfigProvider) {
    this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.ageConsentFragmentViewModelProvider = ageConsentFragmentViewModelProvider;
    this.iPreferenceHelperProvider = iPreferenceHelperProvider;
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
  }

  public static MembersInjector create(
      Provider mChildFragmentInjectorProvider,
      Provider viewModelFactoryProvider,
      Provider ageConsentFragmentViewModelProvider,
      Provider iPreferenceHelperProvider,
      Provider solveliaRemoteConfigProvider) {
    return new AgeConsentBottomSheetFragment_MembersInjector(
        mChildFragmentInjectorProvider,
        viewModelFactoryProvider,
        ageConsentFragmentViewModelProvider,
        iPreferenceHelperProvider,
        solveliaRemoteConfigProvider);
  }

  /**
   * Entry point for callers that hold only an Object. The cast throws ClassCastException if the
   * instance is not an AgeConsentBottomSheetFragment, and in that case no field is touched.
   */
  public void injectMembers(Object instance) {
    injectMembers((AgeConsentBottomSheetFragment) instance);
  }

  public void injectMembers(AgeConsentBottomSheetFragment instance) {
    // Each get() result is cast to its field type on its own line. A provider passed in the wrong
    // slot still compiles but fails here with ClassCastException, and any lines above the failing
    // one have already assigned their fields.
    instance.mChildFragmentInjector = (DispatchingAndroidInjector) mChildFragmentInjectorProvider.get();
    instance.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    instance.ageConsentFragmentViewModel =
        (AgeConsentFragmentViewModel) ageConsentFragmentViewModelProvider.get();
    instance.iPreferenceHelper = (IPrefrenceHelper) iPreferenceHelperProvider.get();
    instance.solveliaRemoteConfig = (RemoteConfigManager) solveliaRemoteConfigProvider.get();
  }

  /**
   * Sets only ageConsentFragmentViewModel and leaves the other fields as they are. No provider is
   * read.
   */
  public static void injectAgeConsentFragmentViewModel(
      AgeConsentBottomSheetFragment instance,
      AgeConsentFragmentViewModel ageConsentFragmentViewModel) {
    instance.ageConsentFragmentViewModel = ageConsentFragmentViewModel;
  }

  public static void injectIPreferenceHelper(
      AgeConsentBottomSheetFragment instance,
      IPrefrenceHelper iPreferenceHelper) {
    instance.iPreferenceHelper = iPreferenceHelper;
  }

  public static void injectSolveliaRemoteConfig(
      AgeConsentBottomSheetFragment instance,
      RemoteConfigManager solveliaRemoteConfig) {
    instance.solveliaRemoteConfig = solveliaRemoteConfig;
  }
}
