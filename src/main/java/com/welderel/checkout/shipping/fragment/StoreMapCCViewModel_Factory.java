/*
 * Builds StoreMapCCViewModel instances from twelve providers. The constructor or create stores the
 * providers, and each get call asks all twelve for a value, in constructor order. Those values go
 * to newInstance, which calls the StoreMapCCViewModel constructor. newInstance is public and
 * static, so code that already holds the dependencies can build a view model without any
 * providers. Nothing is cached, so every get returns a new view model.
 */
package com.welderel.checkout.shipping.fragment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper;
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.helper.zone.CheckoutSelectedZoneDataSourceHelper;
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper;
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper;
import com.welderel.checkout.shipping.domain.DeliveryMethodUseCase;

import core.mobile.address.ShippingAddressRepository;
import core.mobile.common.PriceFormatterV2;
import core.mobile.session.common.CoreUserProfileHelper;
import core.mobile.shipping.api.ShippingRepository;

/**
 * Holds only final provider fields set once in the constructor, so repeated get calls leave the
 * factory's state unchanged.
 */
public final class StoreMapCCViewModel_Factory implements Factory<StoreMapCCViewModel> {
  private final Provider<CheckoutZoneManagerHelper> zoneManagerHelperProvider;

  /**
   * Names differ between layers. This provider feeds the newInstance parameter
   * selectedZoneDataSourceHelper, and checkoutFirebaseHelperProvider below feeds
   * checkoutFirebaseRcManager.
   */
  private final Provider<CheckoutSelectedZoneDataSourceHelper> selectedZoneDataSourceProvider;

  private final Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider;

  private final Provider<ShippingAddressRepository> shippingAddressRepositoryProvider;

  private final Provider<ShippingRepository> shippingRepositoryProvider;

  private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

  private final Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider;

  private final Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider;

  private final Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

  private final Provider<DeliveryMethodUseCase> deliveryMethodUseCaseProvider;

  private final Provider<ShippingAnalyticsHelper> shippingAnalyticsHelperProvider;

  private final Provider<PriceFormatterV2> priceFormatterProvider;

  /**
   * Keeps each provider as passed, with no null checks, so a null provider shows up only as a
   * NullPointerException on the first get. All twelve parameter types differ, so a misordered call
   * site fails to compile rather than sending a value to the wrong slot.
   */
  public StoreMapCCViewModel_Factory(Provider<CheckoutZoneManagerHelper> zoneManagerHelperProvider,
      Provider<CheckoutSelectedZoneDataSourceHelper> selectedZoneDataSourceProvider,
      Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider,
      Provider<ShippingAddressRepository> shippingAddressRepositoryProvider,
      Provider<ShippingRepository> shippingRepositoryProvider,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
      Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider,
      Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider,
      Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider,
      Provider<DeliveryMethodUseCase> deliveryMethodUseCaseProvider,
      Provider<ShippingAnalyticsHelper> shippingAnalyticsHelperProvider,
      Provider<PriceFormatterV2> priceFormatterProvider) {
    this.zoneManagerHelperProvider = zoneManagerHelperProvider;
    this.selectedZoneDataSourceProvider = selectedZoneDataSourceProvider;
    this.checkoutFirebaseHelperProvider = checkoutFirebaseHelperProvider;
    this.shippingAddressRepositoryProvider = shippingAddressRepositoryProvider;
    this.shippingRepositoryProvider = shippingRepositoryProvider;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
    this.checkoutFeatureFlagHelperProvider = checkoutFeatureFlagHelperProvider;
    this.checkoutBaseUrlUtilHelperProvider = checkoutBaseUrlUtilHelperProvider;
    this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
    this.deliveryMethodUseCaseProvider = deliveryMethodUseCaseProvider;
    this.shippingAnalyticsHelperProvider = shippingAnalyticsHelperProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public StoreMapCCViewModel get() {
    return newInstance(zoneManagerHelperProvider.get(), selectedZoneDataSourceProvider.get(), checkoutFirebaseHelperProvider.get(), shippingAddressRepositoryProvider.get(), shippingRepositoryProvider.get(), coreUserProfileHelperProvider.get(), checkoutFeatureFlagHelperProvider.get(), checkoutBaseUrlUtilHelperProvider.get(), checkoutSharedPrefsHelperProvider.get(), deliveryMethodUseCaseProvider.get(), shippingAnalyticsHelperProvider.get(), priceFormatterProvider.get());
  }

  /**
   * Same as calling the constructor with these twelve providers in this order; it adds no checks.
   */
  public static StoreMapCCViewModel_Factory create(
      Provider<CheckoutZoneManagerHelper> zoneManagerHelperProvider,
      Provider<CheckoutSelectedZoneDataSourceHelper> selectedZoneDataSourceProvider,
      Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider,
      Provider<ShippingAddressRepository> shippingAddressRepositoryProvider,
      Provider<ShippingRepository> shippingRepositoryProvider,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
      Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider,
      Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider,
      Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider,
      Provider<DeliveryMethodUseCase> deliveryMethodUseCaseProvider,
      Provider<ShippingAnalyticsHelper> shippingAnalyticsHelperProvider,
      Provider<PriceFormatterV2> priceFormatterProvider) {
    return new StoreMapCCViewModel_Factory(zoneManagerHelperProvider, selectedZoneDataSourceProvider, checkoutFirebaseHelperProvider, shippingAddressRepositoryProvider, shippingRepositoryProvider, coreUserProfileHelperProvider, checkoutFeatureFlagHelperProvider, checkoutBaseUrlUtilHelperProvider, checkoutSharedPrefsHelperProvider, deliveryMethodUseCaseProvider, shippingAnalyticsHelperProvider, priceFormatterProvider);
  }

  /**
   * Passes its arguments positionally to the StoreMapCCViewModel constructor, with no checks, so
   * this parameter order must match that constructor. Like get, each call yields a new object.
   */
  public static StoreMapCCViewModel newInstance(CheckoutZoneManagerHelper zoneManagerHelper,
      CheckoutSelectedZoneDataSourceHelper selectedZoneDataSourceHelper,
      CheckoutFirebaseRCManager checkoutFirebaseRcManager,
      ShippingAddressRepository shippingAddressRepository, ShippingRepository shippingRepository,
      CoreUserProfileHelper coreUserProfileHelper,
      CheckoutFeatureFlagHelper checkoutFeatureFlagHelper,
      CheckoutBaseUrlUtilHelper checkoutBaseUrlUtilHelper,
      CheckoutSharedPrefsHelper checkoutSharedPrefsHelper,
      DeliveryMethodUseCase deliveryMethodUseCase, ShippingAnalyticsHelper shippingAnalyticsHelper,
      PriceFormatterV2 priceFormatter) {
    return new StoreMapCCViewModel(zoneManagerHelper, selectedZoneDataSourceHelper, checkoutFirebaseRcManager, shippingAddressRepository, shippingRepository, coreUserProfileHelper, checkoutFeatureFlagHelper, checkoutBaseUrlUtilHelper, checkoutSharedPrefsHelper, deliveryMethodUseCase, shippingAnalyticsHelper, priceFormatter);
  }
}
