/*
 * Sets the dependency fields of a ShippingDeliveryOptionsFragment after the fragment already
 * exists, since Android creates fragments itself and they cannot take dependencies through a
 * constructor. One Provider per dependency is stored at construction. injectMembers then takes a
 * value from each provider and writes it into the fragment, first through the injectors of the
 * Dagger base fragment and of BaseMvvmFragmentCC, then through this class's own static setters for
 * the fields the fragment itself declares. Those static setters can also be called on their own to
 * set a single field.
 */
package com.welderel.checkout.shipping.ui;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.base.imageLoader.ImageLoader;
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
import com.welderel.checkout.base.utils.PelroDorManager;
import com.welderel.checkout.cart.analytics.helper.CartAnalyticsHelper;
import com.welderel.checkout.cart.util.CartHelper;
import com.welderel.checkout.payment.analytics.helper.SessionCiamAnalyticsHelper;
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper;

import core.mobile.session.common.CoreUserProfileHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

import app.checkout.theme.Store2;
import app.theme.StoreThemeResolver;

public final class ShippingDeliveryOptionsFragment_MembersInjector implements MembersInjector<ShippingDeliveryOptionsFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that the Dagger base fragment keeps for injecting the
   * fragments it hosts.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Kept as a Provider like every other dependency, so each injectMembers call asks it again;
   * whether that gives a new factory or the same one depends on how the binding is scoped.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

  private final Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

  /**
   * Its values go to the base class through injectCheckoutFirebaseHelper, even though the type is
   * CheckoutFirebaseRCManager.
   */
  private final Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider;

  private final Provider<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider;

  private final Provider<CheckoutUtility> checkoutUtilityProvider;

  private final Provider<CheckoutUtilityHelper> checkoutUtilityHelperProvider;

  private final Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider;

  private final Provider<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider;

  private final Provider<CheckoutSessionHelper> sessionHelperProvider;

  /**
   * First of two providers of CheckoutFeatureFlagHelper; this one fills the field declared in
   * BaseMvvmFragmentCC. If the binding is unscoped, it and the other provider can hand out
   * different objects.
   */
  private final Provider<CheckoutFeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<CheckoutCommonAnalyticsHelper> checkoutCommonAnalyticsHelperProvider;

  /**
   * Holds StoreThemeResolver values, which reach the base class through injectFaThemeFactory.
   */
  private final Provider<StoreThemeResolver> faThemeFactoryProvider;

  private final Provider<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider;

  /**
   * Second CheckoutFeatureFlagHelper provider, used only for the fragment's own
   * checkoutFeatureFlagHelper field.
   */
  private final Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider;

  private final Provider<PelroDorManager> pelroDorManagerProvider;

  private final Provider<ShippingAnalyticsHelper> checkoutShippingAnalyticsHelperProvider;

  private final Provider<CartAnalyticsHelper> cartAnalyticsHelperProvider;

  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<CheckoutSessionDataRepositoryInterface> checkoutSessionDataRepositoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Supplies the Store2 value that injectStore writes into the fragment's store field.
   */
  private final Provider<Store2> storeProvider;

  /**
   * Only stores the providers; nothing is fetched here, so no dependency is created until
   * injectMembers runs. create passes its arguments straight through in the same order. The two
   * CheckoutFeatureFlagHelper parameters share a type, so swapping them would still compile but
   * would send each value to the other field.
   */
  public ShippingDeliveryOptionsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
      Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider,
      Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider,
      Provider<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider,
      Provider<CheckoutUtility> checkoutUtilityProvider,
      Provider<CheckoutUtilityHelper> checkoutUtilityHelperProvider,
      Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider,
      Provider<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider,
      Provider<CheckoutSessionHelper> sessionHelperProvider,
      Provider<CheckoutFeatureFlagHelper> featureFlagHelperProvider,
      Provider<CheckoutCommonAnalyticsHelper> checkoutCommonAnalyticsHelperProvider,
      Provider<StoreThemeResolver> faThemeFactoryProvider,
      Provider<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider,
      Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider,
      Provider<PelroDorManager> pelroDorManagerProvider,
      Provider<ShippingAnalyticsHelper> checkoutShippingAnalyticsHelperProvider,
      Provider<CartAnalyticsHelper> cartAnalyticsHelperProvider,
      Provider<CartHelper> cartHelperProvider,
      Provider<CheckoutSessionDataRepositoryInterface> checkoutSessionDataRepositoryProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Store2> storeProvider) {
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
    this.pelroDorManagerProvider = pelroDorManagerProvider;
    this.checkoutShippingAnalyticsHelperProvider = checkoutShippingAnalyticsHelperProvider;
    this.cartAnalyticsHelperProvider = cartAnalyticsHelperProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.checkoutSessionDataRepositoryProvider = checkoutSessionDataRepositoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * Static entry point that returns the injector as the MembersInjector interface. It adds nothing
   * beyond the constructor, so callers depend only on the interface.
   */
  public static MembersInjector<ShippingDeliveryOptionsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
      Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider,
      Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider,
      Provider<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider,
      Provider<CheckoutUtility> checkoutUtilityProvider,
      Provider<CheckoutUtilityHelper> checkoutUtilityHelperProvider,
      Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider,
      Provider<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider,
      Provider<CheckoutSessionHelper> sessionHelperProvider,
      Provider<CheckoutFeatureFlagHelper> featureFlagHelperProvider,
      Provider<CheckoutCommonAnalyticsHelper> checkoutCommonAnalyticsHelperProvider,
      Provider<StoreThemeResolver> faThemeFactoryProvider,
      Provider<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider,
      Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider,
      Provider<PelroDorManager> pelroDorManagerProvider,
      Provider<ShippingAnalyticsHelper> checkoutShippingAnalyticsHelperProvider,
      Provider<CartAnalyticsHelper> cartAnalyticsHelperProvider,
      Provider<CartHelper> cartHelperProvider,
      Provider<CheckoutSessionDataRepositoryInterface> checkoutSessionDataRepositoryProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Store2> storeProvider) {
    return new ShippingDeliveryOptionsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, coreUserProfileHelperProvider, checkoutSharedPrefsHelperProvider, checkoutFirebaseHelperProvider, sessionCiamAnalyticsHelperProvider, checkoutUtilityProvider, checkoutUtilityHelperProvider, checkoutLoggerHelperProvider, checkoutNavigatorHelperProvider, sessionHelperProvider, featureFlagHelperProvider, checkoutCommonAnalyticsHelperProvider, faThemeFactoryProvider, checkoutFirebaseCrashlyticsHelperProvider, checkoutFeatureFlagHelperProvider, pelroDorManagerProvider, checkoutShippingAnalyticsHelperProvider, cartAnalyticsHelperProvider, cartHelperProvider, checkoutSessionDataRepositoryProvider, imageLoaderProvider, storeProvider);
  }

  /**
   * Runs each setter once, base class fields first and the fragment's own fields last, taking each
   * value from its provider at the moment of the call. It must run before the fragment reads any
   * of these fields. If a provider's get throws, the exception ends the sequence and every later
   * field keeps whatever value it had.
   */
  @Override
  public void injectMembers(ShippingDeliveryOptionsFragment instance) {
    // Android injector of the Dagger base fragment.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These fourteen calls go through BaseMvvmFragmentCC_MembersInjector, whose setters write the
    // fields that base class declares; this class has no setters of its own for them.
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
    // Uses featureFlagHelperProvider for the base class field; the fragment's own flag helper is
    // set further down from the other provider.
    BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(instance, featureFlagHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(instance, checkoutCommonAnalyticsHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(instance, faThemeFactoryProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(instance, checkoutFirebaseCrashlyticsHelperProvider.get());
    // From here on the values go through this class's static setters into fields declared on
    // ShippingDeliveryOptionsFragment itself, starting with the flag helper from the second
    // provider.
    injectCheckoutFeatureFlagHelper(instance, checkoutFeatureFlagHelperProvider.get());
    injectPelroDorManager(instance, pelroDorManagerProvider.get());
    injectCheckoutShippingAnalyticsHelper(instance, checkoutShippingAnalyticsHelperProvider.get());
    injectCartAnalyticsHelper(instance, cartAnalyticsHelperProvider.get());
    injectCartHelper(instance, cartHelperProvider.get());
    injectCheckoutSessionDataRepository(instance, checkoutSessionDataRepositoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    // Store is set last. No setter here reads a field that an earlier one set, since each only
    // assigns, so the order among these eight matters only when a provider throws.
    injectStore(instance, storeProvider.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private on the fragment; making it private
   * would stop this line from compiling.
   */
  public static void injectCartAnalyticsHelper(ShippingDeliveryOptionsFragment instance,
      CartAnalyticsHelper cartAnalyticsHelper) {
    instance.cartAnalyticsHelper = cartAnalyticsHelper;
  }

  /**
   * The provider's value is stored as it is; no null check is made here or in any other setter of
   * this class.
   */
  public static void injectCartHelper(ShippingDeliveryOptionsFragment instance,
      CartHelper cartHelper) {
    instance.cartHelper = cartHelper;
  }

  /**
   * Writes the fragment's own flag helper, a separate field from the one that
   * BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper sets.
   */
  public static void injectCheckoutFeatureFlagHelper(ShippingDeliveryOptionsFragment instance,
      CheckoutFeatureFlagHelper checkoutFeatureFlagHelper) {
    instance.checkoutFeatureFlagHelper = checkoutFeatureFlagHelper;
  }

  /**
   * Takes the repository by its interface type, so any implementation bound to
   * CheckoutSessionDataRepositoryInterface is accepted.
   */
  public static void injectCheckoutSessionDataRepository(ShippingDeliveryOptionsFragment instance,
      CheckoutSessionDataRepositoryInterface checkoutSessionDataRepository) {
    instance.checkoutSessionDataRepository = checkoutSessionDataRepository;
  }

  /**
   * Sets the shipping analytics helper; its parameter name matches the fragment field, not the
   * type name.
   */
  public static void injectCheckoutShippingAnalyticsHelper(
      ShippingDeliveryOptionsFragment instance,
      ShippingAnalyticsHelper checkoutShippingAnalyticsHelper) {
    instance.checkoutShippingAnalyticsHelper = checkoutShippingAnalyticsHelper;
  }

  /**
   * Like the other setters it is public and static, so one field can be set without building the
   * whole injector.
   */
  public static void injectImageLoader(ShippingDeliveryOptionsFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Writes the Store2 value straight into the fragment's store field.
   */
  public static void injectStore(ShippingDeliveryOptionsFragment instance, Store2 store) {
    instance.store = store;
  }

  /**
   * Declared last in the file but called second among the fragment's own setters; injectMembers
   * follows its own list, not the order of these methods.
   */
  public static void injectPelroDorManager(ShippingDeliveryOptionsFragment instance,
      PelroDorManager pelroDorManager) {
    instance.pelroDorManager = pelroDorManager;
  }
}
