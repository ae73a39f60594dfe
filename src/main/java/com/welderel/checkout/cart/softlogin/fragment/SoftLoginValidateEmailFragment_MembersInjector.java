/*
 * Copies seventeen dependencies from providers into a SoftLoginValidateEmailFragment when
 * injectMembers is called. Building the injector, by constructor or by create, only stores the
 * providers and calls no get. injectMembers calls each provider's get once per call, in a fixed
 * order. The order is the Android injector, then fourteen base-fragment fields through
 * BaseMvvmFragmentCC_MembersInjector, then the feature flag helper and the analytics helper
 * through the two static methods here, which write the fragment's fields directly.
 */
package com.welderel.checkout.cart.softlogin.fragment;

import dagger.internal.Provider;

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
import com.welderel.checkout.cart.analytics.helper.SoftLoginAnalyticsHelper;
import com.welderel.checkout.payment.analytics.helper.SessionCiamAnalyticsHelper;

import core.mobile.session.common.CoreUserProfileHelper;

/**
 * Fills a SoftLoginValidateEmailFragment in two stages. First come the members shared with its
 * base fragment, then its own two fields. All sources share the type Provider, so only position links
 * each one to its field.
 */
public final class SoftLoginValidateEmailFragment_MembersInjector implements dagger.MembersInjector {
    /**
     * Supplies the DispatchingAndroidInjector, which injectMembers sets before anything else.
     */
    private final Provider androidInjectorProvider;
    private final Provider checkoutCommonAnalyticsHelperProvider;
    /**
     * Feeds the fragment's own checkoutFeatureFlagHelper field. featureFlagHelperProvider on the
     * next line yields the same type, CheckoutFeatureFlagHelper, but goes to the base fragment's
     * field.
     */
    private final Provider checkoutFeatureFlagHelperProvider;
    private final Provider featureFlagHelperProvider;
    private final Provider checkoutFirebaseCrashlyticsHelperProvider;
    /**
     * Cast to CheckoutFirebaseRCManager when injected.
     */
    private final Provider checkoutFirebaseHelperProvider;
    /**
     * Despite its name, this provider's value is cast to SoftLoginAnalyticsHelper and lands in the
     * fragment's checkoutAnalyticsHelper field.
     */
    private final Provider checkoutAnalyticsHelperProvider;
    /**
     * Yields the StoreThemeResolver for the base fragment's theme factory setter.
     */
    private final Provider faThemeFactoryProvider;
    private final Provider checkoutLoggerHelperProvider;
    private final Provider checkoutNavigatorHelperProvider;
    private final Provider checkoutSharedPrefsHelperProvider;
    private final Provider checkoutUtilityProvider;
    private final Provider checkoutUtilityHelperProvider;
    private final Provider coreUserProfileHelperProvider;
    private final Provider sessionCiamAnalyticsHelperProvider;
    private final Provider sessionHelperProvider;

    /**
     * Yields the ViewModelProvider.Factory, the second value injectMembers sets.
     */
    private final Provider viewModelFactoryProvider;

    /**
     * Callers must pass the providers in this parameter order, which differs from the field
     * declaration order. First come the Android injector and the view-model factory, then the
     * thirteen base helpers, then the feature flag helper and the analytics helper. All parameters
     * share the raw type Provider, so a swap compiles. It surfaces only as a ClassCastException at
     * a cast in injectMembers, or not at all between the two feature flag providers.
     */
    public SoftLoginValidateEmailFragment_MembersInjector(Provider androidInjectorProvider, Provider viewModelFactoryProvider, Provider coreUserProfileHelperProvider, Provider checkoutSharedPrefsHelperProvider, Provider checkoutFirebaseHelperProvider, Provider sessionCiamAnalyticsHelperProvider, Provider checkoutUtilityProvider, Provider checkoutUtilityHelperProvider, Provider checkoutLoggerHelperProvider, Provider checkoutNavigatorHelperProvider, Provider sessionHelperProvider, Provider featureFlagHelperProvider, Provider checkoutCommonAnalyticsHelperProvider, Provider faThemeFactoryProvider, Provider checkoutFirebaseCrashlyticsHelperProvider, Provider checkoutFeatureFlagHelperProvider, Provider checkoutAnalyticsHelperProvider) {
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
        this.checkoutAnalyticsHelperProvider = checkoutAnalyticsHelperProvider;
    }

    /**
     * Passes all seventeen providers, unchanged and in the same order, to the constructor, without
     * checking any of them or calling get.
     */
    public static dagger.MembersInjector create(Provider androidInjectorProvider, Provider viewModelFactoryProvider, Provider coreUserProfileHelperProvider, Provider checkoutSharedPrefsHelperProvider, Provider checkoutFirebaseHelperProvider, Provider sessionCiamAnalyticsHelperProvider, Provider checkoutUtilityProvider, Provider checkoutUtilityHelperProvider, Provider checkoutLoggerHelperProvider, Provider checkoutNavigatorHelperProvider, Provider sessionHelperProvider, Provider featureFlagHelperProvider, Provider checkoutCommonAnalyticsHelperProvider, Provider faThemeFactoryProvider, Provider checkoutFirebaseCrashlyticsHelperProvider, Provider checkoutFeatureFlagHelperProvider, Provider checkoutAnalyticsHelperProvider) {
        return new SoftLoginValidateEmailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, coreUserProfileHelperProvider, checkoutSharedPrefsHelperProvider, checkoutFirebaseHelperProvider, sessionCiamAnalyticsHelperProvider, checkoutUtilityProvider, checkoutUtilityHelperProvider, checkoutLoggerHelperProvider, checkoutNavigatorHelperProvider, sessionHelperProvider, featureFlagHelperProvider, checkoutCommonAnalyticsHelperProvider, faThemeFactoryProvider, checkoutFirebaseCrashlyticsHelperProvider, checkoutFeatureFlagHelperProvider, checkoutAnalyticsHelperProvider);
    }

    /**
     * Writes the field directly, so it must be visible to this package; passing null leaves the
     * field null.
     */
    public static void injectCheckoutAnalyticsHelper(SoftLoginValidateEmailFragment softLoginValidateEmailFragment, SoftLoginAnalyticsHelper softLoginAnalyticsHelper) {
        softLoginValidateEmailFragment.checkoutAnalyticsHelper = softLoginAnalyticsHelper;
    }

    /**
     * Sets the fragment's own feature flag helper, which is separate from the base fragment's
     * field of the same type.
     */
    public static void injectCheckoutFeatureFlagHelper(SoftLoginValidateEmailFragment softLoginValidateEmailFragment, CheckoutFeatureFlagHelper checkoutFeatureFlagHelper) {
        softLoginValidateEmailFragment.checkoutFeatureFlagHelper = checkoutFeatureFlagHelper;
    }

    /**
     * Entry point for the raw MembersInjector interface: casts and delegates. Any object that is
     * not a SoftLoginValidateEmailFragment throws ClassCastException before a field is set.
     */
    public void injectMembers(Object o) {
        injectMembers((SoftLoginValidateEmailFragment) o);
    }

    /**
     * Every get runs right before its own assignment. If a provider throws, the fields already set
     * stay set and the later ones stay untouched.
     */
    public void injectMembers(SoftLoginValidateEmailFragment softLoginValidateEmailFragment) {
        // Sets the Android injector through Dagger's DaggerFragment members injector, ahead of all
        // base-fragment fields.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(softLoginValidateEmailFragment, (dagger.android.DispatchingAndroidInjector) this.androidInjectorProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(softLoginValidateEmailFragment, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(softLoginValidateEmailFragment, (CoreUserProfileHelper) this.coreUserProfileHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(softLoginValidateEmailFragment, (CheckoutSharedPrefsHelper) this.checkoutSharedPrefsHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(softLoginValidateEmailFragment, (CheckoutFirebaseRCManager) this.checkoutFirebaseHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(softLoginValidateEmailFragment, (SessionCiamAnalyticsHelper) this.sessionCiamAnalyticsHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(softLoginValidateEmailFragment, (CheckoutUtility) this.checkoutUtilityProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(softLoginValidateEmailFragment, (CheckoutUtilityHelper) this.checkoutUtilityHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(softLoginValidateEmailFragment, (CheckoutLoggerHelper) this.checkoutLoggerHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(softLoginValidateEmailFragment, (CheckoutNavigatorHelper) this.checkoutNavigatorHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(softLoginValidateEmailFragment, (CheckoutSessionHelper) this.sessionHelperProvider.get());
        // This CheckoutFeatureFlagHelper fills the base fragment's field; the one near the end of
        // this method comes from another provider and fills the fragment's own field.
        BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(softLoginValidateEmailFragment, (CheckoutFeatureFlagHelper) this.featureFlagHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(softLoginValidateEmailFragment, (CheckoutCommonAnalyticsHelper) this.checkoutCommonAnalyticsHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(softLoginValidateEmailFragment, (StoreThemeResolver) this.faThemeFactoryProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(softLoginValidateEmailFragment, (CheckoutFirebaseCrashlyticsHelper) this.checkoutFirebaseCrashlyticsHelperProvider.get());
        // The fragment's own fields are set only after all fourteen base-fragment fields.
        injectCheckoutFeatureFlagHelper(softLoginValidateEmailFragment, (CheckoutFeatureFlagHelper) this.checkoutFeatureFlagHelperProvider.get());
        // The analytics helper is the last value set; after this call all seventeen dependencies
        // are in place.
        injectCheckoutAnalyticsHelper(softLoginValidateEmailFragment, (SoftLoginAnalyticsHelper) this.checkoutAnalyticsHelperProvider.get());
    }
}
