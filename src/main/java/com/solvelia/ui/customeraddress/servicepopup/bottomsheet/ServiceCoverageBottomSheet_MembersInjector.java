/*
 * Fills the injectable fields of a ServiceCoverageBottomSheet: the child fragment injector, the
 * view model factory and the remote config manager. The three providers are captured at
 * construction. injectMembers reads one value from each provider and writes it onto the given
 * instance. injectSolveliaRemoteConfig is also public and static, so that one field can be set on
 * its own.
 */
package com.solvelia.ui.customeraddress.servicepopup.bottomsheet;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.internal.Provider;

import androidx.lifecycle.ViewModelProvider;

import remoteconfig.RemoteConfigManager;

public final class ServiceCoverageBottomSheet_MembersInjector implements MembersInjector<ServiceCoverageBottomSheet> {
  private final Provider<DispatchingAndroidInjector> mChildFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteConfigManager> solveliaRemoteConfigProvider;

  public ServiceCoverageBottomSheet_MembersInjector(
      Provider<DispatchingAndroidInjector> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider) {
    this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
  }

  public static MembersInjector<ServiceCoverageBottomSheet> create(
      Provider<DispatchingAndroidInjector> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider) {
    return new ServiceCoverageBottomSheet_MembersInjector(mChildFragmentInjectorProvider, viewModelFactoryProvider, solveliaRemoteConfigProvider);
  }

  public static void injectSolveliaRemoteConfig(ServiceCoverageBottomSheet instance,
      RemoteConfigManager solveliaRemoteConfig) {
    // This assigns straight to the field, so the field must stay visible to this package and
    // cannot be made private.
    instance.solveliaRemoteConfig = solveliaRemoteConfig;
  }

  @Override
  public void injectMembers(ServiceCoverageBottomSheet instance) {
    // Each line sets a separate field and none reads another, so these steps do not depend on
    // their order.
    instance.mChildFragmentInjector = mChildFragmentInjectorProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    injectSolveliaRemoteConfig(instance, solveliaRemoteConfigProvider.get());
  }
}
