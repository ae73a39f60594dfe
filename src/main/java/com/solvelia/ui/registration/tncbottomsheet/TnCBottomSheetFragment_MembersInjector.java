/*
 * Fills five dependency fields of a TnCBottomSheetFragment from providers that it keeps from
 * construction. Each injectMembers call reads every provider once. It assigns the child injector
 * and the view model factory directly, and the remote config, preference helper and data manager
 * through static helpers. Those helpers can also set one field alone. Unlike the view model
 * factory above, no view model is injected here, so the fragment gets its view model only through
 * viewModelFactory.
 */
package com.solvelia.ui.registration.tncbottomsheet;

import app.data.repository.DataManager;

import dagger.android.DispatchingAndroidInjector;

import dagger.internal.Provider;

import dagger.MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.database.prefrences.IPrefrenceHelper;

import remoteconfig.RemoteConfigManager;

public final class TnCBottomSheetFragment_MembersInjector implements MembersInjector<TnCBottomSheetFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteConfigManager> solveliaRemoteConfigProvider;

  private final Provider<IPrefrenceHelper> iPrefrenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Only stores the five providers, so nothing is resolved until injectMembers runs.
   */
  public TnCBottomSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Same as calling the constructor, with the parameters in the same order.
   */
  public static MembersInjector<TnCBottomSheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new TnCBottomSheetFragment_MembersInjector(mChildFragmentInjectorProvider, viewModelFactoryProvider, solveliaRemoteConfigProvider, iPrefrenceHelperProvider, dataManagerProvider);
  }

  /**
   * Each static helper writes its field directly, with no null check, so the fragment field must
   * be visible from this package.
   */
  public static void injectDataManager(TnCBottomSheetFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectIPrefrenceHelper(TnCBottomSheetFragment instance,
      IPrefrenceHelper iPrefrenceHelper) {
    instance.iPrefrenceHelper = iPrefrenceHelper;
  }

  public static void injectSolveliaRemoteConfig(TnCBottomSheetFragment instance,
      RemoteConfigManager solveliaRemoteConfig) {
    instance.solveliaRemoteConfig = solveliaRemoteConfig;
  }

  /**
   * Every call reassigns all five fields, so calling it again replaces them with whatever the
   * providers return at that time.
   */
  @Override
  public void injectMembers(TnCBottomSheetFragment instance) {
    instance.mChildFragmentInjector = mChildFragmentInjectorProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    injectSolveliaRemoteConfig(instance, solveliaRemoteConfigProvider.get());
    injectIPrefrenceHelper(instance, iPrefrenceHelperProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }
}
