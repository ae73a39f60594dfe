package com.welderel.checkout.base;

import androidx.lifecycle.ViewModelProvider;

import app.theme.StoreThemeResolver;
import com.welderel.base.imageLoader.ImageLoader;
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.helper.CheckoutCommonAnalyticsHelper;
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper;
import com.welderel.checkout.base.helper.CheckoutLoggerHelper;
import com.welderel.checkout.base.helper.CheckoutNavigatorHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.helper.CheckoutUtilHelper;
import com.welderel.checkout.base.helper.CheckoutUtilityHelper;
import com.welderel.checkout.base.helper.session.CheckoutSessionHelper;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.payment.analytics.helper.SessionCiamAnalyticsHelper;

import core.mobile.session.common.CoreUserProfileHelper;

/**
 * Fills the injected fields of a BaseMvvmFragmentCompose, which is typed only by its view model
 * and has no binding type. Compared with the CC injector, it adds checkoutUtilHelper and
 * imageLoader and has no crashlytics helper, so the two source lists are not interchangeable.
 */
public final class BaseMvvmFragmentCompose_MembersInjector<V extends BaseViewModel<?>> implements Ll.a_2 {
  /**
   * Sixteen sources, all of type Nl.c_2. Only their position links each one to a field.
   */
  private final Nl.c_2 androidInjectorProvider;

  private final Nl.c_2 viewModelFactoryProvider;

  private final Nl.c_2 coreUserProfileHelperProvider;

  private final Nl.c_2 checkoutSharedPrefsHelperProvider;

  private final Nl.c_2 checkoutFirebaseHelperProvider;

  private final Nl.c_2 sessionCiamAnalyticsHelperProvider;

  private final Nl.c_2 checkoutUtilityProvider;

  private final Nl.c_2 checkoutUtilityHelperProvider;

  private final Nl.c_2 checkoutUtilHelperProvider;

  private final Nl.c_2 checkoutLoggerHelperProvider;

  private final Nl.c_2 checkoutNavigatorHelperProvider;

  private final Nl.c_2 imageLoaderProvider;

  private final Nl.c_2 sessionHelperProvider;

  private final Nl.c_2 featureFlagHelperProvider;

  private final Nl.c_2 checkoutCommonAnalyticsHelperProvider;

  private final Nl.c_2 faThemeFactoryProvider;

  /**
   * Stores the sources without reading any of them. The order must match create and the calls in
   * injectMembers.
   */
  public BaseMvvmFragmentCompose_MembersInjector(
      Nl.c_2 androidInjectorProvider,
      Nl.c_2 viewModelFactoryProvider,
      Nl.c_2 coreUserProfileHelperProvider,
      Nl.c_2 checkoutSharedPrefsHelperProvider,
      Nl.c_2 checkoutFirebaseHelperProvider,
      Nl.c_2 sessionCiamAnalyticsHelperProvider,
      Nl.c_2 checkoutUtilityProvider,
      Nl.c_2 checkoutUtilityHelperProvider,
      Nl.c_2 checkoutUtilHelperProvider,
      Nl.c_2 checkoutLoggerHelperProvider,
      Nl.c_2 checkoutNavigatorHelperProvider,
      Nl.c_2 imageLoaderProvider,
      Nl.c_2 sessionHelperProvider,
      Nl.c_2 featureFlagHelperProvider,
      Nl.c_2 checkoutCommonAnalyticsHelperProvider,
      Nl.c_2 faThemeFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
    this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
    this.checkoutFirebaseHelperProvider = checkoutFirebaseHelperProvider;
    this.sessionCiamAnalyticsHelperProvider = sessionCiamAnalyticsHelperProvider;
    this.checkoutUtilityProvider = checkoutUtilityProvider;
    this.checkoutUtilityHelperProvider = checkoutUtilityHelperProvider;
    this.checkoutUtilHelperProvider = checkoutUtilHelperProvider;
    this.checkoutLoggerHelperProvider = checkoutLoggerHelperProvider;
    this.checkoutNavigatorHelperProvider = checkoutNavigatorHelperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.checkoutCommonAnalyticsHelperProvider = checkoutCommonAnalyticsHelperProvider;
    this.faThemeFactoryProvider = faThemeFactoryProvider;
  }

  /**
   * Arguments are positional and all of one type. A swap still compiles and only fails later, as a
   * ClassCastException in injectMembers.
   */
  public static <V extends BaseViewModel<?>> Ll.a_2 create(
      Nl.c_2 androidInjectorProvider,
      Nl.c_2 viewModelFactoryProvider,
      Nl.c_2 coreUserProfileHelperProvider,
      Nl.c_2 checkoutSharedPrefsHelperProvider,
      Nl.c_2 checkoutFirebaseHelperProvider,
      Nl.c_2 sessionCiamAnalyticsHelperProvider,
      Nl.c_2 checkoutUtilityProvider,
      Nl.c_2 checkoutUtilityHelperProvider,
      Nl.c_2 checkoutUtilHelperProvider,
      Nl.c_2 checkoutLoggerHelperProvider,
      Nl.c_2 checkoutNavigatorHelperProvider,
      Nl.c_2 imageLoaderProvider,
      Nl.c_2 sessionHelperProvider,
      Nl.c_2 featureFlagHelperProvider,
      Nl.c_2 checkoutCommonAnalyticsHelperProvider,
      Nl.c_2 faThemeFactoryProvider) {
    return new BaseMvvmFragmentCompose_MembersInjector<V>(androidInjectorProvider, viewModelFactoryProvider, coreUserProfileHelperProvider, checkoutSharedPrefsHelperProvider, checkoutFirebaseHelperProvider, sessionCiamAnalyticsHelperProvider, checkoutUtilityProvider, checkoutUtilityHelperProvider, checkoutUtilHelperProvider, checkoutLoggerHelperProvider, checkoutNavigatorHelperProvider, imageLoaderProvider, sessionHelperProvider, featureFlagHelperProvider, checkoutCommonAnalyticsHelperProvider, faThemeFactoryProvider);
  }

  /**
   * Anything that is not a BaseMvvmFragmentCompose throws ClassCastException before any field is
   * set.
   */
  public void injectMembers(Object instance) {
    injectMembers((BaseMvvmFragmentCompose) instance);
  }

  /**
   * Assignments run in order, and a failure partway leaves the earlier fields already set. Every
   * call reads each source again.
   */
  public void injectMembers(BaseMvvmFragmentCompose<V> instance) {
    // The androidInjectorProvider value is passed to dagger.android.support.b.c before the
    // fragment's own fields are assigned.
    dagger.android.support.b.c(instance, (Ml.d_2) androidInjectorProvider.get());
    injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
    injectCoreUserProfileHelper(instance, (CoreUserProfileHelper) coreUserProfileHelperProvider.get());
    injectCheckoutSharedPrefsHelper(instance, (CheckoutSharedPrefsHelper) checkoutSharedPrefsHelperProvider.get());
    injectCheckoutFirebaseHelper(instance, (CheckoutFirebaseRCManager) checkoutFirebaseHelperProvider.get());
    injectSessionCiamAnalyticsHelper(instance, (SessionCiamAnalyticsHelper) sessionCiamAnalyticsHelperProvider.get());
    injectCheckoutUtility(instance, (CheckoutUtility) checkoutUtilityProvider.get());
    injectCheckoutUtilityHelper(instance, (CheckoutUtilityHelper) checkoutUtilityHelperProvider.get());
    // checkoutUtilHelper and checkoutUtilityHelper are separate fields, each filled from its own
    // source.
    injectCheckoutUtilHelper(instance, (CheckoutUtilHelper) checkoutUtilHelperProvider.get());
    injectCheckoutLoggerHelper(instance, (CheckoutLoggerHelper) checkoutLoggerHelperProvider.get());
    injectCheckoutNavigatorHelper(instance, (CheckoutNavigatorHelper) checkoutNavigatorHelperProvider.get());
    // imageLoader is injected only on this fragment type, not on BaseMvvmFragmentCC.
    injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
    injectSessionHelper(instance, (CheckoutSessionHelper) sessionHelperProvider.get());
    injectFeatureFlagHelper(instance, (CheckoutFeatureFlagHelper) featureFlagHelperProvider.get());
    injectCheckoutCommonAnalyticsHelper(instance, (CheckoutCommonAnalyticsHelper) checkoutCommonAnalyticsHelperProvider.get());
    injectFaThemeFactory(instance, (StoreThemeResolver) faThemeFactoryProvider.get());
  }

  /**
   * The setters assign without a null check, so a null from a source is stored unchanged. Being
   * public and static, they can set a single field without an injector.
   */
  public static <V extends BaseViewModel<?>> void injectViewModelFactory(
      BaseMvvmFragmentCompose<V> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static <V extends BaseViewModel<?>> void injectCoreUserProfileHelper(
      BaseMvvmFragmentCompose<V> instance, CoreUserProfileHelper coreUserProfileHelper) {
    instance.coreUserProfileHelper = coreUserProfileHelper;
  }

  public static <V extends BaseViewModel<?>> void injectCheckoutSharedPrefsHelper(
      BaseMvvmFragmentCompose<V> instance, CheckoutSharedPrefsHelper checkoutSharedPrefsHelper) {
    instance.checkoutSharedPrefsHelper = checkoutSharedPrefsHelper;
  }

  /**
   * The field checkoutFirebaseHelper receives a CheckoutFirebaseRCManager.
   */
  public static <V extends BaseViewModel<?>> void injectCheckoutFirebaseHelper(
      BaseMvvmFragmentCompose<V> instance, CheckoutFirebaseRCManager checkoutFirebaseHelper) {
    instance.checkoutFirebaseHelper = checkoutFirebaseHelper;
  }

  public static <V extends BaseViewModel<?>> void injectSessionCiamAnalyticsHelper(
      BaseMvvmFragmentCompose<V> instance,
      SessionCiamAnalyticsHelper sessionCiamAnalyticsHelper) {
    instance.sessionCiamAnalyticsHelper = sessionCiamAnalyticsHelper;
  }

  public static <V extends BaseViewModel<?>> void injectCheckoutUtility(
      BaseMvvmFragmentCompose<V> instance, CheckoutUtility checkoutUtility) {
    instance.checkoutUtility = checkoutUtility;
  }

  public static <V extends BaseViewModel<?>> void injectCheckoutUtilityHelper(
      BaseMvvmFragmentCompose<V> instance, CheckoutUtilityHelper checkoutUtilityHelper) {
    instance.checkoutUtilityHelper = checkoutUtilityHelper;
  }

  public static <V extends BaseViewModel<?>> void injectCheckoutUtilHelper(
      BaseMvvmFragmentCompose<V> instance, CheckoutUtilHelper checkoutUtilHelper) {
    instance.checkoutUtilHelper = checkoutUtilHelper;
  }

  public static <V extends BaseViewModel<?>> void injectCheckoutLoggerHelper(
      BaseMvvmFragmentCompose<V> instance, CheckoutLoggerHelper checkoutLoggerHelper) {
    instance.checkoutLoggerHelper = checkoutLoggerHelper;
  }

  public static <V extends BaseViewModel<?>> void injectCheckoutNavigatorHelper(
      BaseMvvmFragmentCompose<V> instance, CheckoutNavigatorHelper checkoutNavigatorHelper) {
    instance.checkoutNavigatorHelper = checkoutNavigatorHelper;
  }

  public static <V extends BaseViewModel<?>> void injectImageLoader(
      BaseMvvmFragmentCompose<V> instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static <V extends BaseViewModel<?>> void injectSessionHelper(
      BaseMvvmFragmentCompose<V> instance, CheckoutSessionHelper sessionHelper) {
    instance.sessionHelper = sessionHelper;
  }

  public static <V extends BaseViewModel<?>> void injectFeatureFlagHelper(
      BaseMvvmFragmentCompose<V> instance, CheckoutFeatureFlagHelper featureFlagHelper) {
    instance.featureFlagHelper = featureFlagHelper;
  }

  public static <V extends BaseViewModel<?>> void injectCheckoutCommonAnalyticsHelper(
      BaseMvvmFragmentCompose<V> instance,
      CheckoutCommonAnalyticsHelper checkoutCommonAnalyticsHelper) {
    instance.checkoutCommonAnalyticsHelper = checkoutCommonAnalyticsHelper;
  }

  /**
   * The field faThemeFactory receives a StoreThemeResolver. This is the last step, and there is no
   * crashlytics helper here.
   */
  public static <V extends BaseViewModel<?>> void injectFaThemeFactory(
      BaseMvvmFragmentCompose<V> instance, StoreThemeResolver faThemeFactory) {
    instance.faThemeFactory = faThemeFactory;
  }
}
