/*
 * Fills the dependency fields of an already constructed ProductDescriptionActivity from sixteen
 * Provider sources. create or the constructor stores the sources, and injectMembers then reads
 * each source once, in a fixed order, and writes the result into the matching activity field. Most
 * writes go through the public static inject methods, so the same single-field writes can also be
 * done by hand. The activity must go through injectMembers before it reads any of these fields,
 * because nothing else here sets them, and injecting twice replaces every field with newly
 * supplied values.
 */
package com.solvelia.ui.productdescription;

import analytics2.AnalyticsService;
import analytics2.AnalyticsTracker;
import analytics2.AnalyticsLogger;

import dagger.MembersInjector;

import app.favorites2.FavoritesViewModel;

import app.config.ConfigRepository;

import app.address.util.PageCategoryResolver;

import dagger.internal.Provider;

import dagger.android.DispatchingAndroidInjector;

import app.digits.BaseActivityHelper;

import app.evdabex.EvdaBexViewModel;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.addressv2.addressList.presentation.AddressListViewModelV2;
import com.solvelia.cart.service.CartViewModel;
import com.solvelia.database.prefrences.IPrefrenceHelper;

import remoteconfig.RemoteConfigManager;

import app.handlers.CustomerViewModel;

public final class ProductDescriptionActivity_MembersInjector implements MembersInjector<ProductDescriptionActivity> {
  /**
   * Feeds the baseActivityHelper field, which is the only field injectMembers writes directly
   * rather than through a static inject method.
   */
  private final Provider<BaseActivityHelper> baseActivityHelperProvider;

  /**
   * The activity receives a CartViewModel, while ProductDescriptionViewModel_Factory takes a
   * CartViewModelV2, so these are separate sources of different types.
   */
  private final Provider<ProductDescriptionViewModel> productDescriptionViewModelProvider;

  private final Provider<CartViewModel> cartViewModelProvider;

  private final Provider<FavoritesViewModel> favoritesViewModelProvider;

  /**
   * CustomerViewModel also reaches MyCardsViewModel and PaymentUtils through their factories, and
   * the activity gets its own read of this source.
   */
  private final Provider<CustomerViewModel> customerViewModelProvider;

  private final Provider<EvdaBexViewModel> evdaBexViewModelProvider;

  private final Provider<AddressListViewModelV2> addressListViewModelV2Provider;

  private final Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider;

  /**
   * These three analytics sources are read in injectMembers right after the fragment injector and
   * before the preference helper.
   */
  private final Provider<AnalyticsLogger> appAnalyticsManagerProvider;

  private final Provider<AnalyticsTracker> tagsAnalyticsManagerProvider;

  private final Provider<AnalyticsService> eventTrackerProvider;

  private final Provider<IPrefrenceHelper> iPrefrenceHelperProvider;

  /**
   * Remote config and static config come from two separate sources, typed RemoteConfigManager and
   * ConfigRepository.
   */
  private final Provider<RemoteConfigManager> solveliaRemoteConfigProvider;

  private final Provider<ConfigRepository> solveliaConfigurationProvider;

  /**
   * Supplies an androidx ViewModelProvider.Factory, which is stored as a plain field next to the
   * view models that are injected directly.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PageCategoryResolver> solveliaUtilsProvider;

  /**
   * Stores the sixteen sources without reading any. A null source is accepted here and only fails,
   * with a NullPointerException, when injectMembers calls get on it.
   */
  public ProductDescriptionActivity_MembersInjector(
      Provider<BaseActivityHelper> baseActivityHelperProvider,
      Provider<ProductDescriptionViewModel> productDescriptionViewModelProvider,
      Provider<CartViewModel> cartViewModelProvider,
      Provider<FavoritesViewModel> favoritesViewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<EvdaBexViewModel> evdaBexViewModelProvider,
      Provider<AddressListViewModelV2> addressListViewModelV2Provider,
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
      Provider<AnalyticsLogger> appAnalyticsManagerProvider,
      Provider<AnalyticsTracker> tagsAnalyticsManagerProvider,
      Provider<AnalyticsService> eventTrackerProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider,
      Provider<ConfigRepository> solveliaConfigurationProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PageCategoryResolver> solveliaUtilsProvider) {
    this.baseActivityHelperProvider = baseActivityHelperProvider;
    this.productDescriptionViewModelProvider = productDescriptionViewModelProvider;
    this.cartViewModelProvider = cartViewModelProvider;
    this.favoritesViewModelProvider = favoritesViewModelProvider;
    this.customerViewModelProvider = customerViewModelProvider;
    this.evdaBexViewModelProvider = evdaBexViewModelProvider;
    this.addressListViewModelV2Provider = addressListViewModelV2Provider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.appAnalyticsManagerProvider = appAnalyticsManagerProvider;
    this.tagsAnalyticsManagerProvider = tagsAnalyticsManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
    this.solveliaConfigurationProvider = solveliaConfigurationProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.solveliaUtilsProvider = solveliaUtilsProvider;
  }

  /**
   * Callers get back only the MembersInjector type, not this concrete class.
   */
  public static MembersInjector<ProductDescriptionActivity> create(
      Provider<BaseActivityHelper> baseActivityHelperProvider,
      Provider<ProductDescriptionViewModel> productDescriptionViewModelProvider,
      Provider<CartViewModel> cartViewModelProvider,
      Provider<FavoritesViewModel> favoritesViewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<EvdaBexViewModel> evdaBexViewModelProvider,
      Provider<AddressListViewModelV2> addressListViewModelV2Provider,
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
      Provider<AnalyticsLogger> appAnalyticsManagerProvider,
      Provider<AnalyticsTracker> tagsAnalyticsManagerProvider,
      Provider<AnalyticsService> eventTrackerProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider,
      Provider<ConfigRepository> solveliaConfigurationProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PageCategoryResolver> solveliaUtilsProvider) {
    // Each call makes a new injector that holds the given sources, and injectors from separate
    // create calls share nothing except those sources.
    return new ProductDescriptionActivity_MembersInjector(baseActivityHelperProvider, productDescriptionViewModelProvider, cartViewModelProvider, favoritesViewModelProvider, customerViewModelProvider, evdaBexViewModelProvider, addressListViewModelV2Provider, fragmentDispatchingAndroidInjectorProvider, appAnalyticsManagerProvider, tagsAnalyticsManagerProvider, eventTrackerProvider, iPrefrenceHelperProvider, solveliaRemoteConfigProvider, solveliaConfigurationProvider, viewModelFactoryProvider, solveliaUtilsProvider);
  }

  /**
   * A null activity causes a NullPointerException on the first field write, and by then the
   * baseActivityHelper source has already been read.
   */
  @Override
  public void injectMembers(ProductDescriptionActivity instance) {
    // Written by direct assignment, so baseActivityHelper must be visible from this package, and
    // no injectBaseActivityHelper method exists for setting it by hand.
    instance.baseActivityHelper = baseActivityHelperProvider.get();
    // Writes run one after another in this order. If a source throws, the fields above it are
    // already set and the fields below keep their old values. For example, a failing eventTracker
    // source leaves the view models and the first two analytics fields set, while
    // iPrefrenceHelper, both configs, the factory and solveliaUtils stay untouched.
    injectProductDescriptionViewModel(instance, productDescriptionViewModelProvider.get());
    injectCartViewModel(instance, cartViewModelProvider.get());
    injectFavoritesViewModel(instance, favoritesViewModelProvider.get());
    injectCustomerViewModel(instance, customerViewModelProvider.get());
    injectEvdaBexViewModel(instance, evdaBexViewModelProvider.get());
    injectAddressListViewModelV2(instance, addressListViewModelV2Provider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectAppAnalyticsManager(instance, appAnalyticsManagerProvider.get());
    injectTagsAnalyticsManager(instance, tagsAnalyticsManagerProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
    injectIPrefrenceHelper(instance, iPrefrenceHelperProvider.get());
    injectSolveliaRemoteConfig(instance, solveliaRemoteConfigProvider.get());
    injectSolveliaConfiguration(instance, solveliaConfigurationProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // This is the last write, so when it runs every other field has already been replaced, and a
    // failure here leaves only solveliaUtils stale.
    injectSolveliaUtils(instance, solveliaUtilsProvider.get());
  }

  /**
   * Each static inject method writes one field with no check and no other effect, so a null
   * argument is stored as is and any earlier value is overwritten. These methods set a single
   * field without reading any Provider source.
   */
  public static void injectProductDescriptionViewModel(ProductDescriptionActivity instance,
      ProductDescriptionViewModel productDescriptionViewModel) {
    // Replaces only the view model reference, and the old view model, if any, is not cleared or
    // released here.
    instance.productDescriptionViewModel = productDescriptionViewModel;
  }

  public static void injectCartViewModel(ProductDescriptionActivity instance,
      CartViewModel cartViewModel) {
    instance.cartViewModel = cartViewModel;
  }

  public static void injectFavoritesViewModel(ProductDescriptionActivity instance,
      FavoritesViewModel favoritesViewModel) {
    instance.favoritesViewModel = favoritesViewModel;
  }

  public static void injectCustomerViewModel(ProductDescriptionActivity instance,
      CustomerViewModel customerViewModel) {
    instance.customerViewModel = customerViewModel;
  }

  public static void injectEvdaBexViewModel(ProductDescriptionActivity instance,
      EvdaBexViewModel evdaBexViewModel) {
    instance.evdaBexViewModel = evdaBexViewModel;
  }

  public static void injectAddressListViewModelV2(ProductDescriptionActivity instance,
      AddressListViewModelV2 addressListViewModelV2) {
    instance.addressListViewModelV2 = addressListViewModelV2;
  }

  /**
   * The field must accept a DispatchingAndroidInjector over Object, the exact type passed here.
   */
  public static void injectFragmentDispatchingAndroidInjector(ProductDescriptionActivity instance,
      DispatchingAndroidInjector<Object> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  /**
   * appAnalyticsManager takes an AnalyticsLogger, the same type that
   * ProductDescriptionViewModel_Factory passes to its view model under the same name.
   */
  public static void injectAppAnalyticsManager(ProductDescriptionActivity instance,
      AnalyticsLogger appAnalyticsManager) {
    instance.appAnalyticsManager = appAnalyticsManager;
  }

  public static void injectTagsAnalyticsManager(ProductDescriptionActivity instance,
      AnalyticsTracker tagsAnalyticsManager) {
    instance.tagsAnalyticsManager = tagsAnalyticsManager;
  }

  /**
   * The AnalyticsService source feeds the eventTracker field; the type, not the name, decides which source
   * is used.
   */
  public static void injectEventTracker(ProductDescriptionActivity instance, AnalyticsService eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectIPrefrenceHelper(ProductDescriptionActivity instance,
      IPrefrenceHelper iPrefrenceHelper) {
    instance.iPrefrenceHelper = iPrefrenceHelper;
  }

  /**
   * The activity and its view model each receive a RemoteConfigManager from their own source,
   * which may or may not give the same object.
   */
  public static void injectSolveliaRemoteConfig(ProductDescriptionActivity instance,
      RemoteConfigManager solveliaRemoteConfig) {
    instance.solveliaRemoteConfig = solveliaRemoteConfig;
  }

  public static void injectSolveliaConfiguration(ProductDescriptionActivity instance,
      ConfigRepository solveliaConfiguration) {
    instance.solveliaConfiguration = solveliaConfiguration;
  }

  /**
   * Only stores the factory and does not create any view model from it.
   */
  public static void injectViewModelFactory(ProductDescriptionActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSolveliaUtils(ProductDescriptionActivity instance,
      PageCategoryResolver solveliaUtils) {
    instance.solveliaUtils = solveliaUtils;
  }
}
