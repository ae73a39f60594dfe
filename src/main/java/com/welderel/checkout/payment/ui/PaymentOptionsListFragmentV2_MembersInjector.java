/*
 * Fills the dependency fields of a PaymentOptionsListFragmentV2 from twenty-one Dagger providers
 * held by one injector instance. The constructor or create only stores the providers. Each
 * injectMembers call then takes one value from every provider and writes it into the fragment in a
 * fixed order: first the android injector, then the fourteen fields handled by
 * BaseMvvmFragmentCC_MembersInjector, then the fragment's own six fields through the static inject
 * methods at the end. Every provider is a raw Provider, so a value's type is checked only by the
 * cast at the moment it is injected.
 */
package com.welderel.checkout.payment.ui;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector;
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.helper.CheckoutCommonAnalyticsHelper;
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper;
import com.welderel.checkout.base.helper.CheckoutFirebaseCrashlyticsHelper;
import com.welderel.checkout.base.helper.CheckoutLoggerHelper;
import com.welderel.checkout.base.helper.CheckoutNavigatorHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.helper.CheckoutUtilityHelper;
import com.welderel.checkout.base.helper.session.CheckoutSessionHelper;
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.payment.analytics.helper.PaymentAnalyticsHelper;
import com.welderel.checkout.payment.analytics.helper.SessionCiamAnalyticsHelper;
import com.welderel.checkout.payment.customview.PaymentCustomToast;
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper;

import core.mobile.session.common.CoreUserProfileHelper;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import dagger.internal.Provider;
import app.checkout.theme.Store2;
import app.theme.StoreThemeResolver;

/**
 * Has no state besides the providers, so one injector can serve many fragments. Each injectMembers
 * call asks every provider again, so whether two fragments share an object depends on how each
 * provider is scoped.
 */
public final class PaymentOptionsListFragmentV2_MembersInjector implements MembersInjector {
  /**
   * Supplies the DispatchingAndroidInjector for the first injection step, which is handed to
   * DaggerFragment_MembersInjector.
   */
  private final Provider androidInjectorProvider;

  /**
   * Supplies the ViewModelProvider.Factory, which the base fragment injector stores on the
   * fragment.
   */
  private final Provider viewModelFactoryProvider;

  private final Provider coreUserProfileHelperProvider;

  private final Provider checkoutSharedPrefsHelperProvider;

  private final Provider checkoutFirebaseHelperProvider;

  private final Provider sessionCiamAnalyticsHelperProvider;

  private final Provider checkoutUtilityProvider;

  private final Provider checkoutUtilityHelperProvider;

  private final Provider checkoutLoggerHelperProvider;

  private final Provider checkoutNavigatorHelperProvider;

  private final Provider sessionHelperProvider;

  /**
   * Feeds the base fragment's feature flag field through injectFeatureFlagHelper. It is separate
   * from checkoutFeatureFlagHelperProvider, which feeds the fragment's own field.
   */
  private final Provider featureFlagHelperProvider;

  private final Provider checkoutCommonAnalyticsHelperProvider;

  /**
   * The value is cast to StoreThemeResolver and passed to injectFaThemeFactory.
   */
  private final Provider faThemeFactoryProvider;

  private final Provider checkoutFirebaseCrashlyticsHelperProvider;

  /**
   * Feeds only the fragment's own checkoutFeatureFlagHelper field, through
   * injectCheckoutFeatureFlagHelper.
   */
  private final Provider checkoutFeatureFlagHelperProvider;

  private final Provider checkoutPaymentsAnalyticsHelperProvider;

  private final Provider shippingAnalyticsHelperProvider;

  private final Provider paymentCustomToastProvider;

  /**
   * Supplies the Store2 value that injectStore writes to the fragment's store field.
   */
  private final Provider storeProvider;

  /**
   * The value is cast to CheckoutSessionDataRepositoryInterface, so the field is typed by the
   * interface and not by a concrete repository.
   */
  private final Provider checkoutSessionDataRepositoryProvider;

  public PaymentOptionsListFragmentV2_MembersInjector(
      Provider androidInjectorProvider,
      Provider viewModelFactoryProvider,
      Provider coreUserProfileHelperProvider,
      Provider checkoutSharedPrefsHelperProvider,
      Provider checkoutFirebaseHelperProvider,
      Provider sessionCiamAnalyticsHelperProvider,
      Provider checkoutUtilityProvider,
      Provider checkoutUtilityHelperProvider,
      Provider checkoutLoggerHelperProvider,
      Provider checkoutNavigatorHelperProvider,
      Provider sessionHelperProvider,
      Provider featureFlagHelperProvider,
      Provider checkoutCommonAnalyticsHelperProvider,
      Provider faThemeFactoryProvider,
      Provider checkoutFirebaseCrashlyticsHelperProvider,
      Provider checkoutFeatureFlagHelperProvider,
      Provider checkoutPaymentsAnalyticsHelperProvider,
      Provider shippingAnalyticsHelperProvider,
      Provider paymentCustomToastProvider, Provider storeProvider,
      Provider checkoutSessionDataRepositoryProvider) {
    // Each provider is only stored here. None is called until injectMembers, so building the
    // injector creates no dependency.
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
    this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
    this.checkoutFirebaseHelperProvider = checkoutFirebaseHelperProvider;
    this.sessionCiamAnalyticsHelperProvider = sessionCiamAnalyticsHelperProvider;
    this.checkoutUtilityProvider = checkoutUtilityProvider;
    this.checkoutUtilityHelperProvider = checkoutUtilityHelperProvider;
    this.checkoutLoggerHelperProvider = checkoutLoggerHelperProvider;
    this.checkoutNavigatorHelperProvider = checkoutNavigatorHelperProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.checkoutCommonAnalyticsHelperProvider = checkoutCommonAnalyticsHelperProvider;
    this.faThemeFactoryProvider = faThemeFactoryProvider;
    this.checkoutFirebaseCrashlyticsHelperProvider = checkoutFirebaseCrashlyticsHelperProvider;
    this.checkoutFeatureFlagHelperProvider = checkoutFeatureFlagHelperProvider;
    this.checkoutPaymentsAnalyticsHelperProvider = checkoutPaymentsAnalyticsHelperProvider;
    this.shippingAnalyticsHelperProvider = shippingAnalyticsHelperProvider;
    this.paymentCustomToastProvider = paymentCustomToastProvider;
    this.storeProvider = storeProvider;
    this.checkoutSessionDataRepositoryProvider = checkoutSessionDataRepositoryProvider;
  }

  /**
   * Passes its arguments to the constructor by position. Because every parameter is a raw
   * Provider, swapping two arguments still compiles. If the types differ, injectMembers fails with
   * a ClassCastException. If both cast to the same type, as with featureFlagHelperProvider and
   * checkoutFeatureFlagHelperProvider, the values quietly land in each other's fields.
   */
  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider viewModelFactoryProvider,
      Provider coreUserProfileHelperProvider,
      Provider checkoutSharedPrefsHelperProvider,
      Provider checkoutFirebaseHelperProvider,
      Provider sessionCiamAnalyticsHelperProvider,
      Provider checkoutUtilityProvider,
      Provider checkoutUtilityHelperProvider,
      Provider checkoutLoggerHelperProvider,
      Provider checkoutNavigatorHelperProvider,
      Provider sessionHelperProvider,
      Provider featureFlagHelperProvider,
      Provider checkoutCommonAnalyticsHelperProvider,
      Provider faThemeFactoryProvider,
      Provider checkoutFirebaseCrashlyticsHelperProvider,
      Provider checkoutFeatureFlagHelperProvider,
      Provider checkoutPaymentsAnalyticsHelperProvider,
      Provider shippingAnalyticsHelperProvider,
      Provider paymentCustomToastProvider, Provider storeProvider,
      Provider checkoutSessionDataRepositoryProvider) {
    return new PaymentOptionsListFragmentV2_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, coreUserProfileHelperProvider, checkoutSharedPrefsHelperProvider, checkoutFirebaseHelperProvider, sessionCiamAnalyticsHelperProvider, checkoutUtilityProvider, checkoutUtilityHelperProvider, checkoutLoggerHelperProvider, checkoutNavigatorHelperProvider, sessionHelperProvider, featureFlagHelperProvider, checkoutCommonAnalyticsHelperProvider, faThemeFactoryProvider, checkoutFirebaseCrashlyticsHelperProvider, checkoutFeatureFlagHelperProvider, checkoutPaymentsAnalyticsHelperProvider, shippingAnalyticsHelperProvider, paymentCustomToastProvider, storeProvider, checkoutSessionDataRepositoryProvider);
  }

  /**
   * Called through the untyped MembersInjector interface. The cast below throws ClassCastException
   * for any other object before a single field is written.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((PaymentOptionsListFragmentV2) instance);
  }

  /**
   * Sets the fields from the top of the class hierarchy down, starting with DaggerFragment, then
   * the base fragment, then this fragment. Each line calls its provider's get() exactly once per
   * injection.
   */
  public void injectMembers(PaymentOptionsListFragmentV2 instance) {
    // DaggerFragment's android injector field is set first, through that class's own members
    // injector.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    // The fields declared on the base fragment are set through the static methods of
    // BaseMvvmFragmentCC_MembersInjector, not by direct assignment here.
    BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(instance, (CoreUserProfileHelper) coreUserProfileHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(instance, (CheckoutSharedPrefsHelper) checkoutSharedPrefsHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(instance, (CheckoutFirebaseRCManager) checkoutFirebaseHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(instance, (SessionCiamAnalyticsHelper) sessionCiamAnalyticsHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(instance, (CheckoutUtility) checkoutUtilityProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(instance, (CheckoutUtilityHelper) checkoutUtilityHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(instance, (CheckoutLoggerHelper) checkoutLoggerHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(instance, (CheckoutNavigatorHelper) checkoutNavigatorHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(instance, (CheckoutSessionHelper) sessionHelperProvider.get());
    // Uses featureFlagHelperProvider. The fragment's own checkoutFeatureFlagHelper is set
    // separately below from checkoutFeatureFlagHelperProvider.
    BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(instance, (CheckoutFeatureFlagHelper) featureFlagHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(instance, (CheckoutCommonAnalyticsHelper) checkoutCommonAnalyticsHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(instance, (StoreThemeResolver) faThemeFactoryProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(instance, (CheckoutFirebaseCrashlyticsHelper) checkoutFirebaseCrashlyticsHelperProvider.get());
    // From this line on, the fields belong to PaymentOptionsListFragmentV2 itself and are written
    // by this class's static methods.
    injectCheckoutFeatureFlagHelper(instance, (CheckoutFeatureFlagHelper) checkoutFeatureFlagHelperProvider.get());
    injectCheckoutPaymentsAnalyticsHelper(instance, (PaymentAnalyticsHelper) checkoutPaymentsAnalyticsHelperProvider.get());
    injectShippingAnalyticsHelper(instance, (ShippingAnalyticsHelper) shippingAnalyticsHelperProvider.get());
    injectPaymentCustomToast(instance, (PaymentCustomToast) paymentCustomToastProvider.get());
    injectStore(instance, (Store2) storeProvider.get());
    injectCheckoutSessionDataRepository(instance, (CheckoutSessionDataRepositoryInterface) checkoutSessionDataRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be reachable from this package. There is no null
   * check, and a later call replaces any earlier value.
   */
  public static void injectCheckoutFeatureFlagHelper(PaymentOptionsListFragmentV2 instance,
      CheckoutFeatureFlagHelper checkoutFeatureFlagHelper) {
    instance.checkoutFeatureFlagHelper = checkoutFeatureFlagHelper;
  }

  public static void injectCheckoutPaymentsAnalyticsHelper(PaymentOptionsListFragmentV2 instance,
      PaymentAnalyticsHelper checkoutPaymentsAnalyticsHelper) {
    instance.checkoutPaymentsAnalyticsHelper = checkoutPaymentsAnalyticsHelper;
  }

  public static void injectShippingAnalyticsHelper(PaymentOptionsListFragmentV2 instance,
      ShippingAnalyticsHelper shippingAnalyticsHelper) {
    instance.shippingAnalyticsHelper = shippingAnalyticsHelper;
  }

  public static void injectPaymentCustomToast(PaymentOptionsListFragmentV2 instance,
      PaymentCustomToast paymentCustomToast) {
    instance.paymentCustomToast = paymentCustomToast;
  }

  /**
   * Writes whatever the caller passes. A null from storeProvider leaves store null.
   */
  public static void injectStore(PaymentOptionsListFragmentV2 instance, Store2 store) {
    instance.store = store;
  }

  public static void injectCheckoutSessionDataRepository(PaymentOptionsListFragmentV2 instance,
      CheckoutSessionDataRepositoryInterface checkoutSessionDataRepository) {
    instance.checkoutSessionDataRepository = checkoutSessionDataRepository;
  }
}
