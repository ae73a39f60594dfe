/*
 * Dagger factory for EditPhoneNumberViewModel. It holds one provider for each of the five
 * constructor dependencies. On every get() it asks each provider for a value and builds a new view
 * model through newInstance. create only wraps the five providers. newInstance builds the view
 * model from dependencies the caller already holds. This factory never caches a view model, and
 * any reuse of dependencies is left to the providers.
 */
package com.welderel.checkout.shipping.editphonenumber;

import dagger.internal.Factory;

import dagger.internal.Provider;

import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.helper.zone.CheckoutSelectedZoneDataSourceHelper;
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper;

import core.mobile.shipping.api.ShippingRepository;

public final class EditPhoneNumberViewModel_Factory implements Factory<EditPhoneNumberViewModel> {
  /**
   * Each field keeps a Provider rather than a value, so dependencies are resolved when get() runs,
   * not when the factory is built.
   */
  private final Provider<ShippingRepository> shippingRepositoryProvider;

  private final Provider<CheckoutZoneManagerHelper> zoneManagerHelperProvider;

  private final Provider<CheckoutFirebaseRCManager> firebaseRemoteConfigManagerProvider;

  private final Provider<CheckoutSelectedZoneDataSourceHelper> zoneDataSourceHelperProvider;

  private final Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

  public EditPhoneNumberViewModel_Factory(
      Provider<ShippingRepository> shippingRepositoryProvider,
      Provider<CheckoutZoneManagerHelper> zoneManagerHelperProvider,
      Provider<CheckoutFirebaseRCManager> firebaseRemoteConfigManagerProvider,
      Provider<CheckoutSelectedZoneDataSourceHelper> zoneDataSourceHelperProvider,
      Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider) {
    this.shippingRepositoryProvider = shippingRepositoryProvider;
    this.zoneManagerHelperProvider = zoneManagerHelperProvider;
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
    this.zoneDataSourceHelperProvider = zoneDataSourceHelperProvider;
    this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
  }

  /**
   * Equivalent to calling the constructor; it only stores the providers.
   */
  public static EditPhoneNumberViewModel_Factory create(
      Provider<ShippingRepository> shippingRepositoryProvider,
      Provider<CheckoutZoneManagerHelper> zoneManagerHelperProvider,
      Provider<CheckoutFirebaseRCManager> firebaseRemoteConfigManagerProvider,
      Provider<CheckoutSelectedZoneDataSourceHelper> zoneDataSourceHelperProvider,
      Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider) {
    return new EditPhoneNumberViewModel_Factory(shippingRepositoryProvider, zoneManagerHelperProvider, firebaseRemoteConfigManagerProvider, zoneDataSourceHelperProvider, checkoutSharedPrefsHelperProvider);
  }

  /**
   * Argument order must match the view model constructor's parameter order, and all five arguments
   * are passed through unchanged.
   */
  public static EditPhoneNumberViewModel newInstance(
      ShippingRepository shippingRepository, CheckoutZoneManagerHelper zoneManagerHelper,
      CheckoutFirebaseRCManager firebaseRemoteConfigManager,
      CheckoutSelectedZoneDataSourceHelper zoneDataSourceHelper,
      CheckoutSharedPrefsHelper checkoutSharedPrefsHelper) {
    return new EditPhoneNumberViewModel(shippingRepository, zoneManagerHelper, firebaseRemoteConfigManager, zoneDataSourceHelper, checkoutSharedPrefsHelper);
  }

  @Override
  public EditPhoneNumberViewModel get() {
    // Providers are asked in constructor order, once each per call. Two get() calls therefore give
    // two distinct view models even when the providers return the same dependency instances.
    return newInstance(shippingRepositoryProvider.get(), zoneManagerHelperProvider.get(), firebaseRemoteConfigManagerProvider.get(), zoneDataSourceHelperProvider.get(), checkoutSharedPrefsHelperProvider.get());
  }
}
