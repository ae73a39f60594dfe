package com.welderel.checkout.shipping.address.autocomplete;

import Ll.a_2;
import Ml.d_2;
import Nl.c_2;

import androidx.lifecycle.ViewModelProvider;

import app.theme.StoreThemeResolver;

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
import com.welderel.checkout.payment.analytics.helper.SessionCiamAnalyticsHelper;
import com.welderel.checkout.shipping.analytics.helper.PreSchedulingAnalyticsHelper;

import core.mobile.session.common.CoreUserProfileHelper;

/**
 * Fills the injectable fields of an AddressAutoCompleteFragment. It sets the fields declared on
 * BaseMvvmFragmentCC first, then the two declared on the fragment itself. There are seventeen
 * sources, one per field, held in the order injectMembers uses them.
 */
public final class AddressAutoCompleteFragment_MembersInjector implements a_2<AddressAutoCompleteFragment> {
  private final c_2<d_2> androidInjectorProvider;

  private final c_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final c_2<CoreUserProfileHelper> coreUserProfileHelperProvider;

  private final c_2<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

  private final c_2<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider;

  private final c_2<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider;

  private final c_2<CheckoutUtility> checkoutUtilityProvider;

  private final c_2<CheckoutUtilityHelper> checkoutUtilityHelperProvider;

  private final c_2<CheckoutLoggerHelper> checkoutLoggerHelperProvider;

  private final c_2<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider;

  private final c_2<CheckoutSessionHelper> sessionHelperProvider;

  private final c_2<CheckoutFeatureFlagHelper> featureFlagHelperProvider;

  private final c_2<CheckoutCommonAnalyticsHelper> checkoutCommonAnalyticsHelperProvider;

  private final c_2<StoreThemeResolver> faThemeFactoryProvider;

  private final c_2<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider;

  /**
   * This is a second CheckoutFeatureFlagHelper source, separate from featureFlagHelperProvider.
   * That one fills the base class field, and this one fills the fragment's own
   * checkoutFeatureFlagHelper. Both sources are queried, so the two fields can hold different
   * instances if the sources return fresh values.
   */
  private final c_2<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider;

  private final c_2<PreSchedulingAnalyticsHelper> preSchedulingAnalyticsHelperProvider;

  /**
   * Arguments are positional. featureFlagHelperProvider and checkoutFeatureFlagHelperProvider
   * share a type, so swapping them still compiles and silently swaps the field each one fills.
   */
  public AddressAutoCompleteFragment_MembersInjector(
      c_2<d_2> androidInjectorProvider,
      c_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      c_2<CoreUserProfileHelper> coreUserProfileHelperProvider,
      c_2<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider,
      c_2<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider,
      c_2<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider,
      c_2<CheckoutUtility> checkoutUtilityProvider,
      c_2<CheckoutUtilityHelper> checkoutUtilityHelperProvider,
      c_2<CheckoutLoggerHelper> checkoutLoggerHelperProvider,
      c_2<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider,
      c_2<CheckoutSessionHelper> sessionHelperProvider,
      c_2<CheckoutFeatureFlagHelper> featureFlagHelperProvider,
      c_2<CheckoutCommonAnalyticsHelper> checkoutCommonAnalyticsHelperProvider,
      c_2<StoreThemeResolver> faThemeFactoryProvider,
      c_2<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider,
      c_2<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider,
      c_2<PreSchedulingAnalyticsHelper> preSchedulingAnalyticsHelperProvider) {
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
    this.preSchedulingAnalyticsHelperProvider = preSchedulingAnalyticsHelperProvider;
  }

  /**
   * Only forwards to the constructor in the same order; no argument is checked for null here.
   */
  public static a_2<AddressAutoCompleteFragment> create(
      c_2<d_2> androidInjectorProvider,
      c_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      c_2<CoreUserProfileHelper> coreUserProfileHelperProvider,
      c_2<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider,
      c_2<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider,
      c_2<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider,
      c_2<CheckoutUtility> checkoutUtilityProvider,
      c_2<CheckoutUtilityHelper> checkoutUtilityHelperProvider,
      c_2<CheckoutLoggerHelper> checkoutLoggerHelperProvider,
      c_2<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider,
      c_2<CheckoutSessionHelper> sessionHelperProvider,
      c_2<CheckoutFeatureFlagHelper> featureFlagHelperProvider,
      c_2<CheckoutCommonAnalyticsHelper> checkoutCommonAnalyticsHelperProvider,
      c_2<StoreThemeResolver> faThemeFactoryProvider,
      c_2<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider,
      c_2<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider,
      c_2<PreSchedulingAnalyticsHelper> preSchedulingAnalyticsHelperProvider) {
    return new AddressAutoCompleteFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, coreUserProfileHelperProvider, checkoutSharedPrefsHelperProvider, checkoutFirebaseHelperProvider, sessionCiamAnalyticsHelperProvider, checkoutUtilityProvider, checkoutUtilityHelperProvider, checkoutLoggerHelperProvider, checkoutNavigatorHelperProvider, sessionHelperProvider, featureFlagHelperProvider, checkoutCommonAnalyticsHelperProvider, faThemeFactoryProvider, checkoutFirebaseCrashlyticsHelperProvider, checkoutFeatureFlagHelperProvider, preSchedulingAnalyticsHelperProvider);
  }

  /**
   * Writes the fragment field directly, so the field must stay visible to this package. Making it
   * private stops this injector from compiling.
   */
  public static void injectCheckoutFeatureFlagHelper(AddressAutoCompleteFragment instance,
      CheckoutFeatureFlagHelper checkoutFeatureFlagHelper) {
    instance.checkoutFeatureFlagHelper = checkoutFeatureFlagHelper;
  }

  /**
   * This is the same direct field write, for the pre-scheduling analytics helper, with the same
   * visibility requirement.
   */
  public static void injectPreSchedulingAnalyticsHelper(AddressAutoCompleteFragment instance,
      PreSchedulingAnalyticsHelper preSchedulingAnalyticsHelper) {
    instance.preSchedulingAnalyticsHelper = preSchedulingAnalyticsHelper;
  }

  /**
   * Every source's get() is called once per injection, in a fixed order. Base-class fields are set
   * before the fragment's own. Calling this again on the same instance overwrites every field with
   * whatever the sources return then.
   */
  @Override
  public void injectMembers(AddressAutoCompleteFragment instance) {
    dagger.android.support.b.c(instance, androidInjectorProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(instance, coreUserProfileHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(instance, checkoutSharedPrefsHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(instance, checkoutFirebaseHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(instance, sessionCiamAnalyticsHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(instance, checkoutUtilityProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(instance, checkoutUtilityHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(instance, checkoutLoggerHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(instance, checkoutNavigatorHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(instance, sessionHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(instance, featureFlagHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(instance, checkoutCommonAnalyticsHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(instance, faThemeFactoryProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(instance, checkoutFirebaseCrashlyticsHelperProvider.get());
    // The fragment's own flag helper is set after the base-class feature flag field. The two
    // values come from separate sources, so neither assignment overwrites the other.
    injectCheckoutFeatureFlagHelper(instance, checkoutFeatureFlagHelperProvider.get());
    injectPreSchedulingAnalyticsHelper(instance, preSchedulingAnalyticsHelperProvider.get());
  }
}
