/*
 * Fills the dependency fields of a CouponErrorBottomSheet from three providers stored at
 * construction. Creating the injector, directly or through create, fetches nothing. Only
 * injectMembers pulls one value from each provider and writes the child fragment injector, the
 * view model factory and the remote config manager into the sheet.
 */
package com.solvelia.checkoutv2.presentation.coupon.couponerror;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import remoteconfig.RemoteConfigManager;

public final class CouponErrorBottomSheet_MembersInjector implements MembersInjector<CouponErrorBottomSheet> {
  /**
   * Source of the child fragment injector; its value is cast to the raw DispatchingAndroidInjector
   * type on assignment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteConfigManager> solveliaRemoteConfigProvider;

  public CouponErrorBottomSheet_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider) {
    this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
  }

  public static MembersInjector<CouponErrorBottomSheet> create(
      Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider) {
    return new CouponErrorBottomSheet_MembersInjector(mChildFragmentInjectorProvider, viewModelFactoryProvider, solveliaRemoteConfigProvider);
  }

  /**
   * Sets only the solveliaRemoteConfig field, with no null check; injectMembers routes its remote
   * config assignment through here, and other callers can use it to set that field alone.
   */
  public static void injectSolveliaRemoteConfig(CouponErrorBottomSheet instance,
      RemoteConfigManager solveliaRemoteConfig) {
    instance.solveliaRemoteConfig = solveliaRemoteConfig;
  }

  /**
   * Each run reads every provider once and keeps nothing, so injecting the same sheet again asks
   * the providers anew and replaces the earlier values; until this runs the three fields keep
   * whatever they held before.
   */
  @Override
  public void injectMembers(CouponErrorBottomSheet instance) {
    instance.mChildFragmentInjector = (DispatchingAndroidInjector) mChildFragmentInjectorProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    injectSolveliaRemoteConfig(instance, solveliaRemoteConfigProvider.get());
  }
}
