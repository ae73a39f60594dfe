/*
 * Builds DateRangeDeliveryViewModel instances for Dagger from seven providers. get() resolves
 * every provider at call time and passes the values, in a fixed order, to newInstance, which calls
 * the view model constructor, so each get() returns a new view model. create and newInstance are
 * static, so callers can build either the factory or a single view model without going through
 * Dagger.
 */
package com.welderel.checkout.shipping.ui;

import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.helper.zone.CheckoutSelectedZoneDataSourceHelper;
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper;

import core.mobile.session.common.CoreUserProfileHelper;
import core.mobile.shipping.api.ShippingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DateRangeDeliveryViewModel_Factory implements Factory<DateRangeDeliveryViewModel> {
  /**
   * Holds providers rather than values, so dependencies are looked up on each get() and not when
   * the factory is built.
   */
  private final Provider<CheckoutZoneManagerHelper> checkoutZoneHelperProvider;

  private final Provider<CheckoutSelectedZoneDataSourceHelper> selectedZoneDataSourceProvider;

  private final Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider;

  private final Provider<ShippingRepository> shippingRepositoryProvider;

  private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

  private final Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider;

  private final Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

  /**
   * Only stores the providers. None is read here and nulls are not checked, so a null provider
   * fails only when get() calls it.
   */
  public DateRangeDeliveryViewModel_Factory(Provider<CheckoutZoneManagerHelper> checkoutZoneHelperProvider, Provider<CheckoutSelectedZoneDataSourceHelper> selectedZoneDataSourceProvider, Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider, Provider<ShippingRepository> shippingRepositoryProvider, Provider<CoreUserProfileHelper> coreUserProfileHelperProvider, Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider, Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider) {
    this.checkoutZoneHelperProvider = checkoutZoneHelperProvider;
    this.selectedZoneDataSourceProvider = selectedZoneDataSourceProvider;
    this.checkoutFirebaseHelperProvider = checkoutFirebaseHelperProvider;
    this.shippingRepositoryProvider = shippingRepositoryProvider;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
    this.checkoutBaseUrlUtilHelperProvider = checkoutBaseUrlUtilHelperProvider;
    this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
  }

  /**
   * Reads all seven providers in constructor order and builds a fresh view model. Two calls yield
   * two distinct view models even when the providers hand back shared dependencies.
   */
  @Override
  public DateRangeDeliveryViewModel get() {
    return newInstance(checkoutZoneHelperProvider.get(), selectedZoneDataSourceProvider.get(), checkoutFirebaseHelperProvider.get(), shippingRepositoryProvider.get(), coreUserProfileHelperProvider.get(), checkoutBaseUrlUtilHelperProvider.get(), checkoutSharedPrefsHelperProvider.get());
  }

  /**
   * Forwards its arguments positionally to the constructor, so the parameter order here must match
   * it one for one.
   */
  public static DateRangeDeliveryViewModel_Factory create(Provider<CheckoutZoneManagerHelper> checkoutZoneHelperProvider, Provider<CheckoutSelectedZoneDataSourceHelper> selectedZoneDataSourceProvider, Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider, Provider<ShippingRepository> shippingRepositoryProvider, Provider<CoreUserProfileHelper> coreUserProfileHelperProvider, Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider, Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider) {
    return new DateRangeDeliveryViewModel_Factory(checkoutZoneHelperProvider, selectedZoneDataSourceProvider, checkoutFirebaseHelperProvider, shippingRepositoryProvider, coreUserProfileHelperProvider, checkoutBaseUrlUtilHelperProvider, checkoutSharedPrefsHelperProvider);
  }

  /**
   * Bypasses the providers entirely for callers that already hold concrete dependencies. The
   * argument order mirrors the DateRangeDeliveryViewModel constructor, with
   * selectedZoneDataSourceHelper second.
   */
  public static DateRangeDeliveryViewModel newInstance(CheckoutZoneManagerHelper checkoutZoneHelper, CheckoutSelectedZoneDataSourceHelper selectedZoneDataSourceHelper, CheckoutFirebaseRCManager checkoutFirebaseHelper, ShippingRepository shippingRepository, CoreUserProfileHelper coreUserProfileHelper, CheckoutBaseUrlUtilHelper checkoutBaseUrlUtilHelper, CheckoutSharedPrefsHelper checkoutSharedPrefsHelper) {
    return new DateRangeDeliveryViewModel(checkoutZoneHelper, selectedZoneDataSourceHelper, checkoutFirebaseHelper, shippingRepository, coreUserProfileHelper, checkoutBaseUrlUtilHelper, checkoutSharedPrefsHelper);
  }
}
