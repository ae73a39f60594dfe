/*
 * Copies eighteen dependencies from providers into a SoftLoginOtpFragment. The constructor and
 * create only store the providers, and no get call happens until injectMembers runs. Each call to
 * injectMembers then calls every provider's get once for that fragment. The order is fixed: the
 * Android injector first, then fourteen base-fragment fields through
 * BaseMvvmFragmentCC_MembersInjector, then the three static inject methods here for the fragment's
 * own fields. Those static methods need no injector instance and write the fragment's fields
 * directly.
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
import com.welderel.checkout.base.helper.CheckoutLibraryHelper;
import com.welderel.checkout.base.helper.CheckoutLoggerHelper;
import com.welderel.checkout.base.helper.CheckoutNavigatorHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.helper.CheckoutUtilityHelper;
import com.welderel.checkout.base.helper.session.CheckoutSessionHelper;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.payment.analytics.helper.SessionCiamAnalyticsHelper;

import core.mobile.session.api.CatalystAuthRepository;
import core.mobile.session.common.CoreUserProfileHelper;

/**
 * Fills a SoftLoginOtpFragment in two stages. First come the members shared with its base
 * fragment, through BaseMvvmFragmentCC_MembersInjector. Then come its own three fields. Every
 * source is held as the same type Provider, so only parameter order ties a source to its field.
 */
public final class SoftLoginOtpFragment_MembersInjector implements dagger.MembersInjector {
    /**
     * Supplies the DispatchingAndroidInjector, the first value injectMembers sets.
     */
    private final Provider androidInjectorProvider;
    /**
     * Source for the fragment's own CatalystAuthRepository field, which is set only after all
     * base-fragment values.
     */
    private final Provider catalystAuthRepositoryProvider;
    private final Provider checkoutCommonAnalyticsHelperProvider;
    /**
     * Feeds the fragment's own checkoutFeatureFlagHelper field, while featureFlagHelperProvider
     * below feeds the base fragment's field. Both are cast to CheckoutFeatureFlagHelper, so two
     * separate providers serve the same type.
     */
    private final Provider checkoutFeatureFlagHelperProvider;
    private final Provider featureFlagHelperProvider;
    private final Provider checkoutFirebaseCrashlyticsHelperProvider;
    /**
     * Cast to CheckoutFirebaseRCManager in injectMembers.
     */
    private final Provider checkoutFirebaseHelperProvider;
    /**
     * Yields the StoreThemeResolver handed to the base fragment's theme factory setter.
     */
    private final Provider faThemeFactoryProvider;
    private final Provider checkoutLibraryHelperProvider;
    private final Provider checkoutLoggerHelperProvider;
    private final Provider checkoutNavigatorHelperProvider;
    private final Provider checkoutSharedPrefsHelperProvider;
    private final Provider checkoutUtilityProvider;
    private final Provider checkoutUtilityHelperProvider;
    private final Provider coreUserProfileHelperProvider;
    private final Provider sessionCiamAnalyticsHelperProvider;
    private final Provider sessionHelperProvider;

    /**
     * Yields the ViewModelProvider.Factory for the base fragment, the second value set.
     */
    private final Provider viewModelFactoryProvider;

    /**
     * The parameter order is the contract, not the order in which the fields are declared. The
     * base-fragment sources come first, in the order injectMembers uses them, followed by the
     * catalyst repository, the feature flag helper and the library helper sources. Every parameter
     * is a raw Provider, so two swapped arguments still compile. The mistake then shows only as a
     * ClassCastException at a cast in injectMembers, or not at all when both providers yield a
     * CheckoutFeatureFlagHelper.
     */
    public SoftLoginOtpFragment_MembersInjector(Provider androidInjectorProvider, Provider viewModelFactoryProvider, Provider coreUserProfileHelperProvider, Provider checkoutSharedPrefsHelperProvider, Provider checkoutFirebaseHelperProvider, Provider sessionCiamAnalyticsHelperProvider, Provider checkoutUtilityProvider, Provider checkoutUtilityHelperProvider, Provider checkoutLoggerHelperProvider, Provider checkoutNavigatorHelperProvider, Provider sessionHelperProvider, Provider featureFlagHelperProvider, Provider checkoutCommonAnalyticsHelperProvider, Provider faThemeFactoryProvider, Provider checkoutFirebaseCrashlyticsHelperProvider, Provider catalystAuthRepositoryProvider, Provider checkoutFeatureFlagHelperProvider, Provider checkoutLibraryHelperProvider) {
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
        this.catalystAuthRepositoryProvider = catalystAuthRepositoryProvider;
        this.checkoutFeatureFlagHelperProvider = checkoutFeatureFlagHelperProvider;
        this.checkoutLibraryHelperProvider = checkoutLibraryHelperProvider;
    }

    /**
     * Forwards all eighteen providers unchanged, in the same order, to the constructor; it checks
     * nothing and calls no get.
     */
    public static dagger.MembersInjector create(Provider androidInjectorProvider, Provider viewModelFactoryProvider, Provider coreUserProfileHelperProvider, Provider checkoutSharedPrefsHelperProvider, Provider checkoutFirebaseHelperProvider, Provider sessionCiamAnalyticsHelperProvider, Provider checkoutUtilityProvider, Provider checkoutUtilityHelperProvider, Provider checkoutLoggerHelperProvider, Provider checkoutNavigatorHelperProvider, Provider sessionHelperProvider, Provider featureFlagHelperProvider, Provider checkoutCommonAnalyticsHelperProvider, Provider faThemeFactoryProvider, Provider checkoutFirebaseCrashlyticsHelperProvider, Provider catalystAuthRepositoryProvider, Provider checkoutFeatureFlagHelperProvider, Provider checkoutLibraryHelperProvider) {
        return new SoftLoginOtpFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, coreUserProfileHelperProvider, checkoutSharedPrefsHelperProvider, checkoutFirebaseHelperProvider, sessionCiamAnalyticsHelperProvider, checkoutUtilityProvider, checkoutUtilityHelperProvider, checkoutLoggerHelperProvider, checkoutNavigatorHelperProvider, sessionHelperProvider, featureFlagHelperProvider, checkoutCommonAnalyticsHelperProvider, faThemeFactoryProvider, checkoutFirebaseCrashlyticsHelperProvider, catalystAuthRepositoryProvider, checkoutFeatureFlagHelperProvider, checkoutLibraryHelperProvider);
    }

    /**
     * Assigns the field directly, so the field must be visible from this package; a null argument
     * simply leaves the field null.
     */
    public static void injectCatalystAuthRepository(SoftLoginOtpFragment softLoginOtpFragment, CatalystAuthRepository catalystAuthRepository) {
        softLoginOtpFragment.catalystAuthRepository = catalystAuthRepository;
    }

    public static void injectCheckoutFeatureFlagHelper(SoftLoginOtpFragment softLoginOtpFragment, CheckoutFeatureFlagHelper checkoutFeatureFlagHelper) {
        softLoginOtpFragment.checkoutFeatureFlagHelper = checkoutFeatureFlagHelper;
    }

    public static void injectCheckoutLibraryHelper(SoftLoginOtpFragment softLoginOtpFragment, CheckoutLibraryHelper checkoutLibraryHelper) {
        softLoginOtpFragment.checkoutLibraryHelper = checkoutLibraryHelper;
    }

    /**
     * Entry point for callers that use the raw MembersInjector interface. It casts and delegates,
     * so an object that is not a SoftLoginOtpFragment fails with ClassCastException before any
     * field is set.
     */
    public void injectMembers(Object o) {
        injectMembers((SoftLoginOtpFragment) o);
    }

    /**
     * Each get runs just before its own assignment. A provider that throws therefore leaves the
     * fields above it set and the fields below it untouched.
     */
    public void injectMembers(SoftLoginOtpFragment softLoginOtpFragment) {
        // Sets the Android injector through Dagger's DaggerFragment members injector, before any
        // base-fragment field.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(softLoginOtpFragment, (dagger.android.DispatchingAndroidInjector) this.androidInjectorProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(softLoginOtpFragment, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(softLoginOtpFragment, (CoreUserProfileHelper) this.coreUserProfileHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(softLoginOtpFragment, (CheckoutSharedPrefsHelper) this.checkoutSharedPrefsHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(softLoginOtpFragment, (CheckoutFirebaseRCManager) this.checkoutFirebaseHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(softLoginOtpFragment, (SessionCiamAnalyticsHelper) this.sessionCiamAnalyticsHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(softLoginOtpFragment, (CheckoutUtility) this.checkoutUtilityProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(softLoginOtpFragment, (CheckoutUtilityHelper) this.checkoutUtilityHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(softLoginOtpFragment, (CheckoutLoggerHelper) this.checkoutLoggerHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(softLoginOtpFragment, (CheckoutNavigatorHelper) this.checkoutNavigatorHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(softLoginOtpFragment, (CheckoutSessionHelper) this.sessionHelperProvider.get());
        // This CheckoutFeatureFlagHelper goes to the base fragment's field. The one set near the
        // end of this method comes from a different provider and goes to the fragment's own field.
        BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(softLoginOtpFragment, (CheckoutFeatureFlagHelper) this.featureFlagHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(softLoginOtpFragment, (CheckoutCommonAnalyticsHelper) this.checkoutCommonAnalyticsHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(softLoginOtpFragment, (StoreThemeResolver) this.faThemeFactoryProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(softLoginOtpFragment, (CheckoutFirebaseCrashlyticsHelper) this.checkoutFirebaseCrashlyticsHelperProvider.get());
        // The fragment's own fields come last, after everything the base fragment holds has been
        // set.
        injectCatalystAuthRepository(softLoginOtpFragment, (CatalystAuthRepository) this.catalystAuthRepositoryProvider.get());
        injectCheckoutFeatureFlagHelper(softLoginOtpFragment, (CheckoutFeatureFlagHelper) this.checkoutFeatureFlagHelperProvider.get());
        // The library helper is the last value set; after this call all eighteen dependencies are
        // in place.
        injectCheckoutLibraryHelper(softLoginOtpFragment, (CheckoutLibraryHelper) this.checkoutLibraryHelperProvider.get());
    }
}
