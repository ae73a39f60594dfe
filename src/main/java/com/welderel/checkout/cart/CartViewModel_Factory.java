/*
 * Dagger factory that builds CartViewModel from fifteen injected dependencies, each held as a
 * Provider. get resolves every Provider once per call, in constructor order, and passes the
 * results to newInstance, which calls the CartViewModel constructor directly. create is the static
 * entry point for building the factory, and newInstance lets code that already holds the
 * dependency objects skip the Providers. Because get asks each Provider anew, whether two
 * CartViewModel instances share a dependency depends on that Provider's scope, not on this class.
 */
package com.welderel.checkout.cart;

import com.welderel.base.recommendation.repository.RecoRepository;
import com.welderel.base.utils.headers.HeadersHelper;
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper;
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper;
import com.welderel.checkout.base.helper.CheckoutLibraryHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper;
import com.welderel.checkout.cart.analytics.helper.CartAnalyticsHelper;
import com.welderel.checkout.cart.util.CartHelper;

import core.mobile.cart.api.CartRepository;
import core.mobile.session.common.CoreUserProfileHelper;
import core.mobile.session.common.FeatureFlagHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CartViewModel_Factory implements Factory<CartViewModel> {
  /**
   * Supplies the CheckoutLibraryHelper that becomes the first CartViewModel constructor argument,
   * named selectedZoneDataSource here.
   */
  private final Provider<CheckoutLibraryHelper> selectedZoneDataSourceProvider;

  private final Provider<CheckoutZoneManagerHelper> zoneManagerHelperProvider;

  private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<CheckoutFirebaseRCManager> firebaseRemoteConfigManagerProvider;

  /**
   * Supplies the checkout-specific CheckoutFeatureFlagHelper, a separate argument from the
   * FeatureFlagHelper given by featureFlagHelperProvider.
   */
  private final Provider<CheckoutFeatureFlagHelper> featureFlagManagerProvider;

  /**
   * CartRepository here is the core.mobile.cart.api type, not the com.solvelia.cart.service class
   * of the same simple name that CartFragmentResultFunction imports; mixing the two imports would
   * not compile against CartViewModel.
   */
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<RecoRepository> recoRepositoryProvider;

  private final Provider<CartAnalyticsHelper> cartAnalyticsHelperProvider;

  private final Provider<HeadersHelper> headersHelperProvider;

  private final Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

  private final Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider;

  private final Provider<CartHelper> cartHelperProvider;

  /**
   * Both dispatcher Providers have the type CoroutineDispatcher, so the compiler cannot catch them
   * being passed in the wrong order. io comes before main in every parameter list here and in the
   * CartViewModel call.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public CartViewModel_Factory(
      Provider<CheckoutLibraryHelper> selectedZoneDataSourceProvider,
      Provider<CheckoutZoneManagerHelper> zoneManagerHelperProvider,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CheckoutFirebaseRCManager> firebaseRemoteConfigManagerProvider,
      Provider<CheckoutFeatureFlagHelper> featureFlagManagerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<RecoRepository> recoRepositoryProvider,
      Provider<CartAnalyticsHelper> cartAnalyticsHelperProvider,
      Provider<HeadersHelper> headersHelperProvider,
      Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider,
      Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider,
      Provider<CartHelper> cartHelperProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    // The constructor only stores the Providers and calls none of them, so no dependency is
    // created until get runs.
    this.selectedZoneDataSourceProvider = selectedZoneDataSourceProvider;
    this.zoneManagerHelperProvider = zoneManagerHelperProvider;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.recoRepositoryProvider = recoRepositoryProvider;
    this.cartAnalyticsHelperProvider = cartAnalyticsHelperProvider;
    this.headersHelperProvider = headersHelperProvider;
    this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
    this.checkoutBaseUrlUtilHelperProvider = checkoutBaseUrlUtilHelperProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public CartViewModel get() {
    // Each call builds a new CartViewModel and calls get on all fifteen Providers, in field order.
    // If any Provider throws, the exception propagates and the CartViewModel constructor is never
    // reached.
    return newInstance(selectedZoneDataSourceProvider.get(), zoneManagerHelperProvider.get(), coreUserProfileHelperProvider.get(), featureFlagHelperProvider.get(), firebaseRemoteConfigManagerProvider.get(), featureFlagManagerProvider.get(), cartRepositoryProvider.get(), recoRepositoryProvider.get(), cartAnalyticsHelperProvider.get(), headersHelperProvider.get(), checkoutSharedPrefsHelperProvider.get(), checkoutBaseUrlUtilHelperProvider.get(), cartHelperProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static CartViewModel_Factory create(
      Provider<CheckoutLibraryHelper> selectedZoneDataSourceProvider,
      Provider<CheckoutZoneManagerHelper> zoneManagerHelperProvider,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CheckoutFirebaseRCManager> firebaseRemoteConfigManagerProvider,
      Provider<CheckoutFeatureFlagHelper> featureFlagManagerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<RecoRepository> recoRepositoryProvider,
      Provider<CartAnalyticsHelper> cartAnalyticsHelperProvider,
      Provider<HeadersHelper> headersHelperProvider,
      Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider,
      Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider,
      Provider<CartHelper> cartHelperProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    // Only wraps the Providers; it adds nothing beyond what the constructor does.
    return new CartViewModel_Factory(selectedZoneDataSourceProvider, zoneManagerHelperProvider, coreUserProfileHelperProvider, featureFlagHelperProvider, firebaseRemoteConfigManagerProvider, featureFlagManagerProvider, cartRepositoryProvider, recoRepositoryProvider, cartAnalyticsHelperProvider, headersHelperProvider, checkoutSharedPrefsHelperProvider, checkoutBaseUrlUtilHelperProvider, cartHelperProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  public static CartViewModel newInstance(CheckoutLibraryHelper selectedZoneDataSource,
      CheckoutZoneManagerHelper zoneManagerHelper, CoreUserProfileHelper coreUserProfileHelper,
      FeatureFlagHelper featureFlagHelper,
      CheckoutFirebaseRCManager firebaseRemoteConfigManager,
      CheckoutFeatureFlagHelper featureFlagManager, CartRepository cartRepository,
      RecoRepository recoRepository, CartAnalyticsHelper cartAnalyticsHelper,
      HeadersHelper headersHelper, CheckoutSharedPrefsHelper checkoutSharedPrefsHelper,
      CheckoutBaseUrlUtilHelper checkoutBaseUrlUtilHelper, CartHelper cartHelper,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher) {
    // Passes the resolved dependencies straight to the CartViewModel constructor in the same
    // order, with the io dispatcher before the main dispatcher.
    return new CartViewModel(selectedZoneDataSource, zoneManagerHelper, coreUserProfileHelper, featureFlagHelper, firebaseRemoteConfigManager, featureFlagManager, cartRepository, recoRepository, cartAnalyticsHelper, headersHelper, checkoutSharedPrefsHelper, checkoutBaseUrlUtilHelper, cartHelper, ioDispatcher, mainDispatcher);
  }
}
