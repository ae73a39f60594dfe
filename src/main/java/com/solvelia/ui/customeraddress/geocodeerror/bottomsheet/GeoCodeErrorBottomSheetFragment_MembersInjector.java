/*
 * Fills the injectable members of a GeoCodeErrorBottomSheetFragment from three providers held
 * since construction. Each injectMembers call asks every provider for one value, in a fixed order,
 * and writes it onto the fragment. The static inject methods each set a single field and can be
 * called without an injector instance.
 */
package com.solvelia.ui.customeraddress.geocodeerror.bottomsheet;

import remoteconfig.RemoteConfigManager;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

public final class GeoCodeErrorBottomSheetFragment_MembersInjector implements MembersInjector<GeoCodeErrorBottomSheetFragment> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider;

  private final javax.inject.Provider<GeoCodeErrorViewModel> geoCodeErrorViewModelProvider;

  private final javax.inject.Provider<RemoteConfigManager> solveliaRemoteConfigProvider;

  public GeoCodeErrorBottomSheetFragment_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider,
      javax.inject.Provider<GeoCodeErrorViewModel> geoCodeErrorViewModelProvider,
      javax.inject.Provider<RemoteConfigManager> solveliaRemoteConfigProvider) {
    // Providers are only stored here, so no dependency is created until injectMembers runs.
    this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
    this.geoCodeErrorViewModelProvider = geoCodeErrorViewModelProvider;
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
  }

  @Override
  public void injectMembers(GeoCodeErrorBottomSheetFragment instance) {
    // The child fragment injector is written straight to the field, while the other two go through
    // the static helpers. Every field written here must be accessible from this class for the
    // assignment to compile.
    instance.mChildFragmentInjector = mChildFragmentInjectorProvider.get();
    injectGeoCodeErrorViewModel(instance, geoCodeErrorViewModelProvider.get());
    injectSolveliaRemoteConfig(instance, solveliaRemoteConfigProvider.get());
  }

  public static MembersInjector<GeoCodeErrorBottomSheetFragment> create(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider,
      javax.inject.Provider<GeoCodeErrorViewModel> geoCodeErrorViewModelProvider,
      javax.inject.Provider<RemoteConfigManager> solveliaRemoteConfigProvider) {
    return new GeoCodeErrorBottomSheetFragment_MembersInjector(mChildFragmentInjectorProvider, geoCodeErrorViewModelProvider, solveliaRemoteConfigProvider);
  }

  public static void injectGeoCodeErrorViewModel(GeoCodeErrorBottomSheetFragment instance,
      GeoCodeErrorViewModel geoCodeErrorViewModel) {
    // The value is stored as given, with no null check, so a provider that yields null leaves the
    // field null.
    instance.geoCodeErrorViewModel = geoCodeErrorViewModel;
  }

  public static void injectSolveliaRemoteConfig(GeoCodeErrorBottomSheetFragment instance,
      RemoteConfigManager solveliaRemoteConfig) {
    instance.solveliaRemoteConfig = solveliaRemoteConfig;
  }
}
