/*
 * Builds DispatchExpressViewModel instances for dependency injection by holding one Provider per
 * constructor dependency. Each get call asks all seven providers for a value and passes the
 * values, in constructor order, to newInstance, which calls the view model constructor directly.
 * create is the static way to build the factory itself, and newInstance also lets code build a
 * view model from ready objects without any providers.
 */
package com.welderel.checkout.shipping.dispatchexpress;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.helper.zone.CheckoutSelectedZoneDataSourceHelper;
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper;

import core.mobile.session.common.CoreUserProfileHelper;
import core.mobile.shipping.api.ShippingRepository;

public final class DispatchExpressViewModel_Factory implements Factory<DispatchExpressViewModel> {
  /**
   * One provider per view model dependency; the providers are stored as given and read only in
   * get.
   */
  private final Provider<CheckoutZoneManagerHelper> zoneManagerHelperProvider;

  private final Provider<CheckoutSelectedZoneDataSourceHelper> selectedZoneDataSourceProvider;

  /**
   * Supplies the CheckoutFirebaseRCManager argument despite the field's helper name.
   */
  private final Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider;

  private final Provider<ShippingRepository> shippingRepositoryProvider;

  private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

  private final Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider;

  private final Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

  public DispatchExpressViewModel_Factory(
      Provider<CheckoutZoneManagerHelper> zoneManagerHelperProvider,
      Provider<CheckoutSelectedZoneDataSourceHelper> selectedZoneDataSourceProvider,
      Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider,
      Provider<ShippingRepository> shippingRepositoryProvider,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
      Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider,
      Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider) {
    this.zoneManagerHelperProvider = zoneManagerHelperProvider;
    this.selectedZoneDataSourceProvider = selectedZoneDataSourceProvider;
    this.checkoutFirebaseHelperProvider = checkoutFirebaseHelperProvider;
    this.shippingRepositoryProvider = shippingRepositoryProvider;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
    this.checkoutBaseUrlUtilHelperProvider = checkoutBaseUrlUtilHelperProvider;
    this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
  }

  @Override
  public DispatchExpressViewModel get() {
    // Builds a new view model on every call and calls get once on each provider. Whether the
    // dependencies are fresh or shared therefore depends on how each provider is bound. The
    // argument order must match the view model constructor; because all seven types differ, a
    // swapped pair fails to compile.
    return newInstance(zoneManagerHelperProvider.get(), selectedZoneDataSourceProvider.get(), checkoutFirebaseHelperProvider.get(), shippingRepositoryProvider.get(), coreUserProfileHelperProvider.get(), checkoutBaseUrlUtilHelperProvider.get(), checkoutSharedPrefsHelperProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it gives callers a static entry point so they need not
   * use new.
   */
  public static DispatchExpressViewModel_Factory create(
      Provider<CheckoutZoneManagerHelper> zoneManagerHelperProvider,
      Provider<CheckoutSelectedZoneDataSourceHelper> selectedZoneDataSourceProvider,
      Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider,
      Provider<ShippingRepository> shippingRepositoryProvider,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
      Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider,
      Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider) {
    return new DispatchExpressViewModel_Factory(zoneManagerHelperProvider, selectedZoneDataSourceProvider, checkoutFirebaseHelperProvider, shippingRepositoryProvider, coreUserProfileHelperProvider, checkoutBaseUrlUtilHelperProvider, checkoutSharedPrefsHelperProvider);
  }

  /**
   * Bypasses the providers entirely, so hand-wired code can pass objects directly; nothing here
   * checks them for null.
   */
  public static DispatchExpressViewModel newInstance(
      CheckoutZoneManagerHelper zoneManagerHelper,
      CheckoutSelectedZoneDataSourceHelper selectedZoneDataSourceHelper,
      CheckoutFirebaseRCManager checkoutFirebaseRCManager, ShippingRepository shippingRepository,
      CoreUserProfileHelper coreUserProfileHelper,
      CheckoutBaseUrlUtilHelper checkoutBaseUrlUtilHelper,
      CheckoutSharedPrefsHelper checkoutSharedPrefsHelper) {
    return new DispatchExpressViewModel(zoneManagerHelper, selectedZoneDataSourceHelper, checkoutFirebaseRCManager, shippingRepository, coreUserProfileHelper, checkoutBaseUrlUtilHelper, checkoutSharedPrefsHelper);
  }
}
