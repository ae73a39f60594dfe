/*
 * Fills every injected field of a SoftLoginFragment once the fragment exists, pulling one value
 * from each of 22 providers held since construction. The static create method and the constructor
 * take the providers in one fixed order, and injectMembers writes them in that same order: first
 * the field set by DaggerFragment_MembersInjector, then those set by
 * BaseMvvmFragmentCC_MembersInjector, then the fragment's own fields through this class's static
 * inject methods. Each provider is asked for a value at injection time, not when the injector is
 * built, so one injector can serve many fragment instances.
 */
package com.welderel.checkout.cart.softlogin.fragment;

import dagger.internal.Provider;

import dagger.MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import app.checkout.theme.Store2;

import app.theme.StoreThemeResolver;

import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector;
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper;
import com.welderel.checkout.base.helper.CheckoutCommonAnalyticsHelper;
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper;
import com.welderel.checkout.base.helper.CheckoutFirebaseCrashlyticsHelper;
import com.welderel.checkout.base.helper.CheckoutLibraryHelper;
import com.welderel.checkout.base.helper.CheckoutLoggerHelper;
import com.welderel.checkout.base.helper.CheckoutNavigatorHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.helper.CheckoutUtilityHelper;
import com.welderel.checkout.base.helper.session.CheckoutSessionHelper;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.cart.analytics.helper.SoftLoginAnalyticsHelper;
import com.welderel.checkout.payment.analytics.helper.SessionCiamAnalyticsHelper;

import core.mobile.session.api.CatalystAuthRepository;
import core.mobile.session.common.CoreUserProfileHelper;

public final class SoftLoginFragment_MembersInjector implements MembersInjector<SoftLoginFragment> {
    /**
     * Read only in injectMembers, where its value goes to DaggerFragment_MembersInjector before
     * any other field is set.
     */
    private final Provider<dagger.android.DispatchingAndroidInjector> androidInjectorProvider;
    private final Provider<CatalystAuthRepository> catalystAuthRepositoryProvider;
    /**
     * Holds a SoftLoginAnalyticsHelper; its value lands in the fragment's own
     * checkoutAnalyticsHelper field.
     */
    private final Provider<SoftLoginAnalyticsHelper> checkoutAnalyticsHelperProvider;
    private final Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider;
    private final Provider<CheckoutCommonAnalyticsHelper> checkoutCommonAnalyticsHelperProvider;
    /**
     * Same type as featureFlagHelperProvider, but this one fills the fragment's own
     * checkoutFeatureFlagHelper field, while the other fills the field set by
     * BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper; swapping the two still compiles.
     */
    private final Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider;
    private final Provider<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider;
    /**
     * Supplies a CheckoutFirebaseRCManager, passed on to
     * BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper.
     */
    private final Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider;
    private final Provider<CheckoutLibraryHelper> checkoutLibraryHelperProvider;
    private final Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider;
    private final Provider<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider;
    /**
     * Same type as sessionHelperProvider; this one feeds injectCheckoutSessionHelper on the
     * fragment itself, the other feeds the base injector's injectSessionHelper, and each gets its
     * own get() call.
     */
    private final Provider<CheckoutSessionHelper> checkoutSessionHelperProvider;
    private final Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;
    private final Provider<CheckoutUtility> checkoutUtilityProvider;
    private final Provider<CheckoutUtilityHelper> checkoutUtilityHelperProvider;
    private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;
    private final Provider<CheckoutFeatureFlagHelper> featureFlagHelperProvider;
    /**
     * Its StoreThemeResolver goes to BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory.
     */
    private final Provider<StoreThemeResolver> faThemeFactoryProvider;
    private final Provider<CheckoutSessionHelper> sessionHelperProvider;
    private final Provider<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider;
    /**
     * Supplies the Store2 that injectMembers writes last, through injectStore.
     */
    private final Provider<Store2> storeProvider;
    /**
     * Supplies the ViewModelProvider.Factory, the first value written after the Android injector.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Parameters are positional and several share a type (two CheckoutFeatureFlagHelper and two
     * CheckoutSessionHelper providers), so a caller that swaps, for example,
     * featureFlagHelperProvider and checkoutFeatureFlagHelperProvider compiles and silently routes
     * each value to the other field. The order matches injectMembers: providers for the
     * DaggerFragment and BaseMvvmFragmentCC fields come first, then those for the fragment's own
     * fields.
     */
    public SoftLoginFragment_MembersInjector(Provider<dagger.android.DispatchingAndroidInjector> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CoreUserProfileHelper> coreUserProfileHelperProvider, Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider, Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider, Provider<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider, Provider<CheckoutUtility> checkoutUtilityProvider, Provider<CheckoutUtilityHelper> checkoutUtilityHelperProvider, Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider, Provider<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider, Provider<CheckoutSessionHelper> sessionHelperProvider, Provider<CheckoutFeatureFlagHelper> featureFlagHelperProvider, Provider<CheckoutCommonAnalyticsHelper> checkoutCommonAnalyticsHelperProvider, Provider<StoreThemeResolver> faThemeFactoryProvider, Provider<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider, Provider<SoftLoginAnalyticsHelper> checkoutAnalyticsHelperProvider, Provider<CheckoutLibraryHelper> checkoutLibraryHelperProvider, Provider<CatalystAuthRepository> catalystAuthRepositoryProvider, Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider, Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider, Provider<CheckoutSessionHelper> checkoutSessionHelperProvider, Provider<Store2> storeProvider) {
        // Only references are stored; no provider is called here, so building the injector creates
        // no dependency.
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
        this.checkoutAnalyticsHelperProvider = checkoutAnalyticsHelperProvider;
        this.checkoutLibraryHelperProvider = checkoutLibraryHelperProvider;
        this.catalystAuthRepositoryProvider = catalystAuthRepositoryProvider;
        this.checkoutBaseUrlUtilHelperProvider = checkoutBaseUrlUtilHelperProvider;
        this.checkoutFeatureFlagHelperProvider = checkoutFeatureFlagHelperProvider;
        this.checkoutSessionHelperProvider = checkoutSessionHelperProvider;
        this.storeProvider = storeProvider;
    }

    /**
     * Forwards to the constructor in the same positional order, so the same care about the
     * repeated CheckoutFeatureFlagHelper and CheckoutSessionHelper types applies.
     */
    public static MembersInjector<SoftLoginFragment> create(Provider<dagger.android.DispatchingAndroidInjector> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CoreUserProfileHelper> coreUserProfileHelperProvider, Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider, Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider, Provider<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider, Provider<CheckoutUtility> checkoutUtilityProvider, Provider<CheckoutUtilityHelper> checkoutUtilityHelperProvider, Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider, Provider<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider, Provider<CheckoutSessionHelper> sessionHelperProvider, Provider<CheckoutFeatureFlagHelper> featureFlagHelperProvider, Provider<CheckoutCommonAnalyticsHelper> checkoutCommonAnalyticsHelperProvider, Provider<StoreThemeResolver> faThemeFactoryProvider, Provider<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider, Provider<SoftLoginAnalyticsHelper> checkoutAnalyticsHelperProvider, Provider<CheckoutLibraryHelper> checkoutLibraryHelperProvider, Provider<CatalystAuthRepository> catalystAuthRepositoryProvider, Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider, Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider, Provider<CheckoutSessionHelper> checkoutSessionHelperProvider, Provider<Store2> storeProvider) {
        return new SoftLoginFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, coreUserProfileHelperProvider, checkoutSharedPrefsHelperProvider, checkoutFirebaseHelperProvider, sessionCiamAnalyticsHelperProvider, checkoutUtilityProvider, checkoutUtilityHelperProvider, checkoutLoggerHelperProvider, checkoutNavigatorHelperProvider, sessionHelperProvider, featureFlagHelperProvider, checkoutCommonAnalyticsHelperProvider, faThemeFactoryProvider, checkoutFirebaseCrashlyticsHelperProvider, checkoutAnalyticsHelperProvider, checkoutLibraryHelperProvider, catalystAuthRepositoryProvider, checkoutBaseUrlUtilHelperProvider, checkoutFeatureFlagHelperProvider, checkoutSessionHelperProvider, storeProvider);
    }

    /**
     * Each static inject method writes one field of the fragment directly with no null check, so
     * the field must stay reachable from this package and a null argument simply leaves the field
     * null.
     */
    public static void injectCatalystAuthRepository(SoftLoginFragment fragment, CatalystAuthRepository catalystAuthRepository) {
        fragment.catalystAuthRepository = catalystAuthRepository;
    }

    /**
     * Takes a SoftLoginAnalyticsHelper; injectMembers calls it first among the fragment's own
     * setters.
     */
    public static void injectCheckoutAnalyticsHelper(SoftLoginFragment fragment, SoftLoginAnalyticsHelper checkoutAnalyticsHelper) {
        fragment.checkoutAnalyticsHelper = checkoutAnalyticsHelper;
    }

    public static void injectCheckoutBaseUrlUtilHelper(SoftLoginFragment fragment, CheckoutBaseUrlUtilHelper checkoutBaseUrlUtilHelper) {
        fragment.checkoutBaseUrlUtilHelper = checkoutBaseUrlUtilHelper;
    }

    /**
     * Sets only the fragment's own checkoutFeatureFlagHelper; the value from
     * featureFlagHelperProvider goes elsewhere through the base injector.
     */
    public static void injectCheckoutFeatureFlagHelper(SoftLoginFragment fragment, CheckoutFeatureFlagHelper checkoutFeatureFlagHelper) {
        fragment.checkoutFeatureFlagHelper = checkoutFeatureFlagHelper;
    }

    public static void injectCheckoutLibraryHelper(SoftLoginFragment fragment, CheckoutLibraryHelper checkoutLibraryHelper) {
        fragment.checkoutLibraryHelper = checkoutLibraryHelper;
    }

    /**
     * Sets only the fragment's own checkoutSessionHelper; the sessionHelperProvider value goes
     * through BaseMvvmFragmentCC_MembersInjector.injectSessionHelper.
     */
    public static void injectCheckoutSessionHelper(SoftLoginFragment fragment, CheckoutSessionHelper checkoutSessionHelper) {
        fragment.checkoutSessionHelper = checkoutSessionHelper;
    }

    /**
     * Writes the store field; injectMembers calls this last, so a failure in any earlier provider
     * leaves it unset.
     */
    public static void injectStore(SoftLoginFragment fragment, Store2 store) {
        fragment.store = store;
    }

    /**
     * Writes all 22 fields: 1 through DaggerFragment_MembersInjector, 14 through
     * BaseMvvmFragmentCC_MembersInjector and 7 through this class's own setters. Each provider's
     * get() runs when its line executes, and if one throws, every field after it keeps its
     * previous value.
     */
    @Override // Ll.MembersInjector
    public void injectMembers(SoftLoginFragment fragment) {
        // The Android injector goes in before any other field.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, this.androidInjectorProvider.get());
        // The next 14 calls set the fields handled by BaseMvvmFragmentCC_MembersInjector, in the
        // same order the constructor received their providers.
        BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(fragment, this.viewModelFactoryProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(fragment, this.coreUserProfileHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(fragment, this.checkoutSharedPrefsHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(fragment, this.checkoutFirebaseHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(fragment, this.sessionCiamAnalyticsHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(fragment, this.checkoutUtilityProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(fragment, this.checkoutUtilityHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(fragment, this.checkoutLoggerHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(fragment, this.checkoutNavigatorHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(fragment, this.sessionHelperProvider.get());
        // Feature-flag value for the base injector's field; the fragment's own
        // checkoutFeatureFlagHelper gets a separate get() from another provider below.
        BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(fragment, this.featureFlagHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(fragment, this.checkoutCommonAnalyticsHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(fragment, this.faThemeFactoryProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(fragment, this.checkoutFirebaseCrashlyticsHelperProvider.get());
        // From here on, the fragment's own fields are set through this class's static methods.
        injectCheckoutAnalyticsHelper(fragment, this.checkoutAnalyticsHelperProvider.get());
        injectCheckoutLibraryHelper(fragment, this.checkoutLibraryHelperProvider.get());
        injectCatalystAuthRepository(fragment, this.catalystAuthRepositoryProvider.get());
        injectCheckoutBaseUrlUtilHelper(fragment, this.checkoutBaseUrlUtilHelperProvider.get());
        // Second CheckoutFeatureFlagHelper write; whether it is the same instance as the one
        // passed above depends on how the two providers are bound.
        injectCheckoutFeatureFlagHelper(fragment, this.checkoutFeatureFlagHelperProvider.get());
        // Second CheckoutSessionHelper write, from a different provider than the one used for
        // injectSessionHelper above.
        injectCheckoutSessionHelper(fragment, this.checkoutSessionHelperProvider.get());
        injectStore(fragment, this.storeProvider.get());
    }
}
