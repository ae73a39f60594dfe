/*
 * Creates DeliveryAddressViewModel objects for the dependency graph. The seven providers are kept
 * from construction. Each get call asks every provider for a value and passes the values to
 * newInstance, which calls the ViewModel constructor, so each get returns a new ViewModel built
 * from freshly resolved dependencies. newInstance can also be called on its own with ready values,
 * without any providers.
 */
package com.welderel.checkout.shipping.address;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.helper.zone.CheckoutSelectedZoneDataSourceHelper;
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper;

import core.mobile.address.ShippingAddressRepository;
import core.mobile.session.common.CoreUserProfileHelper;

/**
 * Has no state apart from the provider fields, so one factory can be shared and get can be called
 * repeatedly.
 */
public final class DeliveryAddressViewModel_Factory implements Factory<DeliveryAddressViewModel> {
  /**
   * Supplies a CheckoutFirebaseRCManager; it is the first constructor argument of the ViewModel.
   */
  private final Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider;

  private final Provider<ShippingAddressRepository> shippingAddressRepositoryProvider;

  private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

  private final Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider;

  private final Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

  private final Provider<ShippingAnalyticsHelper> shippingAnalyticsHelperProvider;

  private final Provider<CheckoutSelectedZoneDataSourceHelper> selectedZoneDataSourceProvider;

  /**
   * Stores the providers without checking them; a null provider shows up only as a
   * NullPointerException inside get.
   */
  public DeliveryAddressViewModel_Factory(
      Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider,
      Provider<ShippingAddressRepository> shippingAddressRepositoryProvider,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
      Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider,
      Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider,
      Provider<ShippingAnalyticsHelper> shippingAnalyticsHelperProvider,
      Provider<CheckoutSelectedZoneDataSourceHelper> selectedZoneDataSourceProvider) {
    this.checkoutFirebaseHelperProvider = checkoutFirebaseHelperProvider;
    this.shippingAddressRepositoryProvider = shippingAddressRepositoryProvider;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
    this.checkoutBaseUrlUtilHelperProvider = checkoutBaseUrlUtilHelperProvider;
    this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
    this.shippingAnalyticsHelperProvider = shippingAnalyticsHelperProvider;
    this.selectedZoneDataSourceProvider = selectedZoneDataSourceProvider;
  }

  @Override
  public DeliveryAddressViewModel get() {
    // Resolves the providers left to right in constructor order. If one throws, the exception
    // propagates and no ViewModel is built, although the providers already called have run.
    return newInstance(checkoutFirebaseHelperProvider.get(), shippingAddressRepositoryProvider.get(), coreUserProfileHelperProvider.get(), checkoutBaseUrlUtilHelperProvider.get(), checkoutSharedPrefsHelperProvider.get(), shippingAnalyticsHelperProvider.get(), selectedZoneDataSourceProvider.get());
  }

  /**
   * Wraps the providers in a new factory instance and keeps the same positional order as the
   * constructor.
   */
  public static DeliveryAddressViewModel_Factory create(
      Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider,
      Provider<ShippingAddressRepository> shippingAddressRepositoryProvider,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
      Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider,
      Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider,
      Provider<ShippingAnalyticsHelper> shippingAnalyticsHelperProvider,
      Provider<CheckoutSelectedZoneDataSourceHelper> selectedZoneDataSourceProvider) {
    return new DeliveryAddressViewModel_Factory(checkoutFirebaseHelperProvider, shippingAddressRepositoryProvider, coreUserProfileHelperProvider, checkoutBaseUrlUtilHelperProvider, checkoutSharedPrefsHelperProvider, shippingAnalyticsHelperProvider, selectedZoneDataSourceProvider);
  }

  /**
   * Passes its arguments straight to the ViewModel constructor by position. Reordering parameters
   * here or in the constructor must be done in both places, or values of compatible types could
   * end up in the wrong slot.
   */
  public static DeliveryAddressViewModel newInstance(CheckoutFirebaseRCManager checkoutFirebaseHelper,
      ShippingAddressRepository shippingAddressRepository,
      CoreUserProfileHelper coreUserProfileHelper, CheckoutBaseUrlUtilHelper checkoutBaseUrlUtilHelper,
      CheckoutSharedPrefsHelper checkoutSharedPrefsHelper,
      ShippingAnalyticsHelper shippingAnalyticsHelper,
      CheckoutSelectedZoneDataSourceHelper selectedZoneDataSource) {
    return new DeliveryAddressViewModel(checkoutFirebaseHelper, shippingAddressRepository, coreUserProfileHelper, checkoutBaseUrlUtilHelper, checkoutSharedPrefsHelper, shippingAnalyticsHelper, selectedZoneDataSource);
  }
}
