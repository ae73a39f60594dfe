package com.welderel.checkout.shipping.ui;

import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.helper.zone.CheckoutSelectedZoneDataSourceHelper;
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper;

import core.mobile.session.common.CoreUserProfileHelper;
import core.mobile.shipping.api.ShippingRepository;

/**
 * Builds ExpressSameDayDeliveryViewModel instances from seven providers.
 */
public final class ExpressSameDayDeliveryViewModel_Factory implements providers.Factory<ExpressSameDayDeliveryViewModel> {
  private final providers.Provider<CheckoutZoneManagerHelper> zoneManagerHelperProvider;

  private final providers.Provider<CheckoutSelectedZoneDataSourceHelper> selectedZoneDataSourceProvider;

  private final providers.Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider;

  private final providers.Provider<ShippingRepository> shippingRepositoryProvider;

  private final providers.Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

  private final providers.Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider;

  private final providers.Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

  /**
   * Only stores the providers. Nothing is resolved until get is called.
   */
  public ExpressSameDayDeliveryViewModel_Factory(
      providers.Provider<CheckoutZoneManagerHelper> zoneManagerHelperProvider,
      providers.Provider<CheckoutSelectedZoneDataSourceHelper> selectedZoneDataSourceProvider,
      providers.Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider,
      providers.Provider<ShippingRepository> shippingRepositoryProvider,
      providers.Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
      providers.Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider,
      providers.Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider) {
    this.zoneManagerHelperProvider = zoneManagerHelperProvider;
    this.selectedZoneDataSourceProvider = selectedZoneDataSourceProvider;
    this.checkoutFirebaseHelperProvider = checkoutFirebaseHelperProvider;
    this.shippingRepositoryProvider = shippingRepositoryProvider;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
    this.checkoutBaseUrlUtilHelperProvider = checkoutBaseUrlUtilHelperProvider;
    this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
  }

  /**
   * Dependencies are fetched here rather than in the constructor. Every call goes through
   * newInstance, which uses new, so each call to get returns a distinct view model.
   */
  @Override
  public ExpressSameDayDeliveryViewModel get() {
    return newInstance(zoneManagerHelperProvider.get(), selectedZoneDataSourceProvider.get(), checkoutFirebaseHelperProvider.get(), shippingRepositoryProvider.get(), coreUserProfileHelperProvider.get(), checkoutBaseUrlUtilHelperProvider.get(), checkoutSharedPrefsHelperProvider.get());
  }

  public static ExpressSameDayDeliveryViewModel_Factory create(
      providers.Provider<CheckoutZoneManagerHelper> zoneManagerHelperProvider,
      providers.Provider<CheckoutSelectedZoneDataSourceHelper> selectedZoneDataSourceProvider,
      providers.Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider,
      providers.Provider<ShippingRepository> shippingRepositoryProvider,
      providers.Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
      providers.Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider,
      providers.Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider) {
    return new ExpressSameDayDeliveryViewModel_Factory(zoneManagerHelperProvider, selectedZoneDataSourceProvider, checkoutFirebaseHelperProvider, shippingRepositoryProvider, coreUserProfileHelperProvider, checkoutBaseUrlUtilHelperProvider, checkoutSharedPrefsHelperProvider);
  }

  /**
   * Arguments reach the view model constructor in exactly this order. None of the seven types
   * repeats, so a misordering fails to compile instead of silently miswiring.
   */
  public static ExpressSameDayDeliveryViewModel newInstance(
      CheckoutZoneManagerHelper zoneManagerHelper,
      CheckoutSelectedZoneDataSourceHelper selectedZoneDataSourceHelper,
      CheckoutFirebaseRCManager checkoutFirebaseHelper, ShippingRepository shippingRepository,
      CoreUserProfileHelper coreUserProfileHelper,
      CheckoutBaseUrlUtilHelper checkoutBaseUrlUtilHelper,
      CheckoutSharedPrefsHelper checkoutSharedPrefsHelper) {
    return new ExpressSameDayDeliveryViewModel(zoneManagerHelper, selectedZoneDataSourceHelper, checkoutFirebaseHelper, shippingRepository, coreUserProfileHelper, checkoutBaseUrlUtilHelper, checkoutSharedPrefsHelper);
  }
}
