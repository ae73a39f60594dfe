/*
 * Builds a dependency injector for the CmrPuntosSplitV2 fragment, which fills nineteen of its
 * fields from raw providers. The constructor, or the static create factory, stores the providers
 * in a fixed positional order. Each injectMembers call then asks every provider for a value once,
 * casts it, and assigns it. Fifteen fields live in base classes and are set through
 * DaggerFragment_MembersInjector and BaseMvvmFragmentCC_MembersInjector. The last four are
 * declared on CmrPuntosSplitV2 itself and are set through the public static methods at the end of
 * this class.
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
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.payment.analytics.helper.PaymentAnalyticsHelper;
import com.welderel.checkout.payment.analytics.helper.SessionCiamAnalyticsHelper;
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper;

import core.mobile.session.common.CoreUserProfileHelper;

import app.checkout.theme.Store2;
import app.theme.StoreThemeResolver;

public final class CmrPuntosSplitV2_MembersInjector implements dagger.MembersInjector {
  /**
   * Each provider field is read only inside injectMembers, once per injection. Constructing the
   * injector calls no get(), so it creates none of the dependencies.
   */
  private final dagger.internal.Provider androidInjectorProvider;

  private final dagger.internal.Provider viewModelFactoryProvider;

  private final dagger.internal.Provider coreUserProfileHelperProvider;

  private final dagger.internal.Provider checkoutSharedPrefsHelperProvider;

  private final dagger.internal.Provider checkoutFirebaseHelperProvider;

  private final dagger.internal.Provider sessionCiamAnalyticsHelperProvider;

  private final dagger.internal.Provider checkoutUtilityProvider;

  private final dagger.internal.Provider checkoutUtilityHelperProvider;

  private final dagger.internal.Provider checkoutLoggerHelperProvider;

  private final dagger.internal.Provider checkoutNavigatorHelperProvider;

  private final dagger.internal.Provider sessionHelperProvider;

  /**
   * Feeds the base-class feature flag field. checkoutFeatureFlagHelperProvider below feeds a
   * separate field declared on CmrPuntosSplitV2. Both values are cast to
   * CheckoutFeatureFlagHelper, but they come from two distinct providers, each with its own get()
   * call.
   */
  private final dagger.internal.Provider featureFlagHelperProvider;

  private final dagger.internal.Provider checkoutCommonAnalyticsHelperProvider;

  /**
   * The value from this provider is cast to StoreThemeResolver and goes into the base-class
   * faThemeFactory field.
   */
  private final dagger.internal.Provider faThemeFactoryProvider;

  private final dagger.internal.Provider checkoutFirebaseCrashlyticsHelperProvider;

  private final dagger.internal.Provider shippingAnalyticsHelperProvider;

  private final dagger.internal.Provider paymentAnalyticsHelperProvider;

  private final dagger.internal.Provider checkoutFeatureFlagHelperProvider;

  private final dagger.internal.Provider storeProvider;

  /**
   * Stores the providers without null checks. Every parameter has the same raw Provider type, so
   * swapping two arguments still compiles. It then fails only at injection as a
   * ClassCastException, or not at all when both casts match, as with the two feature flag
   * providers.
   */
  public CmrPuntosSplitV2_MembersInjector(dagger.internal.Provider androidInjectorProvider,
      dagger.internal.Provider viewModelFactoryProvider,
      dagger.internal.Provider coreUserProfileHelperProvider,
      dagger.internal.Provider checkoutSharedPrefsHelperProvider,
      dagger.internal.Provider checkoutFirebaseHelperProvider,
      dagger.internal.Provider sessionCiamAnalyticsHelperProvider,
      dagger.internal.Provider checkoutUtilityProvider,
      dagger.internal.Provider checkoutUtilityHelperProvider,
      dagger.internal.Provider checkoutLoggerHelperProvider,
      dagger.internal.Provider checkoutNavigatorHelperProvider,
      dagger.internal.Provider sessionHelperProvider,
      dagger.internal.Provider featureFlagHelperProvider,
      dagger.internal.Provider checkoutCommonAnalyticsHelperProvider,
      dagger.internal.Provider faThemeFactoryProvider,
      dagger.internal.Provider checkoutFirebaseCrashlyticsHelperProvider,
      dagger.internal.Provider shippingAnalyticsHelperProvider,
      dagger.internal.Provider paymentAnalyticsHelperProvider,
      dagger.internal.Provider checkoutFeatureFlagHelperProvider, dagger.internal.Provider storeProvider) {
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
    this.shippingAnalyticsHelperProvider = shippingAnalyticsHelperProvider;
    this.paymentAnalyticsHelperProvider = paymentAnalyticsHelperProvider;
    this.checkoutFeatureFlagHelperProvider = checkoutFeatureFlagHelperProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * Forwards its arguments in the same positional order to the constructor and returns a new
   * injector on every call, typed only as MembersInjector.
   */
  public static dagger.MembersInjector create(
      dagger.internal.Provider androidInjector,
      dagger.internal.Provider viewModelFactory,
      dagger.internal.Provider coreUserProfileHelper,
      dagger.internal.Provider checkoutSharedPrefsHelper,
      dagger.internal.Provider checkoutFirebaseHelper,
      dagger.internal.Provider sessionCiamAnalyticsHelper,
      dagger.internal.Provider checkoutUtility,
      dagger.internal.Provider checkoutUtilityHelper,
      dagger.internal.Provider checkoutLoggerHelper,
      dagger.internal.Provider checkoutNavigatorHelper,
      dagger.internal.Provider sessionHelper,
      dagger.internal.Provider featureFlagHelper,
      dagger.internal.Provider checkoutCommonAnalyticsHelper,
      dagger.internal.Provider faThemeFactory,
      dagger.internal.Provider checkoutFirebaseCrashlyticsHelper,
      dagger.internal.Provider shippingAnalyticsHelper,
      dagger.internal.Provider paymentAnalyticsHelper,
      dagger.internal.Provider checkoutFeatureFlagHelper, dagger.internal.Provider store) {
    return new CmrPuntosSplitV2_MembersInjector(androidInjector, viewModelFactory, 
            coreUserProfileHelper, checkoutSharedPrefsHelper, checkoutFirebaseHelper, sessionCiamAnalyticsHelper, checkoutUtility, checkoutUtilityHelper, checkoutLoggerHelper, checkoutNavigatorHelper, sessionHelper, featureFlagHelper, checkoutCommonAnalyticsHelper, faThemeFactory, checkoutFirebaseCrashlyticsHelper, shippingAnalyticsHelper, paymentAnalyticsHelper, checkoutFeatureFlagHelper, store);
  }

  /**
   * Untyped entry point of MembersInjector: it casts and delegates. Any instance that is not a
   * CmrPuntosSplitV2 throws ClassCastException before a single field is set.
   */
  public void injectMembers(Object instance) {
    injectMembers((CmrPuntosSplitV2) instance);
  }

  /**
   * Sets fields in a fixed order: first androidInjector through DaggerFragment_MembersInjector,
   * then fourteen base fields through BaseMvvmFragmentCC_MembersInjector, then the four fields of
   * CmrPuntosSplitV2. Each get() result is cast from Object to the field's type. A binding of the
   * wrong type throws here and leaves the fields set before it already assigned.
   */
  public void injectMembers(CmrPuntosSplitV2 instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) androidInjectorProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.
        get());
    BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(instance, (CoreUserProfileHelper) coreUserProfileHelperProvider.
        get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(instance, (CheckoutSharedPrefsHelper) checkoutSharedPrefsHelperProvider.
        get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(instance, (CheckoutFirebaseRCManager) checkoutFirebaseHelperProvider.
        get());
    BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(instance, (SessionCiamAnalyticsHelper) sessionCiamAnalyticsHelperProvider.
        get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(instance, (CheckoutUtility) checkoutUtilityProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(instance, (CheckoutUtilityHelper) checkoutUtilityHelperProvider.
        get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(instance, (CheckoutLoggerHelper) checkoutLoggerHelperProvider.
        get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(instance, (CheckoutNavigatorHelper) checkoutNavigatorHelperProvider.
        get());
    BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(instance, (CheckoutSessionHelper) sessionHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(instance, (CheckoutFeatureFlagHelper) featureFlagHelperProvider.
        get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(instance, (CheckoutCommonAnalyticsHelper) checkoutCommonAnalyticsHelperProvider.
        get());
    BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(instance, (StoreThemeResolver) faThemeFactoryProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(instance, (CheckoutFirebaseCrashlyticsHelper) checkoutFirebaseCrashlyticsHelperProvider.
        get());
    // From this point the fields belong to CmrPuntosSplitV2 rather than its base classes, so this
    // class's own static methods assign them.
    injectShippingAnalyticsHelper(instance, (ShippingAnalyticsHelper) shippingAnalyticsHelperProvider.get());
    injectPaymentAnalyticsHelper(instance, (PaymentAnalyticsHelper) paymentAnalyticsHelperProvider.get());
    injectCheckoutFeatureFlagHelper(instance, (CheckoutFeatureFlagHelper) checkoutFeatureFlagHelperProvider.get());
    injectStore(instance, (Store2) storeProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument is stored as is. Because the
   * method is static, it can set the field on any instance without going through the providers.
   */
  public static void injectCheckoutFeatureFlagHelper(CmrPuntosSplitV2 instance,
      CheckoutFeatureFlagHelper checkoutFeatureFlagHelper) {
    instance.checkoutFeatureFlagHelper = checkoutFeatureFlagHelper;
  }

  /**
   * Same direct assignment, for the payment analytics field.
   */
  public static void injectPaymentAnalyticsHelper(CmrPuntosSplitV2 instance,
      PaymentAnalyticsHelper paymentAnalyticsHelper) {
    instance.paymentAnalyticsHelper = paymentAnalyticsHelper;
  }

  /**
   * Same direct assignment, for the shipping analytics field.
   */
  public static void injectShippingAnalyticsHelper(CmrPuntosSplitV2 instance,
      ShippingAnalyticsHelper shippingAnalyticsHelper) {
    instance.shippingAnalyticsHelper = shippingAnalyticsHelper;
  }

  /**
   * Assigns the Store2 value that storeProvider yielded in injectMembers, or whatever value a
   * direct caller passes.
   */
  public static void injectStore(CmrPuntosSplitV2 instance, Store2 store) {
    instance.store = store;
  }
}
