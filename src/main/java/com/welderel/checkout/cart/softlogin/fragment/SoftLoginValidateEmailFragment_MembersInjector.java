package com.welderel.checkout.cart.softlogin.fragment;

import Nl.c_2;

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
 * base fragment, then its own two fields. All sources share the type c_2, so only position links
 * each one to its field.
 */
public final class SoftLoginValidateEmailFragment_MembersInjector implements Ll.a_2 {
    private final c_2 androidInjectorProvider;
    private final c_2 checkoutCommonAnalyticsHelperProvider;
    private final c_2 checkoutFeatureFlagHelperProvider;
    private final c_2 featureFlagHelperProvider;
    private final c_2 checkoutFirebaseCrashlyticsHelperProvider;
    private final c_2 checkoutFirebaseHelperProvider;
    private final c_2 checkoutAnalyticsHelperProvider;
    private final c_2 faThemeFactoryProvider;
    private final c_2 checkoutLoggerHelperProvider;
    private final c_2 checkoutNavigatorHelperProvider;
    private final c_2 checkoutSharedPrefsHelperProvider;
    private final c_2 checkoutUtilityProvider;
    private final c_2 checkoutUtilityHelperProvider;
    private final c_2 coreUserProfileHelperProvider;
    private final c_2 sessionCiamAnalyticsHelperProvider;
    private final c_2 sessionHelperProvider;

    private final c_2 viewModelFactoryProvider;

    /**
     * The parameter order must match create's argument order exactly. Two same-typed sources
     * swapped by mistake compile, and fail only when a cast breaks or a wrong value is stored.
     */
    public SoftLoginValidateEmailFragment_MembersInjector(c_2 androidInjectorProvider, c_2 viewModelFactoryProvider, c_2 coreUserProfileHelperProvider, c_2 checkoutSharedPrefsHelperProvider, c_2 checkoutFirebaseHelperProvider, c_2 sessionCiamAnalyticsHelperProvider, c_2 checkoutUtilityProvider, c_2 checkoutUtilityHelperProvider, c_2 checkoutLoggerHelperProvider, c_2 checkoutNavigatorHelperProvider, c_2 sessionHelperProvider, c_2 featureFlagHelperProvider, c_2 checkoutCommonAnalyticsHelperProvider, c_2 faThemeFactoryProvider, c_2 checkoutFirebaseCrashlyticsHelperProvider, c_2 checkoutFeatureFlagHelperProvider, c_2 checkoutAnalyticsHelperProvider) {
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
     * Passes its arguments straight through in the constructor's order. Keep the two lists in step
     * when adding or removing a dependency.
     */
    public static Ll.a_2 create(c_2 androidInjectorProvider, c_2 viewModelFactoryProvider, c_2 coreUserProfileHelperProvider, c_2 checkoutSharedPrefsHelperProvider, c_2 checkoutFirebaseHelperProvider, c_2 sessionCiamAnalyticsHelperProvider, c_2 checkoutUtilityProvider, c_2 checkoutUtilityHelperProvider, c_2 checkoutLoggerHelperProvider, c_2 checkoutNavigatorHelperProvider, c_2 sessionHelperProvider, c_2 featureFlagHelperProvider, c_2 checkoutCommonAnalyticsHelperProvider, c_2 faThemeFactoryProvider, c_2 checkoutFirebaseCrashlyticsHelperProvider, c_2 checkoutFeatureFlagHelperProvider, c_2 checkoutAnalyticsHelperProvider) {
        return new SoftLoginValidateEmailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, coreUserProfileHelperProvider, checkoutSharedPrefsHelperProvider, checkoutFirebaseHelperProvider, sessionCiamAnalyticsHelperProvider, checkoutUtilityProvider, checkoutUtilityHelperProvider, checkoutLoggerHelperProvider, checkoutNavigatorHelperProvider, sessionHelperProvider, featureFlagHelperProvider, checkoutCommonAnalyticsHelperProvider, faThemeFactoryProvider, checkoutFirebaseCrashlyticsHelperProvider, checkoutFeatureFlagHelperProvider, checkoutAnalyticsHelperProvider);
    }

    /**
     * The fragment field is named checkoutAnalyticsHelper, but it holds a
     * SoftLoginAnalyticsHelper. checkoutAnalyticsHelperProvider must yield that type or the cast
     * in injectMembers throws.
     */
    public static void injectCheckoutAnalyticsHelper(SoftLoginValidateEmailFragment softLoginValidateEmailFragment, SoftLoginAnalyticsHelper softLoginAnalyticsHelper) {
        softLoginValidateEmailFragment.checkoutAnalyticsHelper = softLoginAnalyticsHelper;
    }

    public static void injectCheckoutFeatureFlagHelper(SoftLoginValidateEmailFragment softLoginValidateEmailFragment, CheckoutFeatureFlagHelper checkoutFeatureFlagHelper) {
        softLoginValidateEmailFragment.checkoutFeatureFlagHelper = checkoutFeatureFlagHelper;
    }

    /**
     * Anything that is not a SoftLoginValidateEmailFragment fails the cast here with
     * ClassCastException.
     */
    public void injectMembers(Object o) {
        injectMembers((SoftLoginValidateEmailFragment) o);
    }

    /**
     * Every source's get() is called again on each call, so repeated injection replaces all
     * previously set values.
     */
    public void injectMembers(SoftLoginValidateEmailFragment softLoginValidateEmailFragment) {
        dagger.android.support.b.c(softLoginValidateEmailFragment, (Ml.d_2) this.androidInjectorProvider.get());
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
        // This feeds the base-class field. checkoutFeatureFlagHelperProvider below feeds the
        // fragment's own field of the same type, and exchanging the two compiles without error.
        BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(softLoginValidateEmailFragment, (CheckoutFeatureFlagHelper) this.featureFlagHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(softLoginValidateEmailFragment, (CheckoutCommonAnalyticsHelper) this.checkoutCommonAnalyticsHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(softLoginValidateEmailFragment, (StoreThemeResolver) this.faThemeFactoryProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(softLoginValidateEmailFragment, (CheckoutFirebaseCrashlyticsHelper) this.checkoutFirebaseCrashlyticsHelperProvider.get());
        // The fragment's own fields are set only after all base-class members. A cast failure
        // earlier in this method leaves them null.
        injectCheckoutFeatureFlagHelper(softLoginValidateEmailFragment, (CheckoutFeatureFlagHelper) this.checkoutFeatureFlagHelperProvider.get());
        injectCheckoutAnalyticsHelper(softLoginValidateEmailFragment, (SoftLoginAnalyticsHelper) this.checkoutAnalyticsHelperProvider.get());
    }
}
