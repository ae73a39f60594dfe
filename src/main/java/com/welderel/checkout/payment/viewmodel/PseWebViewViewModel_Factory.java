package com.welderel.checkout.payment.viewmodel;

import com.welderel.base.utils.headers.HeadersHelper;
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.helper.zone.CheckoutSelectedZoneDataSourceHelper;
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper;
import com.welderel.checkout.payment.repositories.PseRepositoryInterface;

/**
 * Builds a PseWebViewViewModel from seven suppliers. Each get() call asks every supplier again, so
 * each call yields a new view model.
 */
public final class PseWebViewViewModel_Factory implements Nl.b {

  private final Nl.c_2 checkoutBaseUrlUtilHelperProvider;

  /**
   * Despite the name, this supplier must yield a CheckoutFirebaseRCManager to pass the cast in
   * get().
   */
  private final Nl.c_2 checkoutFirebaseHelperProvider;

  private final Nl.c_2 checkoutSharedPrefsHelperProvider;

  private final Nl.c_2 headersHelperProvider;

  private final Nl.c_2 pseRepositoryProvider;

  private final Nl.c_2 selectedZoneDataSourceProvider;

  private final Nl.c_2 zoneManagerHelperProvider;

  /**
   * All parameters share one type, so the compiler does not check their order. It must match
   * newInstance and the view model constructor, and a swap surfaces only as a ClassCastException
   * in get().
   */
  public PseWebViewViewModel_Factory(
      Nl.c_2 checkoutFirebaseHelperProvider,
      Nl.c_2 pseRepositoryProvider,
      Nl.c_2 zoneManagerHelperProvider,
      Nl.c_2 selectedZoneDataSourceProvider,
      Nl.c_2 headersHelperProvider,
      Nl.c_2 checkoutBaseUrlUtilHelperProvider,
      Nl.c_2 checkoutSharedPrefsHelperProvider) {
    this.checkoutFirebaseHelperProvider = checkoutFirebaseHelperProvider;
    this.pseRepositoryProvider = pseRepositoryProvider;
    this.zoneManagerHelperProvider = zoneManagerHelperProvider;
    this.selectedZoneDataSourceProvider = selectedZoneDataSourceProvider;
    this.headersHelperProvider = headersHelperProvider;
    this.checkoutBaseUrlUtilHelperProvider = checkoutBaseUrlUtilHelperProvider;
    this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
  }

  @Override
  public PseWebViewViewModel get() {
    // Suppliers are queried in argument order, from the Firebase manager first to the shared prefs
    // helper last.
    return newInstance(
        (CheckoutFirebaseRCManager) checkoutFirebaseHelperProvider.get(),
        (PseRepositoryInterface) pseRepositoryProvider.get(),
        (CheckoutZoneManagerHelper) zoneManagerHelperProvider.get(),
        (CheckoutSelectedZoneDataSourceHelper) selectedZoneDataSourceProvider.get(),
        (HeadersHelper) headersHelperProvider.get(),
        (CheckoutBaseUrlUtilHelper) checkoutBaseUrlUtilHelperProvider.get(),
        (CheckoutSharedPrefsHelper) checkoutSharedPrefsHelperProvider.get());
  }

  public static PseWebViewViewModel_Factory create(
      Nl.c_2 checkoutFirebaseHelperProvider,
      Nl.c_2 pseRepositoryProvider,
      Nl.c_2 zoneManagerHelperProvider,
      Nl.c_2 selectedZoneDataSourceProvider,
      Nl.c_2 headersHelperProvider,
      Nl.c_2 checkoutBaseUrlUtilHelperProvider,
      Nl.c_2 checkoutSharedPrefsHelperProvider) {
    return new PseWebViewViewModel_Factory(checkoutFirebaseHelperProvider, pseRepositoryProvider, zoneManagerHelperProvider, selectedZoneDataSourceProvider, headersHelperProvider, checkoutBaseUrlUtilHelperProvider, checkoutSharedPrefsHelperProvider);
  }

  /**
   * Direct construction path that bypasses the suppliers.
   */
  public static PseWebViewViewModel newInstance(
      CheckoutFirebaseRCManager checkoutFirebaseHelper, PseRepositoryInterface pseRepository,
      CheckoutZoneManagerHelper zoneManagerHelper,
      CheckoutSelectedZoneDataSourceHelper selectedZoneDataSource, HeadersHelper headersHelper,
      CheckoutBaseUrlUtilHelper checkoutBaseUrlUtilHelper,
      CheckoutSharedPrefsHelper checkoutSharedPrefsHelper) {
    return new PseWebViewViewModel(checkoutFirebaseHelper, pseRepository, zoneManagerHelper, selectedZoneDataSource, headersHelper, checkoutBaseUrlUtilHelper, checkoutSharedPrefsHelper);
  }
}
