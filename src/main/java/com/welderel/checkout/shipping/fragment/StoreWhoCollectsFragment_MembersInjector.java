/*
 * Fills the injectable fields of a StoreWhoCollectsFragment for Dagger. The injector holds sixteen
 * providers, and injectMembers asks each one for a value and writes it into the fragment. The
 * Android injector goes through the support DaggerFragment injector, and fourteen shared
 * dependencies go through the base fragment's injector. Only the cart helper is set by this
 * class's own static method. Providers are stored at construction and read again on each
 * injection, so their scopes decide whether two fragments receive the same instance.
 */
package com.welderel.checkout.shipping.fragment;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.internal.Provider;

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
import com.welderel.checkout.cart.util.CartHelper;
import com.welderel.checkout.payment.analytics.helper.SessionCiamAnalyticsHelper;

import app.theme.StoreThemeResolver;

import core.mobile.session.common.CoreUserProfileHelper;

import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * One injector can be reused for any number of fragments, because it keeps only providers and no
 * per-fragment state.
 */
public final class StoreWhoCollectsFragment_MembersInjector implements MembersInjector<StoreWhoCollectsFragment> {
    /**
     * Declared first among the fields but passed last to the constructor and to create, and
     * injected last. Callers must match the argument order, not the field order.
     */
    private final Provider<CartHelper> cartHelperProvider;
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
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
    private final Provider<CheckoutFeatureFlagHelper> featureFlagHelperProvider;
    private final Provider<CheckoutCommonAnalyticsHelper> checkoutCommonAnalyticsHelperProvider;
    private final Provider<StoreThemeResolver> faThemeFactoryProvider;
    private final Provider<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider;

    /**
     * Every parameter has a distinct Provider type, so swapping two arguments fails to compile
     * rather than mixing up dependencies. No argument is checked for null; a null provider only
     * fails, with a NullPointerException, when injectMembers calls get on it.
     */
    public StoreWhoCollectsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CoreUserProfileHelper> coreUserProfileHelperProvider, Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider, Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider, Provider<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider, Provider<CheckoutUtility> checkoutUtilityProvider, Provider<CheckoutUtilityHelper> checkoutUtilityHelperProvider, Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider, Provider<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider, Provider<CheckoutSessionHelper> sessionHelperProvider, Provider<CheckoutFeatureFlagHelper> featureFlagHelperProvider, Provider<CheckoutCommonAnalyticsHelper> checkoutCommonAnalyticsHelperProvider, Provider<StoreThemeResolver> faThemeFactoryProvider, Provider<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider, Provider<CartHelper> cartHelperProvider) {
        // Assignments only store the providers. No dependency is created or read until
        // injectMembers runs.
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
        this.cartHelperProvider = cartHelperProvider;
    }

    /**
     * Static entry point that mirrors the constructor argument for argument. It returns the
     * MembersInjector interface type, so callers see only injectMembers.
     */
    public static MembersInjector<StoreWhoCollectsFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CoreUserProfileHelper> coreUserProfileHelperProvider, Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider, Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider, Provider<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider, Provider<CheckoutUtility> checkoutUtilityProvider, Provider<CheckoutUtilityHelper> checkoutUtilityHelperProvider, Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider, Provider<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider, Provider<CheckoutSessionHelper> sessionHelperProvider, Provider<CheckoutFeatureFlagHelper> featureFlagHelperProvider, Provider<CheckoutCommonAnalyticsHelper> checkoutCommonAnalyticsHelperProvider, Provider<StoreThemeResolver> faThemeFactoryProvider, Provider<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider, Provider<CartHelper> cartHelperProvider) {
        return new StoreWhoCollectsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, coreUserProfileHelperProvider, checkoutSharedPrefsHelperProvider, checkoutFirebaseHelperProvider, sessionCiamAnalyticsHelperProvider, checkoutUtilityProvider, checkoutUtilityHelperProvider, checkoutLoggerHelperProvider, checkoutNavigatorHelperProvider, sessionHelperProvider, featureFlagHelperProvider, checkoutCommonAnalyticsHelperProvider, faThemeFactoryProvider, checkoutFirebaseCrashlyticsHelperProvider, cartHelperProvider);
    }

    /**
     * Calls get exactly once on each of the sixteen providers, in a fixed order. If any get
     * throws, the fields already written stay set and the later ones stay unset, leaving the
     * fragment partly injected.
     */
    @Override
    public void injectMembers(StoreWhoCollectsFragment instance) {
        // The Android injector is written first, then the fourteen base-fragment dependencies in
        // constructor order, then the cart helper. Each get runs at injection time, so a provider
        // that builds new objects gives every fragment its own copy.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(instance, this.coreUserProfileHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(instance, this.checkoutSharedPrefsHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(instance, this.checkoutFirebaseHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(instance, this.sessionCiamAnalyticsHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(instance, this.checkoutUtilityProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(instance, this.checkoutUtilityHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(instance, this.checkoutLoggerHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(instance, this.checkoutNavigatorHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(instance, this.sessionHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(instance, this.featureFlagHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(instance, this.checkoutCommonAnalyticsHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(instance, this.faThemeFactoryProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(instance, this.checkoutFirebaseCrashlyticsHelperProvider.get());
        // The cart helper is set through this class's own static setter below instead of through
        // BaseMvvmFragmentCC_MembersInjector.
        injectCartHelper(instance, this.cartHelperProvider.get());
    }

    /**
     * Writes the field directly, so the fragment's cartHelper must be visible from this package.
     * Being static, it can be called without an injector instance, and a null argument is stored
     * as is.
     */
    public static void injectCartHelper(StoreWhoCollectsFragment instance, CartHelper cartHelper) {
        instance.cartHelper = cartHelper;
    }
}
