/*
 * Dagger factory that creates the fragment's GroupedProductListFragViewModel through the module.
 * On each get() the six providers are resolved and handed, in the same order, to the static
 * method. That method calls the module's provides method and checks the result for null before
 * returning it.
 */
package com.solvelia.search.productlist.groupedplpfragment.di;

import app.productlist.domain.ProductListRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics2.AnalyticsLogger;

import android.app.Application;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.search.productlist.groupedplpfragment.GroupedProductListFragViewModel;
import com.solvelia.ui.productdescription.helpers.ProductVariantProcessor;

import dagger.internal.Preconditions;

import remoteconfig.RemoteConfigManager;

public final class GroupedProductListFragmentModule_ProvidesGroupedProductListFragViewModelFactory implements Factory<GroupedProductListFragViewModel> {
  /**
   * The module whose provides method builds the view model. It is stored as given and called on
   * every get().
   */
  private final GroupedProductListFragmentModule module;

  /**
   * Application instance; like the other five providers, it is only read inside get().
   */
  private final Provider<Application> applicationProvider;

  private final Provider<IPrefrenceHelper> iPrefrenceHelperProvider;

  /**
   * The repository is passed third to the module method, after the application and the preference
   * helper.
   */
  private final Provider<ProductListRepository> productListRepositoryProvider;

  private final Provider<ProductVariantProcessor> productVariantProcessorProvider;

  private final Provider<AnalyticsLogger> appAnalyticsManagerProvider;

  /**
   * Remote configuration, passed as the last module argument. The same RemoteConfigManager type
   * also feeds the adapter factory.
   */
  private final Provider<RemoteConfigManager> solveliaRemoteConfigProvider;

  public GroupedProductListFragmentModule_ProvidesGroupedProductListFragViewModelFactory(
      GroupedProductListFragmentModule module, Provider<Application> applicationProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<ProductListRepository> productListRepositoryProvider,
      Provider<ProductVariantProcessor> productVariantProcessorProvider,
      Provider<AnalyticsLogger> appAnalyticsManagerProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider) {
    // Stores the module and providers only; nothing is resolved at construction.
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
    this.productListRepositoryProvider = productListRepositoryProvider;
    this.productVariantProcessorProvider = productVariantProcessorProvider;
    this.appAnalyticsManagerProvider = appAnalyticsManagerProvider;
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
  }

  /**
   * Static factory that takes the constructor's seven arguments in the same order.
   */
  public static GroupedProductListFragmentModule_ProvidesGroupedProductListFragViewModelFactory create(
      GroupedProductListFragmentModule module, Provider<Application> applicationProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<ProductListRepository> productListRepositoryProvider,
      Provider<ProductVariantProcessor> productVariantProcessorProvider,
      Provider<AnalyticsLogger> appAnalyticsManagerProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider) {
    return new GroupedProductListFragmentModule_ProvidesGroupedProductListFragViewModelFactory(module, applicationProvider, iPrefrenceHelperProvider, productListRepositoryProvider, productVariantProcessorProvider, appAnalyticsManagerProvider, solveliaRemoteConfigProvider);
  }

  /**
   * Static form taking already-resolved values, so get() and direct callers share one path. The
   * view model is returned only after Preconditions.checkNotNullFromProvides has run on it, so a throw there returns nothing.
   */
  public static GroupedProductListFragViewModel providesGroupedProductListFragViewModel(
      GroupedProductListFragmentModule instance, Application application,
      IPrefrenceHelper iPrefrenceHelper, ProductListRepository productListRepository,
      ProductVariantProcessor productVariantProcessor,
      AnalyticsLogger appAnalyticsManager, RemoteConfigManager solveliaRemoteConfig) {
    // The six dependencies have distinct types, so an argument placed in the wrong position fails
    // to compile instead of reaching the wrong parameter.
    GroupedProductListFragViewModel groupedProductListFragViewModel = instance.providesGroupedProductListFragViewModel(application, iPrefrenceHelper, productListRepository, productVariantProcessor, appAnalyticsManager, solveliaRemoteConfig);
    Preconditions.checkNotNullFromProvides(groupedProductListFragViewModel);
    return groupedProductListFragViewModel;
  }

  @Override
  public GroupedProductListFragViewModel get() {
    // Providers are resolved left to right, application first and remote config last. If one get()
    // throws, the later ones are not called and no view model is built. No instance is cached, so
    // every call yields whatever the module returns for freshly resolved arguments.
    return providesGroupedProductListFragViewModel(module, applicationProvider.get(), iPrefrenceHelperProvider.get(), productListRepositoryProvider.get(), productVariantProcessorProvider.get(), appAnalyticsManagerProvider.get(), solveliaRemoteConfigProvider.get());
  }
}
