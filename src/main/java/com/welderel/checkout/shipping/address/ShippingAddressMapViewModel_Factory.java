/*
 * Builds ShippingAddressMapViewModel instances for Dagger from seven dependency providers held
 * from construction. create and the constructor only store the providers, and nothing is fetched
 * until get runs. get asks each provider for a value in the constructor's parameter order and
 * passes the values to newInstance. newInstance calls the view model constructor directly, so it
 * can also be called with ready-made dependencies and no providers.
 */
package com.welderel.checkout.shipping.address;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper;
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.helper.zone.CheckoutSelectedZoneDataSourceHelper;
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper;

import core.mobile.session.common.CoreUserProfileHelper;

public final class ShippingAddressMapViewModel_Factory implements Factory<ShippingAddressMapViewModel> {
  /**
   * Each provider field is read only inside get, so creating the dependencies is deferred until a
   * view model is requested.
   */
  private final Provider<CheckoutZoneManagerHelper> zoneManagerHelperProvider;

  private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

  private final Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider;

  private final Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider;

  private final Provider<CheckoutSelectedZoneDataSourceHelper> selectedZoneDataSourceProvider;

  private final Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider;

  private final Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

  /**
   * The seven providers are positional and each has a different type, so a mismatch fails to
   * compile. Adding a dependency means updating this constructor, create, newInstance and get
   * together.
   */
  public ShippingAddressMapViewModel_Factory(
      Provider<CheckoutZoneManagerHelper> zoneManagerHelperProvider,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
      Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider,
      Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider,
      Provider<CheckoutSelectedZoneDataSourceHelper> selectedZoneDataSourceProvider,
      Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider,
      Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider) {
    this.zoneManagerHelperProvider = zoneManagerHelperProvider;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
    this.checkoutFeatureFlagHelperProvider = checkoutFeatureFlagHelperProvider;
    this.checkoutFirebaseHelperProvider = checkoutFirebaseHelperProvider;
    this.selectedZoneDataSourceProvider = selectedZoneDataSourceProvider;
    this.checkoutBaseUrlUtilHelperProvider = checkoutBaseUrlUtilHelperProvider;
    this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
  }

  /**
   * Only forwards to the constructor and does no caching, so each call gives a separate factory.
   */
  public static ShippingAddressMapViewModel_Factory create(
      Provider<CheckoutZoneManagerHelper> zoneManagerHelperProvider,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
      Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider,
      Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider,
      Provider<CheckoutSelectedZoneDataSourceHelper> selectedZoneDataSourceProvider,
      Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider,
      Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider) {
    return new ShippingAddressMapViewModel_Factory(zoneManagerHelperProvider, coreUserProfileHelperProvider, checkoutFeatureFlagHelperProvider, checkoutFirebaseHelperProvider, selectedZoneDataSourceProvider, checkoutBaseUrlUtilHelperProvider, checkoutSharedPrefsHelperProvider);
  }

  /**
   * Pass the dependencies in the view model constructor's own order. This method adds no checks,
   * so a null argument reaches the constructor as is.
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

  @Override
  public ShippingAddressMapViewModel get() {
    // Every call creates a new view model with new and calls get on all seven providers again.
    // Whether those calls return shared or fresh dependencies depends on how each provider was
    // bound.
    return newInstance(zoneManagerHelperProvider.get(), coreUserProfileHelperProvider.get(), checkoutFeatureFlagHelperProvider.get(), checkoutFirebaseHelperProvider.get(), selectedZoneDataSourceProvider.get(), checkoutBaseUrlUtilHelperProvider.get(), checkoutSharedPrefsHelperProvider.get());
  }
}
