/*
 * Supplies ProductDescriptionViewModel objects from thirteen sources. These cover preferences, the
 * repository, an Android Context, static and remote configuration, variant processing,
 * CalneFenRepository, cart and favorites view models, and three analytics objects. create or the
 * constructor stores the sources, and get reads all thirteen once per call in constructor order,
 * then newInstance forwards the values unchanged to the view model constructor. Nothing is cached
 * here, so each get builds a new view model, and any sharing of inputs, such as the Context or the
 * cart view model, depends on how each source is bound.
 */
package com.solvelia.ui.productdescription;

import analytics2.Marker;
import analytics2.AnalyticsTracker;
import analytics2.AnalyticsLogger;

import app.favorites2.FavoritesViewModel;

import app.config.ConfigRepository;

import android.content.Context;

import app.address.util.PageCategoryResolver;

import com.solvelia.cart.tottusbff.presentation.CartViewModelV2;
import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.productdescription.helpers.ProductVariantProcessor;

import remoteconfig.RemoteConfigManager;

import app.calnefen.CalneFenRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductDescriptionViewModel_Factory implements Factory<ProductDescriptionViewModel> {
  private final Provider<IPrefrenceHelper> prefrenceProvider;

  private final Provider<ProductDescriptionRepository> productDescriptionRepositoryProvider;

  /**
   * The view model receives a Context through its constructor, and the bound source, not this
   * factory, decides which Context that is.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ConfigRepository> solveliaConfigurationProvider;

  private final Provider<ProductVariantProcessor> productVariantProcessorProvider;

  private final Provider<RemoteConfigManager> solveliaRemoteConfigProvider;

  private final Provider<CalneFenRepository> calneFenRepositoryProvider;

  /**
   * This source is typed CartViewModelV2, unlike the CartViewModel that
   * ProductDescriptionActivity_MembersInjector writes into the activity, so the two values come
   * from different sources.
   */
  private final Provider<CartViewModelV2> cartViewModelV2Provider;

  private final Provider<FavoritesViewModel> favoritesViewModelProvider;

  /**
   * This source is typed Marker, while the activity's field with the same name is an
   * AnalyticsService, so the name alone does not show which tracker type is meant.
   */
  private final Provider<Marker> eventTrackerProvider;

  /**
   * The activity also receives an AnalyticsTracker and an AnalyticsLogger, but the view model gets
   * them from its own sources.
   */
  private final Provider<AnalyticsTracker> tagsAnalyticsManagerProvider;

  /**
   * The activity also receives a PageCategoryResolver as solveliaUtils, and here it is the twelfth
   * constructor argument.
   */
  private final Provider<PageCategoryResolver> solveliaUtilsProvider;

  private final Provider<AnalyticsLogger> appAnalyticsManagerProvider;

  /**
   * Stores the thirteen sources without reading them. A null source is kept and only fails, with a
   * NullPointerException, when get reaches it.
   */
  public ProductDescriptionViewModel_Factory(Provider<IPrefrenceHelper> prefrenceProvider,
      Provider<ProductDescriptionRepository> productDescriptionRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<ConfigRepository> solveliaConfigurationProvider,
      Provider<ProductVariantProcessor> productVariantProcessorProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider,
      Provider<CalneFenRepository> calneFenRepositoryProvider,
      Provider<CartViewModelV2> cartViewModelV2Provider,
      Provider<FavoritesViewModel> favoritesViewModelProvider,
      Provider<Marker> eventTrackerProvider,
      Provider<AnalyticsTracker> tagsAnalyticsManagerProvider,
      Provider<PageCategoryResolver> solveliaUtilsProvider,
      Provider<AnalyticsLogger> appAnalyticsManagerProvider) {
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
    // Reads run left to right, and a source that throws stops the call, so the sources after it
    // are not read and no view model is built. For example, if the Context source throws, only the
    // preference and repository sources have been read.
    return newInstance(prefrenceProvider.get(), productDescriptionRepositoryProvider.get(), contextProvider.get(), solveliaConfigurationProvider.get(), productVariantProcessorProvider.get(), solveliaRemoteConfigProvider.get(), calneFenRepositoryProvider.get(), cartViewModelV2Provider.get(), favoritesViewModelProvider.get(), eventTrackerProvider.get(), tagsAnalyticsManagerProvider.get(), solveliaUtilsProvider.get(), appAnalyticsManagerProvider.get());
  }

  public static ProductDescriptionViewModel_Factory create(
      Provider<IPrefrenceHelper> prefrenceProvider,
      Provider<ProductDescriptionRepository> productDescriptionRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<ConfigRepository> solveliaConfigurationProvider,
      Provider<ProductVariantProcessor> productVariantProcessorProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider,
      Provider<CalneFenRepository> calneFenRepositoryProvider,
      Provider<CartViewModelV2> cartViewModelV2Provider,
      Provider<FavoritesViewModel> favoritesViewModelProvider,
      Provider<Marker> eventTrackerProvider,
      Provider<AnalyticsTracker> tagsAnalyticsManagerProvider,
      Provider<PageCategoryResolver> solveliaUtilsProvider,
      Provider<AnalyticsLogger> appAnalyticsManagerProvider) {
    return new ProductDescriptionViewModel_Factory(prefrenceProvider, productDescriptionRepositoryProvider, contextProvider, solveliaConfigurationProvider, productVariantProcessorProvider, solveliaRemoteConfigProvider, calneFenRepositoryProvider, cartViewModelV2Provider, favoritesViewModelProvider, eventTrackerProvider, tagsAnalyticsManagerProvider, solveliaUtilsProvider, appAnalyticsManagerProvider);
  }

  /**
   * Builds the view model from values already in hand. The parameter order must match the
   * ProductDescriptionViewModel constructor, which receives exactly the values that get reads.
   */
  public static ProductDescriptionViewModel newInstance(IPrefrenceHelper prefrence,
      ProductDescriptionRepository productDescriptionRepository, Context context,
      ConfigRepository solveliaConfiguration, ProductVariantProcessor productVariantProcessor,
      RemoteConfigManager solveliaRemoteConfig, CalneFenRepository calneFenRepository,
      CartViewModelV2 cartViewModelV2, FavoritesViewModel favoritesViewModel, Marker eventTracker,
      AnalyticsTracker tagsAnalyticsManager, PageCategoryResolver solveliaUtils,
      AnalyticsLogger appAnalyticsManager) {
    return new ProductDescriptionViewModel(prefrence, productDescriptionRepository, context, solveliaConfiguration, productVariantProcessor, solveliaRemoteConfig, calneFenRepository, cartViewModelV2, favoritesViewModel, eventTracker, tagsAnalyticsManager, solveliaUtils, appAnalyticsManager);
  }
}
