/*
 * Dagger factory for PaymentViewModel that holds twenty-two providers. Twenty-one of them feed the
 * PaymentViewModel constructor, and cartAnalyticsHelperProvider supplies a field that is set after
 * construction. get resolves each constructor provider in argument order, builds the instance
 * through newInstance, then calls PaymentViewModel_MembersInjector.injectCartAnalyticsHelper
 * before returning it. A view model built by calling newInstance directly gets no
 * cartAnalyticsHelper from that path. Providers are stored unresolved, so nothing is created until
 * get runs, and each get call asks every provider again.
 */
package com.welderel.checkout.payment.viewmodel;

import com.welderel.base.utils.headers.HeadersHelper;
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper;
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.helper.CheckoutUtilHelper;
import com.welderel.checkout.base.helper.zone.CheckoutSelectedZoneDataSourceHelper;
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.base.utils.PelroDorManager;
import com.welderel.checkout.cart.analytics.helper.CartAnalyticsHelper;
import com.welderel.checkout.payment.analytics.helper.PaymentAnalyticsHelper;
import com.welderel.checkout.payment.repositories.CardinalRepositoryInterface;
import com.welderel.checkout.payment.repositories.PaymentsRepositoryInterface;
import com.welderel.checkout.payment.repositories.PseRepositoryInterface;

import core.mobile.address.ShippingAddressRepository;
import core.mobile.common.DateFormatter;
import core.mobile.payment.api.PaymentRepository;
import core.mobile.session.api.CatalystAuthRepository;
import core.mobile.session.api.CoreCiamRepository;
import core.mobile.session.common.CoreUserProfileHelper;
import core.mobile.shipping.api.ShippingRepository;

public final class PaymentViewModel_Factory implements dagger.internal.Factory {

  /**
   * Resolved to CardinalRepositoryInterface in get.
   */
  private final dagger.internal.Provider cardinalRepositoryProvider;

  /**
   * The only provider not passed to the constructor; get uses it for field injection after the
   * instance exists.
   */
  private final dagger.internal.Provider cartAnalyticsHelperProvider;

  /**
   * Resolved to PaymentAnalyticsHelper, not to a checkout-named type, despite the field name.
   */
  private final dagger.internal.Provider checkoutAnalyticsHelperProvider;

  private final dagger.internal.Provider checkoutBaseUrlUtilHelperProvider;

  private final dagger.internal.Provider checkoutFeatureFlagHelperProvider;

  /**
   * Resolved to CheckoutFirebaseRCManager in get.
   */
  private final dagger.internal.Provider checkoutFirebaseHelperProvider;

  private final dagger.internal.Provider checkoutSharedPrefsHelperProvider;

  private final dagger.internal.Provider checkoutUtilHelperProvider;

  private final dagger.internal.Provider checkoutUtilityProvider;

  private final dagger.internal.Provider catalystAuthRepositoryProvider;

  /**
   * Resolved to CoreCiamRepository in get.
   */
  private final dagger.internal.Provider coreCiamRepoProvider;

  private final dagger.internal.Provider coreUserProfileHelperProvider;

  private final dagger.internal.Provider dateFormatterProvider;

  private final dagger.internal.Provider headersHelperProvider;

  private final dagger.internal.Provider pseRepositoryProvider;

  /**
   * Yields PaymentsRepositoryInterface, a different dependency from repositoryProvider.
   */
  private final dagger.internal.Provider paymentsRepositoryProvider;

  /**
   * Yields the core PaymentRepository, which is not the same type that paymentsRepositoryProvider
   * supplies.
   */
  private final dagger.internal.Provider repositoryProvider;

  private final dagger.internal.Provider selectedZoneDataSourceProvider;

  private final dagger.internal.Provider shippingAddressRepositoryProvider;

  private final dagger.internal.Provider shippingRepositoryProvider;

  /**
   * Resolved to PelroDorManager and passed as the seventh constructor argument.
   */
  private final dagger.internal.Provider pelroDorManagerProvider;

  private final dagger.internal.Provider zoneManagerHelperProvider;

  /**
   * Only stores the providers. The parameter order must stay aligned with create and with get's
   * positional calls, and it differs from the field declaration order. Because every parameter is
   * a raw Provider, reordering them compiles and silently swaps dependencies, which shows up only
   * as a ClassCastException or wrong object in get.
   */
  public PaymentViewModel_Factory(
      dagger.internal.Provider coreUserProfileHelperProvider,
      dagger.internal.Provider checkoutFirebaseHelperProvider,
      dagger.internal.Provider checkoutUtilityProvider,
      dagger.internal.Provider zoneManagerHelperProvider,
      dagger.internal.Provider selectedZoneDataSourceProvider,
      dagger.internal.Provider checkoutFeatureFlagHelperProvider,
      dagger.internal.Provider pelroDorManagerProvider,
      dagger.internal.Provider repositoryProvider,
      dagger.internal.Provider shippingAddressRepositoryProvider,
      dagger.internal.Provider coreCiamRepoProvider,
      dagger.internal.Provider checkoutAnalyticsHelperProvider,
      dagger.internal.Provider catalystAuthRepositoryProvider,
      dagger.internal.Provider headersHelperProvider,
      dagger.internal.Provider checkoutUtilHelperProvider,
      dagger.internal.Provider checkoutBaseUrlUtilHelperProvider,
      dagger.internal.Provider checkoutSharedPrefsHelperProvider,
      dagger.internal.Provider paymentsRepositoryProvider,
      dagger.internal.Provider shippingRepositoryProvider,
      dagger.internal.Provider cardinalRepositoryProvider,
      dagger.internal.Provider dateFormatterProvider,
      dagger.internal.Provider pseRepositoryProvider,
      dagger.internal.Provider cartAnalyticsHelperProvider) {
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
    this.checkoutFirebaseHelperProvider = checkoutFirebaseHelperProvider;
    this.checkoutUtilityProvider = checkoutUtilityProvider;
    this.zoneManagerHelperProvider = zoneManagerHelperProvider;
    this.selectedZoneDataSourceProvider = selectedZoneDataSourceProvider;
    this.checkoutFeatureFlagHelperProvider = checkoutFeatureFlagHelperProvider;
    this.pelroDorManagerProvider = pelroDorManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.shippingAddressRepositoryProvider = shippingAddressRepositoryProvider;
    this.coreCiamRepoProvider = coreCiamRepoProvider;
    this.checkoutAnalyticsHelperProvider = checkoutAnalyticsHelperProvider;
    this.catalystAuthRepositoryProvider = catalystAuthRepositoryProvider;
    this.headersHelperProvider = headersHelperProvider;
    this.checkoutUtilHelperProvider = checkoutUtilHelperProvider;
    this.checkoutBaseUrlUtilHelperProvider = checkoutBaseUrlUtilHelperProvider;
    this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.shippingRepositoryProvider = shippingRepositoryProvider;
    this.cardinalRepositoryProvider = cardinalRepositoryProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.pseRepositoryProvider = pseRepositoryProvider;
    this.cartAnalyticsHelperProvider = cartAnalyticsHelperProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Providers are resolved one after another in constructor argument order, and each raw result
    // is cast. A provider bound to the wrong type throws ClassCastException here, after the
    // earlier providers have already been called.
    PaymentViewModel instance = newInstance(
        (CoreUserProfileHelper) coreUserProfileHelperProvider.get(),
        (CheckoutFirebaseRCManager) checkoutFirebaseHelperProvider.get(),
        (CheckoutUtility) checkoutUtilityProvider.get(),
        (CheckoutZoneManagerHelper) zoneManagerHelperProvider.get(),
        (CheckoutSelectedZoneDataSourceHelper) selectedZoneDataSourceProvider.get(),
        (CheckoutFeatureFlagHelper) checkoutFeatureFlagHelperProvider.get(),
        (PelroDorManager) pelroDorManagerProvider.get(),
        (PaymentRepository) repositoryProvider.get(),
        (ShippingAddressRepository) shippingAddressRepositoryProvider.get(),
        (CoreCiamRepository) coreCiamRepoProvider.get(),
        (PaymentAnalyticsHelper) checkoutAnalyticsHelperProvider.get(),
        (CatalystAuthRepository) catalystAuthRepositoryProvider.get(),
        (HeadersHelper) headersHelperProvider.get(),
        (CheckoutUtilHelper) checkoutUtilHelperProvider.get(),
        (CheckoutBaseUrlUtilHelper) checkoutBaseUrlUtilHelperProvider.get(),
        (CheckoutSharedPrefsHelper) checkoutSharedPrefsHelperProvider.get(),
        (PaymentsRepositoryInterface) paymentsRepositoryProvider.get(),
        (ShippingRepository) shippingRepositoryProvider.get(),
        (CardinalRepositoryInterface) cardinalRepositoryProvider.get(),
        (DateFormatter) dateFormatterProvider.get(),
        (PseRepositoryInterface) pseRepositoryProvider.get());
    // Field injection runs after the constructor returns, so PaymentViewModel's constructor and
    // initializer code cannot read cartAnalyticsHelper. This provider is resolved last, after all
    // twenty-one constructor dependencies.
    PaymentViewModel_MembersInjector.injectCartAnalyticsHelper(instance, (CartAnalyticsHelper) cartAnalyticsHelperProvider.get());
    return instance;
  }

  /**
   * Static entry point that forwards all twenty-two providers positionally to the constructor. It
   * adds no checks, so argument order is the only thing keeping the providers matched to their
   * roles.
   */
  public static PaymentViewModel_Factory create(
      dagger.internal.Provider coreUserProfileHelperProvider,
      dagger.internal.Provider checkoutFirebaseHelperProvider,
      dagger.internal.Provider checkoutUtilityProvider,
      dagger.internal.Provider zoneManagerHelperProvider,
      dagger.internal.Provider selectedZoneDataSourceProvider,
      dagger.internal.Provider checkoutFeatureFlagHelperProvider,
      dagger.internal.Provider pelroDorManagerProvider,
      dagger.internal.Provider repositoryProvider,
      dagger.internal.Provider shippingAddressRepositoryProvider,
      dagger.internal.Provider coreCiamRepoProvider,
      dagger.internal.Provider checkoutAnalyticsHelperProvider,
      dagger.internal.Provider catalystAuthRepositoryProvider,
      dagger.internal.Provider headersHelperProvider,
      dagger.internal.Provider checkoutUtilHelperProvider,
      dagger.internal.Provider checkoutBaseUrlUtilHelperProvider,
      dagger.internal.Provider checkoutSharedPrefsHelperProvider,
      dagger.internal.Provider paymentsRepositoryProvider,
      dagger.internal.Provider shippingRepositoryProvider,
      dagger.internal.Provider cardinalRepositoryProvider,
      dagger.internal.Provider dateFormatterProvider,
      dagger.internal.Provider pseRepositoryProvider,
      dagger.internal.Provider cartAnalyticsHelperProvider) {
    return new PaymentViewModel_Factory(coreUserProfileHelperProvider, checkoutFirebaseHelperProvider, checkoutUtilityProvider, zoneManagerHelperProvider, selectedZoneDataSourceProvider, checkoutFeatureFlagHelperProvider, pelroDorManagerProvider, repositoryProvider, shippingAddressRepositoryProvider, coreCiamRepoProvider, checkoutAnalyticsHelperProvider, catalystAuthRepositoryProvider, headersHelperProvider, checkoutUtilHelperProvider, checkoutBaseUrlUtilHelperProvider, checkoutSharedPrefsHelperProvider, paymentsRepositoryProvider, shippingRepositoryProvider, cardinalRepositoryProvider, dateFormatterProvider, pseRepositoryProvider, cartAnalyticsHelperProvider);
  }

  /**
   * Builds the view model from twenty-one already resolved dependencies. cartAnalyticsHelper is
   * absent here and is supplied only when get goes through the members injector.
   */
  public static PaymentViewModel newInstance(CoreUserProfileHelper coreUserProfileHelper,
      CheckoutFirebaseRCManager checkoutFirebaseHelper, CheckoutUtility checkoutUtility,
      CheckoutZoneManagerHelper zoneManagerHelper,
      CheckoutSelectedZoneDataSourceHelper selectedZoneDataSource,
      CheckoutFeatureFlagHelper checkoutFeatureFlagHelper,
      PelroDorManager pelroDorManager, PaymentRepository repository,
      ShippingAddressRepository shippingAddressRepository, CoreCiamRepository coreCiamRepo,
      PaymentAnalyticsHelper checkoutAnalyticsHelper,
      CatalystAuthRepository catalystAuthRepository, HeadersHelper headersHelper,
      CheckoutUtilHelper checkoutUtilHelper, CheckoutBaseUrlUtilHelper checkoutBaseUrlUtilHelper,
      CheckoutSharedPrefsHelper checkoutSharedPrefsHelper,
      PaymentsRepositoryInterface paymentsRepository, ShippingRepository shippingRepository,
      CardinalRepositoryInterface cardinalRepository, DateFormatter dateFormatter,
      PseRepositoryInterface pseRepository) {
    return new PaymentViewModel(coreUserProfileHelper, checkoutFirebaseHelper, checkoutUtility, zoneManagerHelper, selectedZoneDataSource, checkoutFeatureFlagHelper, pelroDorManager, repository, shippingAddressRepository, coreCiamRepo, checkoutAnalyticsHelper, catalystAuthRepository, headersHelper, checkoutUtilHelper, checkoutBaseUrlUtilHelper, checkoutSharedPrefsHelper, paymentsRepository, shippingRepository, cardinalRepository, dateFormatter, pseRepository);
  }
}
