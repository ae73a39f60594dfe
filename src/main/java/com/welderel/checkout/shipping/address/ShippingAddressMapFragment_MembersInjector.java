/*
 * Fills the dependency fields of a ShippingAddressMapFragment from twenty Dagger providers. The
 * constructor and create only store the providers, and nothing is resolved until injectMembers
 * runs. That method calls get() on each provider once per fragment and writes the results in a
 * fixed order: first the dagger-android injector, then fourteen fields of the checkout base
 * fragment through BaseMvvmFragmentCC_MembersInjector, then five fields declared on the map
 * fragment itself through this class's static inject methods. Those static methods can also be
 * called on their own to set a single field.
 */
package com.welderel.checkout.shipping.address;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import dagger.internal.Provider;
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
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper;
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.payment.analytics.helper.SessionCiamAnalyticsHelper;
import com.welderel.checkout.shipping.analytics.helper.PreSchedulingAnalyticsHelper;
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper;

import core.mobile.session.common.CoreUserProfileHelper;

/**
 * A fragment is created by the Android framework rather than by Dagger, so its dependencies arrive
 * through field assignment on an existing instance instead of through its constructor.
 */
public final class ShippingAddressMapFragment_MembersInjector
    implements MembersInjector<ShippingAddressMapFragment> {
  /**
   * Raw Provider type; its value goes to the dagger-android base of the fragment, not to a field
   * declared on the map fragment.
   */
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  /**
   * Providers from here through checkoutFirebaseCrashlyticsHelperProvider feed the base fragment.
   * Each is read once per injectMembers call, and whether get() returns a shared or a new instance
   * depends on how the binding is scoped.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

  private final Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

  private final Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider;

  private final Provider<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider;

  private final Provider<CheckoutUtility> checkoutUtilityProvider;

  private final Provider<CheckoutUtilityHelper> checkoutUtilityHelperProvider;

  private final Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider;

  private final Provider<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider;

  private final Provider<CheckoutSessionHelper> sessionHelperProvider;

  /**
   * Shares its type with checkoutFeatureFlagHelperProvider but fills a different target: this one
   * goes to the base injector, the other to the map fragment's own checkoutFeatureFlagHelper
   * field. Whether both yield the same object depends on the bindings.
   */
  private final Provider<CheckoutFeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<CheckoutCommonAnalyticsHelper> checkoutCommonAnalyticsHelperProvider;

  private final Provider<StoreThemeResolver> faThemeFactoryProvider;

  private final Provider<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider;

  /**
   * Providers from here down feed fields declared directly on ShippingAddressMapFragment.
   */
  private final Provider<CheckoutZoneManagerHelper> zoneManagerHelperProvider;

  private final Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider;

  private final Provider<ShippingAnalyticsHelper> shippingAnalyticsHelperProvider;

  private final Provider<PreSchedulingAnalyticsHelper> preSchedulingAnalyticsHelperProvider;

  private final Provider<CheckoutSessionDataRepositoryInterface> checkoutSessionDataRepositoryProvider;

  /**
   * Arguments are matched by position. Because two of them share the type
   * CheckoutFeatureFlagHelper, swapping them still compiles but crosses the two fields they fill.
   */
  public ShippingAddressMapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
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
      Provider<CheckoutZoneManagerHelper> zoneManagerHelperProvider,
      Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider,
      Provider<ShippingAnalyticsHelper> shippingAnalyticsHelperProvider,
      Provider<PreSchedulingAnalyticsHelper> preSchedulingAnalyticsHelperProvider,
      Provider<CheckoutSessionDataRepositoryInterface> checkoutSessionDataRepositoryProvider) {
    // Only stores references and calls no provider, so building the injector creates no
    // dependencies. A null provider would surface later, as a NullPointerException inside
    // injectMembers.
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
    this.zoneManagerHelperProvider = zoneManagerHelperProvider;
    this.checkoutFeatureFlagHelperProvider = checkoutFeatureFlagHelperProvider;
    this.shippingAnalyticsHelperProvider = shippingAnalyticsHelperProvider;
    this.preSchedulingAnalyticsHelperProvider = preSchedulingAnalyticsHelperProvider;
    this.checkoutSessionDataRepositoryProvider = checkoutSessionDataRepositoryProvider;
  }

  /**
   * Same parameter order as the constructor; it returns the MembersInjector interface, so callers
   * depend only on injectMembers.
   */
  public static MembersInjector<ShippingAddressMapFragment> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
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
      Provider<CheckoutZoneManagerHelper> zoneManagerHelperProvider,
      Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider,
      Provider<ShippingAnalyticsHelper> shippingAnalyticsHelperProvider,
      Provider<PreSchedulingAnalyticsHelper> preSchedulingAnalyticsHelperProvider,
      Provider<CheckoutSessionDataRepositoryInterface> checkoutSessionDataRepositoryProvider) {
    return new ShippingAddressMapFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, coreUserProfileHelperProvider, checkoutSharedPrefsHelperProvider, checkoutFirebaseHelperProvider, sessionCiamAnalyticsHelperProvider, checkoutUtilityProvider, checkoutUtilityHelperProvider, checkoutLoggerHelperProvider, checkoutNavigatorHelperProvider, sessionHelperProvider, featureFlagHelperProvider, checkoutCommonAnalyticsHelperProvider, faThemeFactoryProvider, checkoutFirebaseCrashlyticsHelperProvider, zoneManagerHelperProvider, checkoutFeatureFlagHelperProvider, shippingAnalyticsHelperProvider, preSchedulingAnalyticsHelperProvider, checkoutSessionDataRepositoryProvider);
  }

  public static void injectCheckoutFeatureFlagHelper(ShippingAddressMapFragment instance,
      CheckoutFeatureFlagHelper checkoutFeatureFlagHelper) {
    // Assigns the field directly, so checkoutFeatureFlagHelper on ShippingAddressMapFragment must
    // stay non-private and reachable from this package, or this class stops compiling. A null
    // argument is stored as given.
    instance.checkoutFeatureFlagHelper = checkoutFeatureFlagHelper;
  }

  public static void injectCheckoutSessionDataRepository(ShippingAddressMapFragment instance,
      CheckoutSessionDataRepositoryInterface checkoutSessionDataRepository) {
    // Like the other field setters here, it overwrites any earlier value without a check, so
    // calling it after injectMembers replaces what injection set.
    instance.checkoutSessionDataRepository = checkoutSessionDataRepository;
  }

  public static void injectPreSchedulingAnalyticsHelper(ShippingAddressMapFragment instance,
      PreSchedulingAnalyticsHelper preSchedulingAnalyticsHelper) {
    instance.preSchedulingAnalyticsHelper = preSchedulingAnalyticsHelper;
  }

  public static void injectShippingAnalyticsHelper(ShippingAddressMapFragment instance,
      ShippingAnalyticsHelper shippingAnalyticsHelper) {
    instance.shippingAnalyticsHelper = shippingAnalyticsHelper;
  }

  public static void injectZoneManagerHelper(ShippingAddressMapFragment instance,
      CheckoutZoneManagerHelper zoneManagerHelper) {
    instance.zoneManagerHelper = zoneManagerHelper;
  }

  @Override
  public void injectMembers(ShippingAddressMapFragment instance) {
    // Hands the Android injector to the fragment's dagger-android base.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each get() runs at this point, during injection. A provider that throws stops injection
    // partway and leaves the later fields unassigned.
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
    // Feeds the base fragment. The map fragment's own checkoutFeatureFlagHelper is filled further
    // down from the separate checkoutFeatureFlagHelperProvider.
    BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(instance, featureFlagHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(instance, checkoutCommonAnalyticsHelperProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(instance, faThemeFactoryProvider.get());
    BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(instance, checkoutFirebaseCrashlyticsHelperProvider.get());
    // From here on only the map fragment's own fields are set, using this class's static methods
    // instead of the base injector, so base-class fields are already in place before any subclass
    // field is written.
    injectZoneManagerHelper(instance, zoneManagerHelperProvider.get());
    injectCheckoutFeatureFlagHelper(instance, checkoutFeatureFlagHelperProvider.get());
    injectShippingAnalyticsHelper(instance, shippingAnalyticsHelperProvider.get());
    injectPreSchedulingAnalyticsHelper(instance, preSchedulingAnalyticsHelperProvider.get());
    // Last assignment; once injectMembers returns, all twenty provider results have been written
    // into the fragment.
    injectCheckoutSessionDataRepository(instance, checkoutSessionDataRepositoryProvider.get());
  }
}
