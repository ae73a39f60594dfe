/*
 * Fills the injectable fields of SessionRegistrationSuccessFragment from seventeen providers given
 * at construction. injectMembers first hands the Android injector to the DaggerFragment injector.
 * It then passes fourteen values to BaseMvvmFragmentCC_MembersInjector and finally sets the
 * fragment's own two fields through the static inject methods here. No provider is read until
 * injectMembers runs, and each run calls get on every provider again, so one injector can serve
 * many fragment instances.
 */
package com.welderel.checkout.cart.softlogin.success;

import dagger.MembersInjector;

import dagger.internal.Provider;

import dagger.android.DispatchingAndroidInjector;

import app.theme.StoreThemeResolver;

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
import com.welderel.checkout.payment.analytics.helper.SessionCiamAnalyticsHelper;

import core.mobile.session.common.CoreUserProfileHelper;

import dagger.android.support.DaggerFragment_MembersInjector;

public final class SessionRegistrationSuccessFragment_MembersInjector implements MembersInjector<SessionRegistrationSuccessFragment> {
    /**
     * Each field holds a provider rather than a value, so the values are fetched only when
     * injectMembers is called.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<CheckoutCommonAnalyticsHelper> checkoutCommonAnalyticsHelperProvider;
    /**
     * featureFlagHelperProvider and featureFlagManagerProvider have the same type but feed
     * different targets. The first goes through the base injector, and the second sets this
     * fragment's featureFlagManager.
     */
    private final Provider<CheckoutFeatureFlagHelper> featureFlagHelperProvider;
    private final Provider<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider;
    /**
     * Likewise, checkoutFirebaseHelperProvider goes through the base injector and
     * firebaseRemoteConfigManagerProvider sets this fragment's firebaseRemoteConfigManager,
     * although both provide CheckoutFirebaseRCManager.
     */
    private final Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider;
    private final Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider;
    private final Provider<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider;
    private final Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;
    private final Provider<CheckoutUtility> checkoutUtilityProvider;
    private final Provider<CheckoutUtilityHelper> checkoutUtilityHelperProvider;
    private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;
    private final Provider<StoreThemeResolver> faThemeFactoryProvider;
    private final Provider<CheckoutFeatureFlagHelper> featureFlagManagerProvider;
    private final Provider<CheckoutFirebaseRCManager> firebaseRemoteConfigManagerProvider;
    private final Provider<CheckoutSessionHelper> sessionHelperProvider;
    private final Provider<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Parameters are stored by name, not by position. Because two pairs share a type, swapping
     * featureFlagHelper with featureFlagManager, or checkoutFirebaseHelper with
     * firebaseRemoteConfigManager, still compiles and silently crosses the wiring. Keep this order
     * in step with create.
     */
    public SessionRegistrationSuccessFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<CoreUserProfileHelper> coreUserProfileHelper, Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelper, Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelper, Provider<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelper, Provider<CheckoutUtility> checkoutUtility, Provider<CheckoutUtilityHelper> checkoutUtilityHelper, Provider<CheckoutLoggerHelper> checkoutLoggerHelper, Provider<CheckoutNavigatorHelper> checkoutNavigatorHelper, Provider<CheckoutSessionHelper> sessionHelper, Provider<CheckoutFeatureFlagHelper> featureFlagHelper, Provider<CheckoutCommonAnalyticsHelper> checkoutCommonAnalyticsHelper, Provider<StoreThemeResolver> faThemeFactory, Provider<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelper, Provider<CheckoutFeatureFlagHelper> featureFlagManager, Provider<CheckoutFirebaseRCManager> firebaseRemoteConfigManager) {
        this.androidInjectorProvider = androidInjector;
        this.viewModelFactoryProvider = viewModelFactory;
        this.coreUserProfileHelperProvider = coreUserProfileHelper;
        this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelper;
        this.checkoutFirebaseHelperProvider = checkoutFirebaseHelper;
        this.sessionCiamAnalyticsHelperProvider = sessionCiamAnalyticsHelper;
        this.checkoutUtilityProvider = checkoutUtility;
        this.checkoutUtilityHelperProvider = checkoutUtilityHelper;
        this.checkoutLoggerHelperProvider = checkoutLoggerHelper;
        this.checkoutNavigatorHelperProvider = checkoutNavigatorHelper;
        this.sessionHelperProvider = sessionHelper;
        this.featureFlagHelperProvider = featureFlagHelper;
        this.checkoutCommonAnalyticsHelperProvider = checkoutCommonAnalyticsHelper;
        this.faThemeFactoryProvider = faThemeFactory;
        this.checkoutFirebaseCrashlyticsHelperProvider = checkoutFirebaseCrashlyticsHelper;
        this.featureFlagManagerProvider = featureFlagManager;
        this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManager;
    }

    /**
     * Static entry point that passes its arguments straight through to the constructor in the same
     * order, so any reordering here must match the constructor's parameter list exactly.
     */
    public static MembersInjector<SessionRegistrationSuccessFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<CoreUserProfileHelper> coreUserProfileHelper, Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelper, Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelper, Provider<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelper, Provider<CheckoutUtility> checkoutUtility, Provider<CheckoutUtilityHelper> checkoutUtilityHelper, Provider<CheckoutLoggerHelper> checkoutLoggerHelper, Provider<CheckoutNavigatorHelper> checkoutNavigatorHelper, Provider<CheckoutSessionHelper> sessionHelper, Provider<CheckoutFeatureFlagHelper> featureFlagHelper, Provider<CheckoutCommonAnalyticsHelper> checkoutCommonAnalyticsHelper, Provider<StoreThemeResolver> faThemeFactory, Provider<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelper, Provider<CheckoutFeatureFlagHelper> featureFlagManager, Provider<CheckoutFirebaseRCManager> firebaseRemoteConfigManager) {
        return new SessionRegistrationSuccessFragment_MembersInjector(androidInjector, viewModelFactory, coreUserProfileHelper, checkoutSharedPrefsHelper, checkoutFirebaseHelper, sessionCiamAnalyticsHelper, checkoutUtility, checkoutUtilityHelper, checkoutLoggerHelper, checkoutNavigatorHelper, sessionHelper, featureFlagHelper, checkoutCommonAnalyticsHelper, faThemeFactory, checkoutFirebaseCrashlyticsHelper, featureFlagManager, firebaseRemoteConfigManager);
    }

    /**
     * Assigns the fragment field directly, so that field must stay visible to this package and
     * cannot be private. Being static, the method needs no injector instance, and injectMembers
     * calls it the same way.
     */
    public static void injectFeatureFlagManager(SessionRegistrationSuccessFragment sessionRegistrationSuccessFragment, CheckoutFeatureFlagHelper checkoutFeatureFlagHelper) {
        sessionRegistrationSuccessFragment.featureFlagManager = checkoutFeatureFlagHelper;
    }

    /**
     * Same direct assignment for firebaseRemoteConfigManager, which needs the same package
     * visibility on the fragment.
     */
    public static void injectFirebaseRemoteConfigManager(SessionRegistrationSuccessFragment sessionRegistrationSuccessFragment, CheckoutFirebaseRCManager checkoutFirebaseRCManager) {
        sessionRegistrationSuccessFragment.firebaseRemoteConfigManager = checkoutFirebaseRCManager;
    }

    /**
     * Must run before the fragment uses any of these fields. Values are stored exactly as the
     * providers return them, with no null check anywhere in this class.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(SessionRegistrationSuccessFragment sessionRegistrationSuccessFragment) {
        // Every provider is asked for its value here, one get per field, in this order. If any get
        // throws, the fields after it stay unset.
        DaggerFragment_MembersInjector.injectAndroidInjector(sessionRegistrationSuccessFragment, androidInjectorProvider.get());
        // These fourteen calls delegate to BaseMvvmFragmentCC_MembersInjector instead of assigning
        // fields here. Note that checkoutFirebaseHelperProvider and featureFlagHelperProvider feed
        // these calls, not the fragment's own fields.
        BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(sessionRegistrationSuccessFragment, viewModelFactoryProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(sessionRegistrationSuccessFragment, coreUserProfileHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(sessionRegistrationSuccessFragment, checkoutSharedPrefsHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(sessionRegistrationSuccessFragment, checkoutFirebaseHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(sessionRegistrationSuccessFragment, sessionCiamAnalyticsHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(sessionRegistrationSuccessFragment, checkoutUtilityProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(sessionRegistrationSuccessFragment, checkoutUtilityHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(sessionRegistrationSuccessFragment, checkoutLoggerHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(sessionRegistrationSuccessFragment, checkoutNavigatorHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(sessionRegistrationSuccessFragment, sessionHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(sessionRegistrationSuccessFragment, featureFlagHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(sessionRegistrationSuccessFragment, checkoutCommonAnalyticsHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(sessionRegistrationSuccessFragment, faThemeFactoryProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(sessionRegistrationSuccessFragment, checkoutFirebaseCrashlyticsHelperProvider.get());
        // The fragment's own two fields come last, each from the second provider of a duplicated
        // type. Mixing these up with the matching base calls above would give the fragment an
        // instance from the wrong provider.
        injectFeatureFlagManager(sessionRegistrationSuccessFragment, featureFlagManagerProvider.get());
        injectFirebaseRemoteConfigManager(sessionRegistrationSuccessFragment, firebaseRemoteConfigManagerProvider.get());
    }
}
