/*
 * Fills the dependency fields of a BaseMvvmFragmentCompose after construction. The constructor, or
 * create, keeps sixteen providers untouched. injectMembers calls get on each one in turn, casts
 * the result to the target type and passes it to a public static setter that writes a single
 * field. The first value goes to the DaggerFragment members injector instead of a field here.
 * Compared with the CC injector, this one adds a CheckoutUtilHelper and an ImageLoader and has no
 * crashlytics helper.
 */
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
 * Only V is a type parameter here, with no binding type. The raw dagger.MembersInjector that this
 * class implements carries no generic checking.
 */
public final class BaseMvvmFragmentCompose_MembersInjector<V extends BaseViewModel<?>> implements dagger.MembersInjector {
  /**
   * Sixteen sources, all of type dagger.internal.Provider. Only their position links each one to a field.
   */
  private final dagger.internal.Provider androidInjectorProvider;

  /**
   * Each provider field is final and set once by the constructor. No get call happens until
   * injectMembers.
   */
  private final dagger.internal.Provider viewModelFactoryProvider;

  private final dagger.internal.Provider coreUserProfileHelperProvider;

  private final dagger.internal.Provider checkoutSharedPrefsHelperProvider;

  /**
   * Its value is cast to CheckoutFirebaseRCManager and stored in checkoutFirebaseHelper.
   */
  private final dagger.internal.Provider checkoutFirebaseHelperProvider;

  private final dagger.internal.Provider sessionCiamAnalyticsHelperProvider;

  private final dagger.internal.Provider checkoutUtilityProvider;

  /**
   * Supplies a CheckoutUtilityHelper. The next provider supplies a separate type,
   * CheckoutUtilHelper, so the two must not be swapped.
   */
  private final dagger.internal.Provider checkoutUtilityHelperProvider;

  private final dagger.internal.Provider checkoutUtilHelperProvider;

  private final dagger.internal.Provider checkoutLoggerHelperProvider;

  private final dagger.internal.Provider checkoutNavigatorHelperProvider;

  /**
   * Supplies the ImageLoader. The CC injector has no such provider.
   */
  private final dagger.internal.Provider imageLoaderProvider;

  /**
   * Its value is cast to CheckoutSessionHelper and stored in sessionHelper.
   */
  private final dagger.internal.Provider sessionHelperProvider;

  private final dagger.internal.Provider featureFlagHelperProvider;

  private final dagger.internal.Provider checkoutCommonAnalyticsHelperProvider;

  /**
   * Its value is cast to StoreThemeResolver for the field named faThemeFactory, and it is the last
   * of the sixteen.
   */
  private final dagger.internal.Provider faThemeFactoryProvider;

  /**
   * Stores the sixteen providers without calling them. All parameters share one raw type, so the
   * order is the only link to a field. A swap compiles but throws ClassCastException at the
   * matching cast on the first injectMembers.
   */
  public BaseMvvmFragmentCompose_MembersInjector(
      dagger.internal.Provider androidInjectorProvider,
      dagger.internal.Provider viewModelFactoryProvider,
      dagger.internal.Provider coreUserProfileHelperProvider,
      dagger.internal.Provider checkoutSharedPrefsHelperProvider,
      dagger.internal.Provider checkoutFirebaseHelperProvider,
      dagger.internal.Provider sessionCiamAnalyticsHelperProvider,
      dagger.internal.Provider checkoutUtilityProvider,
      dagger.internal.Provider checkoutUtilityHelperProvider,
      dagger.internal.Provider checkoutUtilHelperProvider,
      dagger.internal.Provider checkoutLoggerHelperProvider,
      dagger.internal.Provider checkoutNavigatorHelperProvider,
      dagger.internal.Provider imageLoaderProvider,
      dagger.internal.Provider sessionHelperProvider,
      dagger.internal.Provider featureFlagHelperProvider,
      dagger.internal.Provider checkoutCommonAnalyticsHelperProvider,
      dagger.internal.Provider faThemeFactoryProvider) {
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
   * Static factory with the same sixteen parameters in the same order. V is inferred at the call
   * site, but the raw return type drops it.
   */
  public static <V extends BaseViewModel<?>> dagger.MembersInjector create(
      dagger.internal.Provider androidInjectorProvider,
      dagger.internal.Provider viewModelFactoryProvider,
      dagger.internal.Provider coreUserProfileHelperProvider,
      dagger.internal.Provider checkoutSharedPrefsHelperProvider,
      dagger.internal.Provider checkoutFirebaseHelperProvider,
      dagger.internal.Provider sessionCiamAnalyticsHelperProvider,
      dagger.internal.Provider checkoutUtilityProvider,
      dagger.internal.Provider checkoutUtilityHelperProvider,
      dagger.internal.Provider checkoutUtilHelperProvider,
      dagger.internal.Provider checkoutLoggerHelperProvider,
      dagger.internal.Provider checkoutNavigatorHelperProvider,
      dagger.internal.Provider imageLoaderProvider,
      dagger.internal.Provider sessionHelperProvider,
      dagger.internal.Provider featureFlagHelperProvider,
      dagger.internal.Provider checkoutCommonAnalyticsHelperProvider,
      dagger.internal.Provider faThemeFactoryProvider) {
    return new BaseMvvmFragmentCompose_MembersInjector<V>(androidInjectorProvider, viewModelFactoryProvider, coreUserProfileHelperProvider, checkoutSharedPrefsHelperProvider, checkoutFirebaseHelperProvider, sessionCiamAnalyticsHelperProvider, checkoutUtilityProvider, checkoutUtilityHelperProvider, checkoutUtilHelperProvider, checkoutLoggerHelperProvider, checkoutNavigatorHelperProvider, imageLoaderProvider, sessionHelperProvider, featureFlagHelperProvider, checkoutCommonAnalyticsHelperProvider, faThemeFactoryProvider);
  }

  /**
   * Implements the raw interface method by casting to the raw BaseMvvmFragmentCompose. An object
   * of any other class throws ClassCastException before any provider is called.
   */
  public void injectMembers(Object instance) {
    injectMembers((BaseMvvmFragmentCompose) instance);
  }

  /**
   * Each call runs all sixteen get calls again, so injecting twice may or may not give the same
   * objects, depending on each provider. A failure partway leaves the earlier fields assigned and
   * the later ones unchanged.
   */
  public void injectMembers(BaseMvvmFragmentCompose<V> instance) {
    // The androidInjectorProvider value is passed to dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector before the
    // fragment's own fields are assigned.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) androidInjectorProvider.get());
    // The rest follows the parameter order. Each setter writes its own field, so the order only
    // decides the sequence of get calls and where a failure stops.
    injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
    injectCoreUserProfileHelper(instance, (CoreUserProfileHelper) coreUserProfileHelperProvider.get());
    injectCheckoutSharedPrefsHelper(instance, (CheckoutSharedPrefsHelper) checkoutSharedPrefsHelperProvider.get());
    // The field named checkoutFirebaseHelper takes a CheckoutFirebaseRCManager.
    injectCheckoutFirebaseHelper(instance, (CheckoutFirebaseRCManager) checkoutFirebaseHelperProvider.get());
    injectSessionCiamAnalyticsHelper(instance, (SessionCiamAnalyticsHelper) sessionCiamAnalyticsHelperProvider.get());
    injectCheckoutUtility(instance, (CheckoutUtility) checkoutUtilityProvider.get());
    injectCheckoutUtilityHelper(instance, (CheckoutUtilityHelper) checkoutUtilityHelperProvider.get());
    // Both utility helpers are injected here, one after the other, as two distinct types.
    injectCheckoutUtilHelper(instance, (CheckoutUtilHelper) checkoutUtilHelperProvider.get());
    injectCheckoutLoggerHelper(instance, (CheckoutLoggerHelper) checkoutLoggerHelperProvider.get());
    injectCheckoutNavigatorHelper(instance, (CheckoutNavigatorHelper) checkoutNavigatorHelperProvider.get());
    // Only this injector sets an imageLoader field.
    injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
    injectSessionHelper(instance, (CheckoutSessionHelper) sessionHelperProvider.get());
    injectFeatureFlagHelper(instance, (CheckoutFeatureFlagHelper) featureFlagHelperProvider.get());
    injectCheckoutCommonAnalyticsHelper(instance, (CheckoutCommonAnalyticsHelper) checkoutCommonAnalyticsHelperProvider.get());
    // The theme resolver is the final assignment. There is no crashlytics step after it.
    injectFaThemeFactory(instance, (StoreThemeResolver) faThemeFactoryProvider.get());
  }

  /**
   * Each static setter writes one field directly, with no null check, so null is stored as passed.
   * The field must remain visible from this package for the assignment to compile.
   */
  public static <V extends BaseViewModel<?>> void injectViewModelFactory(
      BaseMvvmFragmentCompose<V> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores the given CoreUserProfileHelper unchanged in the fragment.
   */
  public static <V extends BaseViewModel<?>> void injectCoreUserProfileHelper(
      BaseMvvmFragmentCompose<V> instance, CoreUserProfileHelper coreUserProfileHelper) {
    instance.coreUserProfileHelper = coreUserProfileHelper;
  }

  public static <V extends BaseViewModel<?>> void injectCheckoutSharedPrefsHelper(
      BaseMvvmFragmentCompose<V> instance, CheckoutSharedPrefsHelper checkoutSharedPrefsHelper) {
    instance.checkoutSharedPrefsHelper = checkoutSharedPrefsHelper;
  }

  /**
   * The parameter and the field are named as a helper but typed CheckoutFirebaseRCManager.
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

  /**
   * Sets the CheckoutUtilityHelper field, which is separate from the CheckoutUtilHelper field set
   * just below.
   */
  public static <V extends BaseViewModel<?>> void injectCheckoutUtilityHelper(
      BaseMvvmFragmentCompose<V> instance, CheckoutUtilityHelper checkoutUtilityHelper) {
    instance.checkoutUtilityHelper = checkoutUtilityHelper;
  }

  /**
   * Sets the CheckoutUtilHelper field, which the CC injector lacks.
   */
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

  /**
   * Sets imageLoader to the given ImageLoader.
   */
  public static <V extends BaseViewModel<?>> void injectImageLoader(
      BaseMvvmFragmentCompose<V> instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Sets sessionHelper, typed CheckoutSessionHelper from the helper.session subpackage.
   */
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
   * Stores a StoreThemeResolver in the field named faThemeFactory.
   */
  public static <V extends BaseViewModel<?>> void injectFaThemeFactory(
      BaseMvvmFragmentCompose<V> instance, StoreThemeResolver faThemeFactory) {
    instance.faThemeFactory = faThemeFactory;
  }
}
