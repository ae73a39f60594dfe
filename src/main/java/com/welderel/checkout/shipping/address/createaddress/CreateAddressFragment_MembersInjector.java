package com.welderel.checkout.shipping.address.createaddress;

import androidx.lifecycle.ViewModelProvider;

import app.theme.StoreThemeResolver;

import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector;
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper;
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
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper;

import core.mobile.session.common.CoreUserProfileHelper;

/**
 * Fills the fields of an already-built CreateAddressFragment and never creates the fragment. Each
 * dependency is held as a separate source that is read only when injectMembers runs, so every call
 * reads every source again.
 */
public final class CreateAddressFragment_MembersInjector implements Ll.a_2<CreateAddressFragment> {
  private final Nl.c_2<Ml.d_2> androidInjectorProvider;

  private final Nl.c_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Nl.c_2<CoreUserProfileHelper> coreUserProfileHelperProvider;

  private final Nl.c_2<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

  private final Nl.c_2<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider;

  private final Nl.c_2<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider;

  private final Nl.c_2<CheckoutUtility> checkoutUtilityProvider;

  private final Nl.c_2<CheckoutUtilityHelper> checkoutUtilityHelperProvider;

  private final Nl.c_2<CheckoutLoggerHelper> checkoutLoggerHelperProvider;

  private final Nl.c_2<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider;

  private final Nl.c_2<CheckoutSessionHelper> sessionHelperProvider;

  private final Nl.c_2<CheckoutFeatureFlagHelper> featureFlagHelperProvider;

  private final Nl.c_2<CheckoutCommonAnalyticsHelper> checkoutCommonAnalyticsHelperProvider;

  /**
   * The field and setter keep the name faThemeFactory even though the type is StoreThemeResolver.
   * The base injector's setter uses that same name.
   */
  private final Nl.c_2<StoreThemeResolver> faThemeFactoryProvider;

  private final Nl.c_2<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider;

  /**
   * CheckoutFeatureFlagHelper appears twice. featureFlagHelperProvider fills the base-class field,
   * and this source fills the fragment's own checkoutFeatureFlagHelper field. Whether both get the
   * same instance depends only on the sources passed in.
   */
  private final Nl.c_2<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider;

  private final Nl.c_2<ShippingAnalyticsHelper> shippingAnalyticsHelperProvider;

  private final Nl.c_2<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider;

  /**
   * Sources are passed by position. Two parameters share the type CheckoutFeatureFlagHelper, so
   * swapping them still compiles but fills the wrong field.
   */
  public CreateAddressFragment_MembersInjector(
      Nl.c_2<Ml.d_2> androidInjectorProvider,
      Nl.c_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      Nl.c_2<CoreUserProfileHelper> coreUserProfileHelperProvider,
      Nl.c_2<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider,
      Nl.c_2<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider,
      Nl.c_2<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider,
      Nl.c_2<CheckoutUtility> checkoutUtilityProvider,
      Nl.c_2<CheckoutUtilityHelper> checkoutUtilityHelperProvider,
      Nl.c_2<CheckoutLoggerHelper> checkoutLoggerHelperProvider,
      Nl.c_2<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider,
      Nl.c_2<CheckoutSessionHelper> sessionHelperProvider,
      Nl.c_2<CheckoutFeatureFlagHelper> featureFlagHelperProvider,
      Nl.c_2<CheckoutCommonAnalyticsHelper> checkoutCommonAnalyticsHelperProvider,
      Nl.c_2<StoreThemeResolver> faThemeFactoryProvider,
      Nl.c_2<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider,
      Nl.c_2<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider,
      Nl.c_2<ShippingAnalyticsHelper> shippingAnalyticsHelperProvider,
      Nl.c_2<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider) {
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
    this.shippingAnalyticsHelperProvider = shippingAnalyticsHelperProvider;
    this.checkoutBaseUrlUtilHelperProvider = checkoutBaseUrlUtilHelperProvider;
  }

  /**
   * Same as the constructor, with the same argument order.
   */
  public static Ll.a_2<CreateAddressFragment> create(
      Nl.c_2<Ml.d_2> androidInjectorProvider,
      Nl.c_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      Nl.c_2<CoreUserProfileHelper> coreUserProfileHelperProvider,
      Nl.c_2<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider,
      Nl.c_2<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider,
      Nl.c_2<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider,
      Nl.c_2<CheckoutUtility> checkoutUtilityProvider,
      Nl.c_2<CheckoutUtilityHelper> checkoutUtilityHelperProvider,
      Nl.c_2<CheckoutLoggerHelper> checkoutLoggerHelperProvider,
      Nl.c_2<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider,
      Nl.c_2<CheckoutSessionHelper> sessionHelperProvider,
      Nl.c_2<CheckoutFeatureFlagHelper> featureFlagHelperProvider,
      Nl.c_2<CheckoutCommonAnalyticsHelper> checkoutCommonAnalyticsHelperProvider,
      Nl.c_2<StoreThemeResolver> faThemeFactoryProvider,
      Nl.c_2<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider,
      Nl.c_2<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider,
      Nl.c_2<ShippingAnalyticsHelper> shippingAnalyticsHelperProvider,
      Nl.c_2<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider) {
    return new CreateAddressFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, coreUserProfileHelperProvider, checkoutSharedPrefsHelperProvider, checkoutFirebaseHelperProvider, sessionCiamAnalyticsHelperProvider, checkoutUtilityProvider, checkoutUtilityHelperProvider, checkoutLoggerHelperProvider, checkoutNavigatorHelperProvider, sessionHelperProvider, featureFlagHelperProvider, checkoutCommonAnalyticsHelperProvider, faThemeFactoryProvider, checkoutFirebaseCrashlyticsHelperProvider, checkoutFeatureFlagHelperProvider, shippingAnalyticsHelperProvider, checkoutBaseUrlUtilHelperProvider);
  }

  @Override
  public void injectMembers(CreateAddressFragment instance) {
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
    // These three setters write fields of CreateAddressFragment directly from this class. Those
    // fields must stay non-private and visible within this package.
    injectCheckoutFeatureFlagHelper(instance, checkoutFeatureFlagHelperProvider.get());
    injectShippingAnalyticsHelper(instance, shippingAnalyticsHelperProvider.get());
    injectCheckoutBaseUrlUtilHelper(instance, checkoutBaseUrlUtilHelperProvider.get());
  }

  /**
   * This is a plain assignment with no null check, so a null from the source leaves the field
   * null.
   */
  public static void injectCheckoutFeatureFlagHelper(CreateAddressFragment instance,
      CheckoutFeatureFlagHelper checkoutFeatureFlagHelper) {
    instance.checkoutFeatureFlagHelper = checkoutFeatureFlagHelper;
  }

  public static void injectShippingAnalyticsHelper(CreateAddressFragment instance,
      ShippingAnalyticsHelper shippingAnalyticsHelper) {
    instance.shippingAnalyticsHelper = shippingAnalyticsHelper;
  }

  public static void injectCheckoutBaseUrlUtilHelper(CreateAddressFragment instance,
      CheckoutBaseUrlUtilHelper checkoutBaseUrlUtilHelper) {
    instance.checkoutBaseUrlUtilHelper = checkoutBaseUrlUtilHelper;
  }
}
