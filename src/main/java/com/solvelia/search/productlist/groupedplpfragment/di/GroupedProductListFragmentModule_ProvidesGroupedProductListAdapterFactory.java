/*
 * Dagger factory that builds GroupedProductListAdapter by calling the module's provides method
 * with three resolved dependencies. get() resolves the preference helper, configuration and remote
 * config providers, then hands them to the static providesGroupedProductListAdapter, which calls
 * the module and rejects a null result.
 */
package com.solvelia.search.productlist.groupedplpfragment.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.config.ConfigRepository;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.search.productlist.groupedplpfragment.GroupedProductListAdapter;

import dagger.internal.Preconditions;

import remoteconfig.RemoteConfigManager;

public final class GroupedProductListFragmentModule_ProvidesGroupedProductListAdapterFactory implements Factory<GroupedProductListAdapter> {
  /**
   * The module instance whose provides method does the actual construction. It is used as given
   * and never replaced.
   */
  private final GroupedProductListFragmentModule module;

  private final Provider<IPrefrenceHelper> iPrefrenceHelperProvider;

  private final Provider<ConfigRepository> solveliaConfigurationProvider;

  private final Provider<RemoteConfigManager> solveliaRemoteConfigProvider;

  public GroupedProductListFragmentModule_ProvidesGroupedProductListAdapterFactory(
      GroupedProductListFragmentModule module,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<ConfigRepository> solveliaConfigurationProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider) {
    this.module = module;
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
    this.solveliaConfigurationProvider = solveliaConfigurationProvider;
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
  }

  /**
   * Takes the same arguments as the constructor; it only stores them and resolves nothing.
   */
  public static GroupedProductListFragmentModule_ProvidesGroupedProductListAdapterFactory create(
      GroupedProductListFragmentModule module,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<ConfigRepository> solveliaConfigurationProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider) {
    return new GroupedProductListFragmentModule_ProvidesGroupedProductListAdapterFactory(module, iPrefrenceHelperProvider, solveliaConfigurationProvider, solveliaRemoteConfigProvider);
  }

  public static GroupedProductListAdapter providesGroupedProductListAdapter(
      GroupedProductListFragmentModule instance, IPrefrenceHelper iPrefrenceHelper,
      ConfigRepository solveliaConfiguration, RemoteConfigManager solveliaRemoteConfig) {
    GroupedProductListAdapter groupedProductListAdapter = instance.providesGroupedProductListAdapter(iPrefrenceHelper, solveliaConfiguration, solveliaRemoteConfig);
    // Dagger's check throws NullPointerException when the module returns null, so callers never
    // receive a null adapter.
    Preconditions.checkNotNullFromProvides(groupedProductListAdapter);
    return groupedProductListAdapter;
  }

  @Override
  public GroupedProductListAdapter get() {
    // Each get() resolves all three providers and calls the module again. This factory caches
    // nothing, so any reuse of the adapter must come from the providers or an outer scope.
    return providesGroupedProductListAdapter(module, iPrefrenceHelperProvider.get(), solveliaConfigurationProvider.get(), solveliaRemoteConfigProvider.get());
  }
}
