/*
 * Writes eight dependencies into a CheckoutSuccessFragment: a ViewModel factory, two configuration
 * sources, preferences, a HomeDataStore, a CheckoutBannersAdapter, an AppContextHolder and a
 * RemoteConfigRepository. Providers are stored at construction, and injectMembers reads each once
 * and assigns the result, so the fragment's fields are only usable after that call. The static
 * inject methods do single assignments with values supplied by the caller, and nothing is cached
 * between calls.
 */
package com.solvelia.checkoutv2.presentation.checkoutsuccess;

import dagger.internal.Provider;

import app.checkout.success.CheckoutBannersAdapter;

import app.config.ConfigRepository;

import app.context.AppContextHolder;

import app.database.HomeDataStore;

import dagger.MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.database.prefrences.IPrefrenceHelper;

import config.remote.RemoteConfigRepository;

import remoteconfig.RemoteConfigManager;

public final class CheckoutSuccessFragment_MembersInjector implements MembersInjector<CheckoutSuccessFragment> {
  /**
   * Only provider whose field, viewModelFactory, is assigned directly in injectMembers instead of
   * through a static setter in this class.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ConfigRepository> solveliaConfigurationProvider;

  private final Provider<RemoteConfigManager> solveliaRemoteConfigProvider;

  private final Provider<IPrefrenceHelper> iPrefrenceHelperProvider;

  /**
   * HomeDataStore is stored as dbHelper here, the same type and name that
   * CheckoutSuccessRepo_Factory takes for the repository.
   */
  private final Provider<HomeDataStore> dbHelperProvider;

  /**
   * The CheckoutBannersAdapter lands in a field named checkoutSuccessAdapter, so searches for the
   * type and for the field turn up different names.
   */
  private final Provider<CheckoutBannersAdapter> checkoutSuccessAdapterProvider;

  /**
   * The AppContextHolder provider fills the zalbetiaHelper field, and injectZalbetiaHelper is the
   * only setter for it here.
   */
  private final Provider<AppContextHolder> zalbetiaHelperProvider;

  /**
   * The RemoteConfigRepository goes into the firebaseManager field, distinct from the
   * RemoteConfigManager that fills solveliaRemoteConfig.
   */
  private final Provider<RemoteConfigRepository> firebaseManagerProvider;

  /**
   * All eight types are distinct, including the two remote-config types RemoteConfigManager and
   * RemoteConfigRepository, so swapping arguments fails to compile.
   */
  public CheckoutSuccessFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConfigRepository> solveliaConfigurationProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<HomeDataStore> dbHelperProvider,
      Provider<CheckoutBannersAdapter> checkoutSuccessAdapterProvider,
      Provider<AppContextHolder> zalbetiaHelperProvider,
      Provider<RemoteConfigRepository> firebaseManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.solveliaConfigurationProvider = solveliaConfigurationProvider;
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.checkoutSuccessAdapterProvider = checkoutSuccessAdapterProvider;
    this.zalbetiaHelperProvider = zalbetiaHelperProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
  }

  /**
   * Returns a fresh injector on each call; it holds only the providers, so several injectors built
   * from the same providers behave alike.
   */
  public static MembersInjector<CheckoutSuccessFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConfigRepository> solveliaConfigurationProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<HomeDataStore> dbHelperProvider,
      Provider<CheckoutBannersAdapter> checkoutSuccessAdapterProvider,
      Provider<AppContextHolder> zalbetiaHelperProvider,
      Provider<RemoteConfigRepository> firebaseManagerProvider) {
    return new CheckoutSuccessFragment_MembersInjector(viewModelFactoryProvider, solveliaConfigurationProvider, solveliaRemoteConfigProvider, iPrefrenceHelperProvider, dbHelperProvider, checkoutSuccessAdapterProvider, zalbetiaHelperProvider, firebaseManagerProvider);
  }

  /**
   * Each static setter is a bare field write with no null check, so passing null simply clears the
   * field.
   */
  public static void injectCheckoutSuccessAdapter(CheckoutSuccessFragment instance,
      CheckoutBannersAdapter checkoutSuccessAdapter) {
    instance.checkoutSuccessAdapter = checkoutSuccessAdapter;
  }

  public static void injectDbHelper(CheckoutSuccessFragment instance, HomeDataStore dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectFirebaseManager(CheckoutSuccessFragment instance,
      RemoteConfigRepository firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  public static void injectIPrefrenceHelper(CheckoutSuccessFragment instance,
      IPrefrenceHelper iPrefrenceHelper) {
    instance.iPrefrenceHelper = iPrefrenceHelper;
  }

  public static void injectZalbetiaHelper(CheckoutSuccessFragment instance,
      AppContextHolder zalbetiaHelper) {
    instance.zalbetiaHelper = zalbetiaHelper;
  }

  public static void injectSolveliaConfiguration(CheckoutSuccessFragment instance,
      ConfigRepository solveliaConfiguration) {
    instance.solveliaConfiguration = solveliaConfiguration;
  }

  public static void injectSolveliaRemoteConfig(CheckoutSuccessFragment instance,
      RemoteConfigManager solveliaRemoteConfig) {
    instance.solveliaRemoteConfig = solveliaRemoteConfig;
  }

  @Override
  public void injectMembers(CheckoutSuccessFragment instance) {
    // Order here follows the constructor parameters; if a provider throws, fields already written
    // stay set while the remaining ones are left unchanged.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    injectSolveliaConfiguration(instance, solveliaConfigurationProvider.get());
    injectSolveliaRemoteConfig(instance, solveliaRemoteConfigProvider.get());
    injectIPrefrenceHelper(instance, iPrefrenceHelperProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    // Whether the fragment gets a new adapter per injection depends on the provider's scope; this
    // line just assigns whatever the provider returns.
    injectCheckoutSuccessAdapter(instance, checkoutSuccessAdapterProvider.get());
    injectZalbetiaHelper(instance, zalbetiaHelperProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
  }
}
