package com.welderel.checkout.shipping.address;

import Nl.b;
import Nl.c_2;

import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper;
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.helper.zone.CheckoutSelectedZoneDataSourceHelper;
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper;

import core.mobile.session.common.CoreUserProfileHelper;

/**
 * Builds a ShippingAddressMapViewModel from seven held sources, one for each view model
 * constructor argument. They are stored in the same order the view model takes its arguments. The
 * constructor only assigns them, so a null source is kept as is and fails only when get() runs.
 */
public final class ShippingAddressMapViewModel_Factory implements b<ShippingAddressMapViewModel> {
  private final c_2<CheckoutZoneManagerHelper> zoneManagerHelperProvider;

  private final c_2<CoreUserProfileHelper> coreUserProfileHelperProvider;

  private final c_2<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider;

  private final c_2<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider;

  private final c_2<CheckoutSelectedZoneDataSourceHelper> selectedZoneDataSourceProvider;

  private final c_2<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider;

  private final c_2<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

  public ShippingAddressMapViewModel_Factory(
      c_2<CheckoutZoneManagerHelper> zoneManagerHelperProvider,
      c_2<CoreUserProfileHelper> coreUserProfileHelperProvider,
      c_2<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider,
      c_2<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider,
      c_2<CheckoutSelectedZoneDataSourceHelper> selectedZoneDataSourceProvider,
      c_2<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider,
      c_2<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider) {
    this.zoneManagerHelperProvider = zoneManagerHelperProvider;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
    this.checkoutFeatureFlagHelperProvider = checkoutFeatureFlagHelperProvider;
    this.checkoutFirebaseHelperProvider = checkoutFirebaseHelperProvider;
    this.selectedZoneDataSourceProvider = selectedZoneDataSourceProvider;
    this.checkoutBaseUrlUtilHelperProvider = checkoutBaseUrlUtilHelperProvider;
    this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
  }

  /**
   * Forwards to the constructor unchanged. It checks nothing, so the argument order must match the
   * constructor exactly.
   */
  public static ShippingAddressMapViewModel_Factory create(
      c_2<CheckoutZoneManagerHelper> zoneManagerHelperProvider,
      c_2<CoreUserProfileHelper> coreUserProfileHelperProvider,
      c_2<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider,
      c_2<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider,
      c_2<CheckoutSelectedZoneDataSourceHelper> selectedZoneDataSourceProvider,
      c_2<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider,
      c_2<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider) {
    return new ShippingAddressMapViewModel_Factory(zoneManagerHelperProvider, coreUserProfileHelperProvider, checkoutFeatureFlagHelperProvider, checkoutFirebaseHelperProvider, selectedZoneDataSourceProvider, checkoutBaseUrlUtilHelperProvider, checkoutSharedPrefsHelperProvider);
  }

  /**
   * Builds the view model from values that are already resolved. get() goes through here, so both
   * paths construct it the same way.
   */
  public static ShippingAddressMapViewModel newInstance(CheckoutZoneManagerHelper zoneManagerHelper,
      CoreUserProfileHelper coreUserProfileHelper,
      CheckoutFeatureFlagHelper checkoutFeatureFlagHelper,
      CheckoutFirebaseRCManager checkoutFirebaseRCManager,
      CheckoutSelectedZoneDataSourceHelper selectedZoneDataSourceHelper,
      CheckoutBaseUrlUtilHelper checkoutBaseUrlUtilHelper,
      CheckoutSharedPrefsHelper checkoutSharedPrefsHelper) {
    return new ShippingAddressMapViewModel(zoneManagerHelper, coreUserProfileHelper, checkoutFeatureFlagHelper, checkoutFirebaseRCManager, selectedZoneDataSourceHelper, checkoutBaseUrlUtilHelper, checkoutSharedPrefsHelper);
  }

  /**
   * Each call asks every source for a value again and returns a new view model; nothing is cached.
   * Java evaluates the arguments left to right, so the sources are queried in declaration order.
   * Whether helpers are shared between view models depends only on what each source returns.
   */
  @Override
  public ShippingAddressMapViewModel get() {
    return newInstance(zoneManagerHelperProvider.get(), coreUserProfileHelperProvider.get(), checkoutFeatureFlagHelperProvider.get(), checkoutFirebaseHelperProvider.get(), selectedZoneDataSourceProvider.get(), checkoutBaseUrlUtilHelperProvider.get(), checkoutSharedPrefsHelperProvider.get());
  }
}
