/*
 * Dagger factory that creates PseWebViewViewModel from seven providers: a
 * CheckoutFirebaseRCManager, the PSE repository, the zone manager and selected-zone helpers, the
 * headers helper, the base-URL helper and the shared-prefs helper. The constructor and create only
 * store the providers. get resolves all seven in constructor order on each call and hands them to
 * newInstance, which passes them to the view model constructor in the same order. No field
 * injection follows, so get returns exactly what newInstance builds, with nothing set afterwards.
 */
package com.welderel.checkout.payment.viewmodel;

import com.welderel.base.utils.headers.HeadersHelper;
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.helper.zone.CheckoutSelectedZoneDataSourceHelper;
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper;
import com.welderel.checkout.payment.repositories.PseRepositoryInterface;

public final class PseWebViewViewModel_Factory implements dagger.internal.Factory {

  private final dagger.internal.Provider checkoutBaseUrlUtilHelperProvider;

  private final dagger.internal.Provider checkoutFirebaseHelperProvider;

  private final dagger.internal.Provider checkoutSharedPrefsHelperProvider;

  private final dagger.internal.Provider headersHelperProvider;

  private final dagger.internal.Provider pseRepositoryProvider;

  private final dagger.internal.Provider selectedZoneDataSourceProvider;

  private final dagger.internal.Provider zoneManagerHelperProvider;

  /**
   * Parameter order (RC manager, PSE repository, zone manager, selected zone, headers, base URL,
   * shared prefs) must stay aligned with create and get, because the raw Provider types let
   * swapped arguments compile.
   */
  public PseWebViewViewModel_Factory(
      dagger.internal.Provider checkoutFirebaseHelperProvider,
      dagger.internal.Provider pseRepositoryProvider,
      dagger.internal.Provider zoneManagerHelperProvider,
      dagger.internal.Provider selectedZoneDataSourceProvider,
      dagger.internal.Provider headersHelperProvider,
      dagger.internal.Provider checkoutBaseUrlUtilHelperProvider,
      dagger.internal.Provider checkoutSharedPrefsHelperProvider) {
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
    // Each provider is called once per get and its result cast to the expected type. A wrongly
    // bound provider fails here with ClassCastException, not when the factory is created.
    return newInstance(
        (CheckoutFirebaseRCManager) checkoutFirebaseHelperProvider.get(),
        (PseRepositoryInterface) pseRepositoryProvider.get(),
        (CheckoutZoneManagerHelper) zoneManagerHelperProvider.get(),
        (CheckoutSelectedZoneDataSourceHelper) selectedZoneDataSourceProvider.get(),
        (HeadersHelper) headersHelperProvider.get(),
        (CheckoutBaseUrlUtilHelper) checkoutBaseUrlUtilHelperProvider.get(),
        (CheckoutSharedPrefsHelper) checkoutSharedPrefsHelperProvider.get());
  }

  /**
   * Forwards the providers positionally to the constructor without resolving any of them.
   */
  public static PseWebViewViewModel_Factory create(
      dagger.internal.Provider checkoutFirebaseHelperProvider,
      dagger.internal.Provider pseRepositoryProvider,
      dagger.internal.Provider zoneManagerHelperProvider,
      dagger.internal.Provider selectedZoneDataSourceProvider,
      dagger.internal.Provider headersHelperProvider,
      dagger.internal.Provider checkoutBaseUrlUtilHelperProvider,
      dagger.internal.Provider checkoutSharedPrefsHelperProvider) {
    return new PseWebViewViewModel_Factory(checkoutFirebaseHelperProvider, pseRepositoryProvider, zoneManagerHelperProvider, selectedZoneDataSourceProvider, headersHelperProvider, checkoutBaseUrlUtilHelperProvider, checkoutSharedPrefsHelperProvider);
  }

  /**
   * Takes resolved dependencies directly, letting a caller build the view model from ready objects
   * without going through providers.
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
