package com.solvelia.ui.productdescription;

import analytics2.Marker;
import analytics2.AnalyticsTracker;
import analytics2.AnalyticsLogger;

import favorites.FavoritesViewModel;

import app.config.ConfigRepository;

import android.content.Context;

import app.address.util.PageCategoryResolver;

import com.solvelia.cart.tottusbff.presentation.CartViewModelV2;
import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.productdescription.helpers.ProductVariantProcessor;

import app.remoteconfig.RemoteConfigManager2;

import app.calnefen.CalneFenRepository;

import Nl.b;
import Nl.c_2;

/**
 * Builds ProductDescriptionViewModel from thirteen sources, including a Context, a CartViewModelV2
 * and a FavoritesViewModel, all passed as plain constructor arguments.
 */
public final class ProductDescriptionViewModel_Factory implements b<ProductDescriptionViewModel> {
  private final c_2<IPrefrenceHelper> prefrenceProvider;

  private final c_2<ProductDescriptionRepository> productDescriptionRepositoryProvider;

  /**
   * The Context is whatever this source yields on each get(); nothing here picks which kind of
   * context it is.
   */
  private final c_2<Context> contextProvider;

  private final c_2<ConfigRepository> solveliaConfigurationProvider;

  private final c_2<ProductVariantProcessor> productVariantProcessorProvider;

  private final c_2<RemoteConfigManager2> solveliaRemoteConfigProvider;

  private final c_2<CalneFenRepository> calneFenRepositoryProvider;

  private final c_2<CartViewModelV2> cartViewModelV2Provider;

  private final c_2<FavoritesViewModel> favoritesViewModelProvider;

  private final c_2<Marker> eventTrackerProvider;

  private final c_2<AnalyticsTracker> tagsAnalyticsManagerProvider;

  private final c_2<PageCategoryResolver> solveliaUtilsProvider;

  private final c_2<AnalyticsLogger> appAnalyticsManagerProvider;

  /**
   * All fields are final, so each source is fixed once here and never replaced.
   */
  public ProductDescriptionViewModel_Factory(c_2<IPrefrenceHelper> prefrenceProvider,
      c_2<ProductDescriptionRepository> productDescriptionRepositoryProvider,
      c_2<Context> contextProvider,
      c_2<ConfigRepository> solveliaConfigurationProvider,
      c_2<ProductVariantProcessor> productVariantProcessorProvider,
      c_2<RemoteConfigManager2> solveliaRemoteConfigProvider,
      c_2<CalneFenRepository> calneFenRepositoryProvider,
      c_2<CartViewModelV2> cartViewModelV2Provider,
      c_2<FavoritesViewModel> favoritesViewModelProvider,
      c_2<Marker> eventTrackerProvider,
      c_2<AnalyticsTracker> tagsAnalyticsManagerProvider,
      c_2<PageCategoryResolver> solveliaUtilsProvider,
      c_2<AnalyticsLogger> appAnalyticsManagerProvider) {
    this.prefrenceProvider = prefrenceProvider;
    this.productDescriptionRepositoryProvider = productDescriptionRepositoryProvider;
    this.contextProvider = contextProvider;
    this.solveliaConfigurationProvider = solveliaConfigurationProvider;
    this.productVariantProcessorProvider = productVariantProcessorProvider;
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
    this.calneFenRepositoryProvider = calneFenRepositoryProvider;
    this.cartViewModelV2Provider = cartViewModelV2Provider;
    this.favoritesViewModelProvider = favoritesViewModelProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.tagsAnalyticsManagerProvider = tagsAnalyticsManagerProvider;
    this.solveliaUtilsProvider = solveliaUtilsProvider;
    this.appAnalyticsManagerProvider = appAnalyticsManagerProvider;
  }

  @Override
  public ProductDescriptionViewModel get() {
    // Thirteen get() calls run on every invocation, left to right from the preference helper to
    // the app analytics logger. A throw from any one stops the rest, and no view model is built.
    return newInstance(prefrenceProvider.get(), productDescriptionRepositoryProvider.get(), contextProvider.get(), solveliaConfigurationProvider.get(), productVariantProcessorProvider.get(), solveliaRemoteConfigProvider.get(), calneFenRepositoryProvider.get(), cartViewModelV2Provider.get(), favoritesViewModelProvider.get(), eventTrackerProvider.get(), tagsAnalyticsManagerProvider.get(), solveliaUtilsProvider.get(), appAnalyticsManagerProvider.get());
  }

  public static ProductDescriptionViewModel_Factory create(
      c_2<IPrefrenceHelper> prefrenceProvider,
      c_2<ProductDescriptionRepository> productDescriptionRepositoryProvider,
      c_2<Context> contextProvider,
      c_2<ConfigRepository> solveliaConfigurationProvider,
      c_2<ProductVariantProcessor> productVariantProcessorProvider,
      c_2<RemoteConfigManager2> solveliaRemoteConfigProvider,
      c_2<CalneFenRepository> calneFenRepositoryProvider,
      c_2<CartViewModelV2> cartViewModelV2Provider,
      c_2<FavoritesViewModel> favoritesViewModelProvider,
      c_2<Marker> eventTrackerProvider,
      c_2<AnalyticsTracker> tagsAnalyticsManagerProvider,
      c_2<PageCategoryResolver> solveliaUtilsProvider,
      c_2<AnalyticsLogger> appAnalyticsManagerProvider) {
    return new ProductDescriptionViewModel_Factory(prefrenceProvider, productDescriptionRepositoryProvider, contextProvider, solveliaConfigurationProvider, productVariantProcessorProvider, solveliaRemoteConfigProvider, calneFenRepositoryProvider, cartViewModelV2Provider, favoritesViewModelProvider, eventTrackerProvider, tagsAnalyticsManagerProvider, solveliaUtilsProvider, appAnalyticsManagerProvider);
  }

  /**
   * Takes thirteen parameters of distinct types, in the exact order of the
   * ProductDescriptionViewModel constructor. Adding a dependency means changing the fields, the
   * constructor, create, get and this method together.
   */
  public static ProductDescriptionViewModel newInstance(IPrefrenceHelper prefrence,
      ProductDescriptionRepository productDescriptionRepository, Context context,
      ConfigRepository solveliaConfiguration, ProductVariantProcessor productVariantProcessor,
      RemoteConfigManager2 solveliaRemoteConfig, CalneFenRepository calneFenRepository,
      CartViewModelV2 cartViewModelV2, FavoritesViewModel favoritesViewModel, Marker eventTracker,
      AnalyticsTracker tagsAnalyticsManager, PageCategoryResolver solveliaUtils,
      AnalyticsLogger appAnalyticsManager) {
    return new ProductDescriptionViewModel(prefrence, productDescriptionRepository, context, solveliaConfiguration, productVariantProcessor, solveliaRemoteConfig, calneFenRepository, cartViewModelV2, favoritesViewModel, eventTracker, tagsAnalyticsManager, solveliaUtils, appAnalyticsManager);
  }
}
