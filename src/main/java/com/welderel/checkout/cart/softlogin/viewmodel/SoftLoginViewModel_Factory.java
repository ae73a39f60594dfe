/*
 * Builds SoftLoginViewModel instances for Dagger from seven providers, one for each constructor
 * dependency. The constructor or create stores the providers. Each get call then takes a value
 * from every provider, casts it to its dependency type and passes all seven to newInstance, in an
 * order that must match the SoftLoginViewModel constructor. newInstance can also be called
 * directly with ready values.
 */
package com.welderel.checkout.cart.softlogin.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.helper.CheckoutUtilHelper;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.payment.analytics.helper.SessionCiamAnalyticsHelper;

import core.mobile.session.api.CatalystAuthRepository;

public final class SoftLoginViewModel_Factory implements Factory {
  /**
   * The providers are held untyped, and only the cast in get fixes what each must supply. A
   * provider that yields the wrong type fails there with ClassCastException, not at construction.
   */
  private final Provider checkoutUtilityProvider;

  private final Provider checkoutFirebaseHelperProvider;

  private final Provider sessionCiamAnalyticsHelperProvider;

  private final Provider sessionRepositoryProvider;

  private final Provider checkoutBaseUrlUtilHelperProvider;

  private final Provider checkoutSharedPrefsHelperProvider;

  private final Provider checkoutUtilHelperProvider;

  public SoftLoginViewModel_Factory(Provider checkoutUtilityProvider,
      Provider checkoutFirebaseHelperProvider,
      Provider sessionCiamAnalyticsHelperProvider,
      Provider sessionRepositoryProvider,
      Provider checkoutBaseUrlUtilHelperProvider,
      Provider checkoutSharedPrefsHelperProvider,
      Provider checkoutUtilHelperProvider) {
    this.checkoutUtilityProvider = checkoutUtilityProvider;
    this.checkoutFirebaseHelperProvider = checkoutFirebaseHelperProvider;
    this.sessionCiamAnalyticsHelperProvider = sessionCiamAnalyticsHelperProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.checkoutBaseUrlUtilHelperProvider = checkoutBaseUrlUtilHelperProvider;
    this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
    this.checkoutUtilHelperProvider = checkoutUtilHelperProvider;
  }

  @Override
  public SoftLoginViewModel get() {
    // Each call builds a new SoftLoginViewModel. Whether the dependencies are shared across calls
    // depends on what each provider returns.
    return newInstance((CheckoutUtility) checkoutUtilityProvider.get(), (CheckoutFirebaseRCManager) checkoutFirebaseHelperProvider.get(), (SessionCiamAnalyticsHelper) sessionCiamAnalyticsHelperProvider.get(), (CatalystAuthRepository) sessionRepositoryProvider.get(), (CheckoutBaseUrlUtilHelper) checkoutBaseUrlUtilHelperProvider.get(), (CheckoutSharedPrefsHelper) checkoutSharedPrefsHelperProvider.get(), (CheckoutUtilHelper) checkoutUtilHelperProvider.get());
  }

  /**
   * The parameter order here is the order that the constructor and get rely on. Passing two
   * providers in swapped positions only surfaces as a ClassCastException when get runs.
   */
  public static SoftLoginViewModel_Factory create(
      Provider checkoutUtilityProvider,
      Provider checkoutFirebaseHelperProvider,
      Provider sessionCiamAnalyticsHelperProvider,
      Provider sessionRepositoryProvider,
      Provider checkoutBaseUrlUtilHelperProvider,
      Provider checkoutSharedPrefsHelperProvider,
      Provider checkoutUtilHelperProvider) {
    return new SoftLoginViewModel_Factory(checkoutUtilityProvider, checkoutFirebaseHelperProvider, sessionCiamAnalyticsHelperProvider, sessionRepositoryProvider, checkoutBaseUrlUtilHelperProvider, checkoutSharedPrefsHelperProvider, checkoutUtilHelperProvider);
  }

  public static SoftLoginViewModel newInstance(CheckoutUtility checkoutUtility,
      CheckoutFirebaseRCManager checkoutFirebaseHelper,
      SessionCiamAnalyticsHelper sessionCiamAnalyticsHelper, CatalystAuthRepository sessionRepository,
      CheckoutBaseUrlUtilHelper checkoutBaseUrlUtilHelper,
      CheckoutSharedPrefsHelper checkoutSharedPrefsHelper, CheckoutUtilHelper checkoutUtilHelper) {
    // The dependencies are forwarded unchanged and in the order received, with no null checks
    // here.
    return new SoftLoginViewModel(checkoutUtility, checkoutFirebaseHelper, sessionCiamAnalyticsHelper, sessionRepository, checkoutBaseUrlUtilHelper, checkoutSharedPrefsHelper, checkoutUtilHelper);
  }
}
