/*
 * Builds address autocomplete view models for Dagger from eight providers, one per constructor
 * dependency. The constructor or create() stores the providers. Each get() call asks every
 * provider for a value at that moment, casts it to the expected type and hands all eight to
 * newInstance(), which calls the view model constructor in the same argument order. Nothing is
 * cached here, so whether repeated get() calls share dependencies depends on how each provider is
 * scoped.
 */
package com.welderel.checkout.shipping.address.autocomplete;

import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper;
import com.welderel.checkout.base.helper.CheckoutFirebaseCrashlyticsHelper;
import com.welderel.checkout.base.helper.CheckoutLoggerHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.shipping.address.addresslist.datasource.AddressRepository;

import core.mobile.address.ShippingAddressRepository;
import core.mobile.session.common.CoreUserProfileHelper;

public final class AddressAutoCompleteViewModel_Factory implements dagger.internal.Factory {
  /**
   * Providers are held as raw types, so the casts in get() are the only type check. A provider
   * bound to the wrong type fails with ClassCastException when get() runs, not when the factory is
   * built.
   */
  private final dagger.internal.Provider addressRepositoryProvider;

  private final dagger.internal.Provider shippingAddressRepositoryProvider;

  private final dagger.internal.Provider coreUserProfileHelperProvider;

  private final dagger.internal.Provider firebaseRemoteConfigManagerProvider;

  private final dagger.internal.Provider checkoutLoggerHelperProvider;

  private final dagger.internal.Provider checkoutSharedPrefsHelperProvider;

  private final dagger.internal.Provider checkoutBaseUrlUtilHelperProvider;

  private final dagger.internal.Provider checkoutFirebaseCrashlyticsHelperProvider;

  /**
   * The parameter order must match create() and newInstance(). Swapping two providers of different
   * types surfaces only as a cast failure in get().
   */
  public AddressAutoCompleteViewModel_Factory(
      dagger.internal.Provider addressRepositoryProvider,
      dagger.internal.Provider shippingAddressRepositoryProvider,
      dagger.internal.Provider coreUserProfileHelperProvider,
      dagger.internal.Provider firebaseRemoteConfigManagerProvider,
      dagger.internal.Provider checkoutLoggerHelperProvider,
      dagger.internal.Provider checkoutSharedPrefsHelperProvider,
      dagger.internal.Provider checkoutBaseUrlUtilHelperProvider,
      dagger.internal.Provider checkoutFirebaseCrashlyticsHelperProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.shippingAddressRepositoryProvider = shippingAddressRepositoryProvider;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
    this.checkoutLoggerHelperProvider = checkoutLoggerHelperProvider;
    this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
    this.checkoutBaseUrlUtilHelperProvider = checkoutBaseUrlUtilHelperProvider;
    this.checkoutFirebaseCrashlyticsHelperProvider = checkoutFirebaseCrashlyticsHelperProvider;
  }

  /**
   * Every call constructs a new view model. All eight providers are queried each time, in
   * declaration order, from the address repository through to the crashlytics helper.
   */
  @Override
  public AddressAutoCompleteViewModel get() {
    return newInstance((AddressRepository) addressRepositoryProvider.get(), (ShippingAddressRepository) shippingAddressRepositoryProvider.get(), (CoreUserProfileHelper) coreUserProfileHelperProvider.get(), (CheckoutFirebaseRCManager) firebaseRemoteConfigManagerProvider.get(), (CheckoutLoggerHelper) checkoutLoggerHelperProvider.get(), (CheckoutSharedPrefsHelper) checkoutSharedPrefsHelperProvider.get(), (CheckoutBaseUrlUtilHelper) checkoutBaseUrlUtilHelperProvider.get(), (CheckoutFirebaseCrashlyticsHelper) checkoutFirebaseCrashlyticsHelperProvider.get());
  }

  /**
   * Returns a new factory wrapping the same eight providers in the same order. No dependency
   * values are fetched until get() is called.
   */
  public static AddressAutoCompleteViewModel_Factory create(
      dagger.internal.Provider addressRepositoryProvider,
      dagger.internal.Provider shippingAddressRepositoryProvider,
      dagger.internal.Provider coreUserProfileHelperProvider,
      dagger.internal.Provider firebaseRemoteConfigManagerProvider,
      dagger.internal.Provider checkoutLoggerHelperProvider,
      dagger.internal.Provider checkoutSharedPrefsHelperProvider,
      dagger.internal.Provider checkoutBaseUrlUtilHelperProvider,
      dagger.internal.Provider checkoutFirebaseCrashlyticsHelperProvider) {
    return new AddressAutoCompleteViewModel_Factory(addressRepositoryProvider, shippingAddressRepositoryProvider, coreUserProfileHelperProvider, firebaseRemoteConfigManagerProvider, checkoutLoggerHelperProvider, checkoutSharedPrefsHelperProvider, checkoutBaseUrlUtilHelperProvider, checkoutFirebaseCrashlyticsHelperProvider);
  }

  /**
   * Builds a view model from dependencies that are already resolved, without going through
   * providers. Because get() delegates here, both paths construct the view model with an identical
   * argument order.
   */
  public static AddressAutoCompleteViewModel newInstance(AddressRepository addressRepository,
      ShippingAddressRepository shippingAddressRepository,
      CoreUserProfileHelper coreUserProfileHelper, CheckoutFirebaseRCManager firebaseRemoteConfigManager,
      CheckoutLoggerHelper checkoutLoggerHelper, CheckoutSharedPrefsHelper checkoutSharedPrefsHelper,
      CheckoutBaseUrlUtilHelper checkoutBaseUrlUtilHelper,
      CheckoutFirebaseCrashlyticsHelper checkoutFirebaseCrashlyticsHelper) {
    return new AddressAutoCompleteViewModel(addressRepository, shippingAddressRepository, coreUserProfileHelper, firebaseRemoteConfigManager, checkoutLoggerHelper, checkoutSharedPrefsHelper, checkoutBaseUrlUtilHelper, checkoutFirebaseCrashlyticsHelper);
  }
}
