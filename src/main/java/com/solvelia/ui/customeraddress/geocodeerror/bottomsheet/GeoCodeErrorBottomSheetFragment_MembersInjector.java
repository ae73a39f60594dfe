package com.solvelia.ui.customeraddress.geocodeerror.bottomsheet;

import androidx.fragment.app.Fragment;

import aq.c_2;

import com.solvelia.core.customviews.j_2;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

/**
 * Fills a GeoCodeErrorBottomSheetFragment by assigning its fields directly. Those fields must stay
 * visible to this package, or the assignments below stop compiling.
 */
public final class GeoCodeErrorBottomSheetFragment_MembersInjector implements MembersInjector<GeoCodeErrorBottomSheetFragment> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider;

  private final javax.inject.Provider<GeoCodeErrorViewModel> geoCodeErrorViewModelProvider;

  private final javax.inject.Provider<c_2> solveliaRemoteConfigProvider;

  public GeoCodeErrorBottomSheetFragment_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider,
      javax.inject.Provider<GeoCodeErrorViewModel> geoCodeErrorViewModelProvider,
      javax.inject.Provider<c_2> solveliaRemoteConfigProvider) {
    this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
    this.geoCodeErrorViewModelProvider = geoCodeErrorViewModelProvider;
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
  }

  @Override
  public void injectMembers(GeoCodeErrorBottomSheetFragment instance) {
    // This step runs before the view model and remote config are set. Anything it does to the
    // fragment therefore sees those two fields still unset.
    j_2.a(instance, mChildFragmentInjectorProvider.get());
    injectGeoCodeErrorViewModel(instance, geoCodeErrorViewModelProvider.get());
    injectSolveliaRemoteConfig(instance, solveliaRemoteConfigProvider.get());
  }

  /**
   * Returns the interface type, so callers depend only on injectMembers and not on this class.
   */
  public static MembersInjector<GeoCodeErrorBottomSheetFragment> create(
      javax.inject.Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider,
      javax.inject.Provider<GeoCodeErrorViewModel> geoCodeErrorViewModelProvider,
      javax.inject.Provider<c_2> solveliaRemoteConfigProvider) {
    return new GeoCodeErrorBottomSheetFragment_MembersInjector(mChildFragmentInjectorProvider, geoCodeErrorViewModelProvider, solveliaRemoteConfigProvider);
  }

  /**
   * Writes one field and nothing else, so a single dependency can be set without a full injection
   * pass.
   */
  public static void injectGeoCodeErrorViewModel(GeoCodeErrorBottomSheetFragment instance,
      GeoCodeErrorViewModel geoCodeErrorViewModel) {
    instance.geoCodeErrorViewModel = geoCodeErrorViewModel;
  }

  public static void injectSolveliaRemoteConfig(GeoCodeErrorBottomSheetFragment instance,
      c_2 solveliaRemoteConfig) {
    instance.solveliaRemoteConfig = solveliaRemoteConfig;
  }
}
