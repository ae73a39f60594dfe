/*
 * Fills a CartFragmentCC's fields. The constructor or create stores the providers, and
 * injectMembers pulls one value from each. It writes base-class fields through
 * DaggerFragment_MembersInjector and BaseMvvmFragmentCC_MembersInjector, then the fragment's own
 * fields through this class's static setters. Three pairs of providers supply like-typed values to
 * separate base and fragment fields: feature flag helper, navigator helper and remote config
 * manager. Because every provider is called separately, whether the two fields in a pair share one
 * object depends on how each provider is scoped.
 */
package com.welderel.checkout.cart;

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
import com.welderel.checkout.cart.analytics.helper.CartAnalyticsHelper;
import com.welderel.checkout.payment.analytics.helper.SessionCiamAnalyticsHelper;

import core.mobile.session.common.CoreUserProfileHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import app.checkout.theme.Store2;
import app.theme.StoreThemeResolver;

/**
 * Fills CartFragmentCC's fields from 22 dagger.internal.Provider sources. A fresh get() is taken from each source on
 * every injectMembers call.
 */
public final class CartFragmentCC_MembersInjector implements MembersInjector<CartFragmentCC> {
    /**
     * All 22 providers are raw, so type mismatches surface only as ClassCastException at the casts
     * in injectMembers.
     */
    private final dagger.internal.Provider androidInjectorProvider;
    private final dagger.internal.Provider cartAnalyticsHelperProvider;
    private final dagger.internal.Provider checkoutCommonAnalyticsHelperProvider;
    /**
     * Feeds the fragment's own checkoutFeatureFlagHelper field; featureFlagHelperProvider feeds
     * the base-class field of the same type.
     */
    private final dagger.internal.Provider checkoutFeatureFlagHelperProvider;
    private final dagger.internal.Provider checkoutFirebaseCrashlyticsHelperProvider;
    private final dagger.internal.Provider checkoutFirebaseHelperProvider;
    private final dagger.internal.Provider checkoutLoggerHelperProvider;
    private final dagger.internal.Provider checkoutNavigatorHelperProvider;
    /**
     * Feeds the fragment's checkoutNavigator field. checkoutNavigatorHelperProvider feeds the base
     * class, though both fields are typed CheckoutNavigatorHelper.
     */
    private final dagger.internal.Provider checkoutNavigatorProvider;
    private final dagger.internal.Provider checkoutSessionDataRepositoryProvider;
    private final dagger.internal.Provider checkoutSharedPrefsHelperProvider;
    private final dagger.internal.Provider checkoutUtilityHelperProvider;
    private final dagger.internal.Provider checkoutUtilityProvider;
    private final dagger.internal.Provider coreUserProfileHelperProvider;
    private final dagger.internal.Provider faThemeFactoryProvider;
    private final dagger.internal.Provider featureFlagHelperProvider;
    /**
     * Feeds the fragment's firebaseRemoteConfigManager field. checkoutFirebaseHelperProvider feeds
     * the base-class field of the same CheckoutFirebaseRCManager type.
     */
    private final dagger.internal.Provider firebaseRemoteConfigManagerProvider;
    private final dagger.internal.Provider imageLoaderProvider;
    private final dagger.internal.Provider sessionCiamAnalyticsHelperProvider;
    private final dagger.internal.Provider sessionHelperProvider;
    private final dagger.internal.Provider storeProvider;
    private final dagger.internal.Provider viewModelFactoryProvider;

    /**
     * Parameters follow injection order: base-class providers first, fragment providers from
     * imageLoader-adjacent checkoutFeatureFlagHelperProvider onward. Swapping two like-typed slots
     * still compiles and runs, silently filling the wrong field.
     */
    public CartFragmentCC_MembersInjector(dagger.internal.Provider androidInjectorProvider, dagger.internal.Provider viewModelFactoryProvider, dagger.internal.Provider coreUserProfileHelperProvider, dagger.internal.Provider checkoutSharedPrefsHelperProvider, dagger.internal.Provider checkoutFirebaseHelperProvider, dagger.internal.Provider sessionCiamAnalyticsHelperProvider, dagger.internal.Provider checkoutUtilityProvider, dagger.internal.Provider checkoutUtilityHelperProvider, dagger.internal.Provider checkoutLoggerHelperProvider, dagger.internal.Provider checkoutNavigatorHelperProvider, dagger.internal.Provider sessionHelperProvider, dagger.internal.Provider featureFlagHelperProvider, dagger.internal.Provider checkoutCommonAnalyticsHelperProvider, dagger.internal.Provider faThemeFactoryProvider, dagger.internal.Provider checkoutFirebaseCrashlyticsHelperProvider, dagger.internal.Provider checkoutFeatureFlagHelperProvider, dagger.internal.Provider imageLoaderProvider, dagger.internal.Provider checkoutSessionDataRepositoryProvider, dagger.internal.Provider checkoutNavigatorProvider, dagger.internal.Provider firebaseRemoteConfigManagerProvider, dagger.internal.Provider cartAnalyticsHelperProvider, dagger.internal.Provider storeProvider) {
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
        this.imageLoaderProvider = imageLoaderProvider;
        this.checkoutSessionDataRepositoryProvider = checkoutSessionDataRepositoryProvider;
        this.checkoutNavigatorProvider = checkoutNavigatorProvider;
        this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
        this.cartAnalyticsHelperProvider = cartAnalyticsHelperProvider;
        this.storeProvider = storeProvider;
    }

    /**
     * Wraps the constructor with the same 22-argument order; a new injector is built on every
     * call.
     */
    public static MembersInjector<CartFragmentCC> create(dagger.internal.Provider androidInjectorProvider, dagger.internal.Provider viewModelFactoryProvider, dagger.internal.Provider coreUserProfileHelperProvider, dagger.internal.Provider checkoutSharedPrefsHelperProvider, dagger.internal.Provider checkoutFirebaseHelperProvider, dagger.internal.Provider sessionCiamAnalyticsHelperProvider, dagger.internal.Provider checkoutUtilityProvider, dagger.internal.Provider checkoutUtilityHelperProvider, dagger.internal.Provider checkoutLoggerHelperProvider, dagger.internal.Provider checkoutNavigatorHelperProvider, dagger.internal.Provider sessionHelperProvider, dagger.internal.Provider featureFlagHelperProvider, dagger.internal.Provider checkoutCommonAnalyticsHelperProvider, dagger.internal.Provider faThemeFactoryProvider, dagger.internal.Provider checkoutFirebaseCrashlyticsHelperProvider, dagger.internal.Provider checkoutFeatureFlagHelperProvider, dagger.internal.Provider imageLoaderProvider, dagger.internal.Provider checkoutSessionDataRepositoryProvider, dagger.internal.Provider checkoutNavigatorProvider, dagger.internal.Provider firebaseRemoteConfigManagerProvider, dagger.internal.Provider cartAnalyticsHelperProvider, dagger.internal.Provider storeProvider) {
        CartFragmentCC_MembersInjector cartFragmentCC_MembersInjector = new CartFragmentCC_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, coreUserProfileHelperProvider, checkoutSharedPrefsHelperProvider, checkoutFirebaseHelperProvider, sessionCiamAnalyticsHelperProvider, checkoutUtilityProvider, checkoutUtilityHelperProvider, checkoutLoggerHelperProvider, checkoutNavigatorHelperProvider, sessionHelperProvider, featureFlagHelperProvider, checkoutCommonAnalyticsHelperProvider, faThemeFactoryProvider, checkoutFirebaseCrashlyticsHelperProvider, checkoutFeatureFlagHelperProvider, imageLoaderProvider, checkoutSessionDataRepositoryProvider, checkoutNavigatorProvider, firebaseRemoteConfigManagerProvider, cartAnalyticsHelperProvider, storeProvider);
        return cartFragmentCC_MembersInjector;
    }

    /**
     * Each static setter writes one field on CartFragmentCC directly, so these fields must be
     * visible from this package. Other code can also call them to set a single field without
     * building the injector.
     */
    public static void injectCartAnalyticsHelper(CartFragmentCC cartFragmentCC, CartAnalyticsHelper cartAnalyticsHelper) {
        cartFragmentCC.cartAnalyticsHelper = cartAnalyticsHelper;
    }

    public static void injectCheckoutFeatureFlagHelper(CartFragmentCC cartFragmentCC, CheckoutFeatureFlagHelper checkoutFeatureFlagHelper) {
        cartFragmentCC.checkoutFeatureFlagHelper = checkoutFeatureFlagHelper;
    }

    /**
     * The method name and the field say navigator, the type says navigator helper. The method is
     * called with checkoutNavigatorProvider, not checkoutNavigatorHelperProvider.
     */
    public static void injectCheckoutNavigator(CartFragmentCC cartFragmentCC, CheckoutNavigatorHelper checkoutNavigatorHelper) {
        cartFragmentCC.checkoutNavigator = checkoutNavigatorHelper;
    }

    public static void injectCheckoutSessionDataRepository(CartFragmentCC cartFragmentCC, CheckoutSessionDataRepositoryInterface checkoutSessionDataRepositoryInterface) {
        cartFragmentCC.checkoutSessionDataRepository = checkoutSessionDataRepositoryInterface;
    }

    public static void injectFirebaseRemoteConfigManager(CartFragmentCC cartFragmentCC, CheckoutFirebaseRCManager checkoutFirebaseRCManager) {
        cartFragmentCC.firebaseRemoteConfigManager = checkoutFirebaseRCManager;
    }

    public static void injectImageLoader(CartFragmentCC cartFragmentCC, ImageLoader imageLoader) {
        cartFragmentCC.imageLoader = imageLoader;
    }

    public static void injectStore(CartFragmentCC cartFragmentCC, Store2 storeC) {
        cartFragmentCC.store = storeC;
    }

    /**
     * Base-class fields are filled before the fragment's own fields. Because the setters are plain
     * assignments, order matters only for side effects inside the providers' get().
     */
    @Override // dagger.MembersInjector
    public void injectMembers(CartFragmentCC instance) {
        // The android injector field lives on the support DaggerFragment base, so it is set
        // through that class's injector rather than BaseMvvmFragmentCC's.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(instance, (CoreUserProfileHelper) this.coreUserProfileHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(instance, (CheckoutSharedPrefsHelper) this.checkoutSharedPrefsHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(instance, (CheckoutFirebaseRCManager) this.checkoutFirebaseHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(instance, (SessionCiamAnalyticsHelper) this.sessionCiamAnalyticsHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(instance, (CheckoutUtility) this.checkoutUtilityProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(instance, (CheckoutUtilityHelper) this.checkoutUtilityHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(instance, (CheckoutLoggerHelper) this.checkoutLoggerHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(instance, (CheckoutNavigatorHelper) this.checkoutNavigatorHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(instance, (CheckoutSessionHelper) this.sessionHelperProvider.get());
        // The base-class feature flag helper comes from featureFlagHelperProvider. The fragment's
        // own copy is fetched again from a separate provider further down.
        BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(instance, (CheckoutFeatureFlagHelper) this.featureFlagHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(instance, (CheckoutCommonAnalyticsHelper) this.checkoutCommonAnalyticsHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(instance, (StoreThemeResolver) this.faThemeFactoryProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(instance, (CheckoutFirebaseCrashlyticsHelper) this.checkoutFirebaseCrashlyticsHelperProvider.get());
        // From here on only fields declared on CartFragmentCC are set, through this class's static
        // setters.
        injectCheckoutFeatureFlagHelper(instance, (CheckoutFeatureFlagHelper) this.checkoutFeatureFlagHelperProvider.get());
        injectImageLoader(instance, (ImageLoader) this.imageLoaderProvider.get());
        injectCheckoutSessionDataRepository(instance, (CheckoutSessionDataRepositoryInterface) this.checkoutSessionDataRepositoryProvider.get());
        // This second navigator value comes from a different provider than the one in the
        // base-class call above.
        injectCheckoutNavigator(instance, (CheckoutNavigatorHelper) this.checkoutNavigatorProvider.get());
        // The remote config manager is fetched from its own provider. It is not reused from the
        // value given to the base class's injectCheckoutFirebaseHelper.
        injectFirebaseRemoteConfigManager(instance, (CheckoutFirebaseRCManager) this.firebaseRemoteConfigManagerProvider.get());
        injectCartAnalyticsHelper(instance, (CartAnalyticsHelper) this.cartAnalyticsHelperProvider.get());
        injectStore(instance, (Store2) this.storeProvider.get());
    }
}
