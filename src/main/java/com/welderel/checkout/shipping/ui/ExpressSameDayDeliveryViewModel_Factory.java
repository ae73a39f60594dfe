/*
 * Creates ExpressSameDayDeliveryViewModel instances for dagger from seven providers. The
 * constructor or create only stores the providers. Each get call resolves all seven at that moment
 * and passes the results, in the same order, to newInstance, which calls the view model
 * constructor. newInstance takes plain values, so it can build a view model without any providers.
 */
package com.welderel.checkout.shipping.ui;

import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.helper.zone.CheckoutSelectedZoneDataSourceHelper;
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper;

import core.mobile.session.common.CoreUserProfileHelper;
import core.mobile.shipping.api.ShippingRepository;

/**
 * Implements dagger.internal.Factory, so callers obtain the view model through get rather than by
 * calling its constructor.
 */
public final class ExpressSameDayDeliveryViewModel_Factory implements dagger.internal.Factory<ExpressSameDayDeliveryViewModel> {
  private final dagger.internal.Provider<CheckoutZoneManagerHelper> zoneManagerHelperProvider;

  private final dagger.internal.Provider<CheckoutSelectedZoneDataSourceHelper> selectedZoneDataSourceProvider;

  private final dagger.internal.Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider;

  private final dagger.internal.Provider<ShippingRepository> shippingRepositoryProvider;

  private final dagger.internal.Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

  private final dagger.internal.Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider;

  private final dagger.internal.Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

  /**
   * Keep the parameter order in step with create, get and newInstance, because every one of them
   * passes the values positionally.
   */
  public ExpressSameDayDeliveryViewModel_Factory(
      dagger.internal.Provider<CheckoutZoneManagerHelper> zoneManagerHelperProvider,
      dagger.internal.Provider<CheckoutSelectedZoneDataSourceHelper> selectedZoneDataSourceProvider,
      dagger.internal.Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider,
      dagger.internal.Provider<ShippingRepository> shippingRepositoryProvider,
      dagger.internal.Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
      dagger.internal.Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider,
      dagger.internal.Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    this.zoneManagerHelperProvider = zoneManagerHelperProvider;
    this.selectedZoneDataSourceProvider = selectedZoneDataSourceProvider;
    this.checkoutFirebaseHelperProvider = checkoutFirebaseHelperProvider;
    this.shippingRepositoryProvider = shippingRepositoryProvider;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
    this.checkoutBaseUrlUtilHelperProvider = checkoutBaseUrlUtilHelperProvider;
    this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
  }

  @Override
  public ExpressSameDayDeliveryViewModel get() {
    // Every call resolves each provider again, in declaration order, and newInstance constructs
    // with new, so two get calls never return the same view model object.
    return newInstance(zoneManagerHelperProvider.get(), selectedZoneDataSourceProvider.get(), checkoutFirebaseHelperProvider.get(), shippingRepositoryProvider.get(), coreUserProfileHelperProvider.get(), checkoutBaseUrlUtilHelperProvider.get(), checkoutSharedPrefsHelperProvider.get());
  }

  /**
   * Same arguments as the constructor, returned as the concrete factory type rather than the
   * interface.
   */
  public static ExpressSameDayDeliveryViewModel_Factory create(
      dagger.internal.Provider<CheckoutZoneManagerHelper> zoneManagerHelperProvider,
      dagger.internal.Provider<CheckoutSelectedZoneDataSourceHelper> selectedZoneDataSourceProvider,
      dagger.internal.Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider,
      dagger.internal.Provider<ShippingRepository> shippingRepositoryProvider,
      dagger.internal.Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
      dagger.internal.Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider,
      dagger.internal.Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider) {
    return new ExpressSameDayDeliveryViewModel_Factory(zoneManagerHelperProvider, selectedZoneDataSourceProvider, checkoutFirebaseHelperProvider, shippingRepositoryProvider, coreUserProfileHelperProvider, checkoutBaseUrlUtilHelperProvider, checkoutSharedPrefsHelperProvider);
  }

  /**
   * Static and needs no providers: passes the seven values straight to the constructor, so a null
   * passed here reaches the view model unchanged.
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
