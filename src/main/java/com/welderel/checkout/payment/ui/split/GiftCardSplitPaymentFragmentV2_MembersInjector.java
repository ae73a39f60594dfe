/*
 * Fills every injected dependency of the split-payment fragment by pulling one value from each of
 * 18 providers and writing it into the fragment. injectMembers first sets the Android injector
 * through the DaggerFragment injector. It then sets fourteen base-class fields through
 * BaseMvvmFragmentCC_MembersInjector, and last the fragment's own three fields through the static
 * helpers at the end. The providers are fixed at construction, usually via create, and no
 * per-fragment state is kept, so one injector instance can fill any number of fragments.
 */
package com.welderel.checkout.payment.ui.split;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.internal.Provider;

import app.checkout.theme.Store2;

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
import com.welderel.checkout.payment.analytics.helper.PaymentAnalyticsHelper;
import com.welderel.checkout.payment.analytics.helper.SessionCiamAnalyticsHelper;

import core.mobile.session.common.CoreUserProfileHelper;

public final class GiftCardSplitPaymentFragmentV2_MembersInjector
        implements MembersInjector<GiftCardSplitPaymentFragmentV2> {
    /**
     * Providers are held instead of values, so each injectMembers call asks for its values anew.
     * Whether those are new objects or shared ones depends on how each binding is scoped.
     */
    private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<core.mobile.session.common.CoreUserProfileHelper> coreUserProfileHelperProvider;

    private final Provider<com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

    private final Provider<com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider;

    private final Provider<com.welderel.checkout.payment.analytics.helper.SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider;

    private final Provider<com.welderel.checkout.base.utils.CheckoutUtility> checkoutUtilityProvider;

    private final Provider<com.welderel.checkout.base.helper.CheckoutUtilityHelper> checkoutUtilityHelperProvider;

    private final Provider<com.welderel.checkout.base.helper.CheckoutLoggerHelper> checkoutLoggerHelperProvider;

    private final Provider<com.welderel.checkout.base.helper.CheckoutNavigatorHelper> checkoutNavigatorHelperProvider;

    private final Provider<com.welderel.checkout.base.helper.session.CheckoutSessionHelper> sessionHelperProvider;

    /**
     * Feeds the base-class feature-flag field through injectFeatureFlagHelper. It is a different
     * provider from checkoutFeatureFlagHelperProvider, though both yield
     * CheckoutFeatureFlagHelper.
     */
    private final Provider<com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper> featureFlagHelperProvider;

    private final Provider<com.welderel.checkout.base.helper.CheckoutCommonAnalyticsHelper> checkoutCommonAnalyticsHelperProvider;

    /**
     * Yields the StoreThemeResolver that is written through injectFaThemeFactory.
     */
    private final Provider<app.theme.StoreThemeResolver> faThemeFactoryProvider;

    private final Provider<com.welderel.checkout.base.helper.CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider;

    private final Provider<com.welderel.checkout.payment.analytics.helper.PaymentAnalyticsHelper> checkoutAnalyticsHelperProvider;

    /**
     * Feeds the fragment's own checkoutFeatureFlagHelper field. Since it is asked separately from
     * featureFlagHelperProvider, the two fields hold the same object only if the binding is
     * scoped.
     */
    private final Provider<com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider;

    /**
     * Yields the Store2 value that injectStore writes into the fragment's store field.
     */
    private final Provider<app.checkout.theme.Store2> storeProvider;

    /**
     * Stores the providers without calling them. No dependency is resolved until injectMembers
     * runs, so a provider that cannot build its value fails at injection time, not here.
     */
    public GiftCardSplitPaymentFragmentV2_MembersInjector(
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
            Provider<PaymentAnalyticsHelper> checkoutAnalyticsHelperProvider,
            Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider,
            Provider<Store2> storeProvider) {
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
        this.checkoutFeatureFlagHelperProvider = checkoutFeatureFlagHelperProvider;
        this.storeProvider = storeProvider;
    }

    /**
     * Forwards its arguments unchanged and in the same order to the constructor; the parameter
     * named store2Provider becomes storeProvider. The two CheckoutFeatureFlagHelper providers
     * share a type, so swapping them still compiles but routes each value into the other field.
     */
    public static MembersInjector<GiftCardSplitPaymentFragmentV2> create(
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
            Provider<PaymentAnalyticsHelper> checkoutAnalyticsHelperProvider,
            Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider,
            Provider<Store2> store2Provider) {
        return new GiftCardSplitPaymentFragmentV2_MembersInjector(androidInjectorProvider, viewModelFactoryProvider,
                coreUserProfileHelperProvider, checkoutSharedPrefsHelperProvider, checkoutFirebaseHelperProvider,
                sessionCiamAnalyticsHelperProvider, checkoutUtilityProvider, checkoutUtilityHelperProvider,
                checkoutLoggerHelperProvider, checkoutNavigatorHelperProvider, sessionHelperProvider,
                featureFlagHelperProvider, checkoutCommonAnalyticsHelperProvider, faThemeFactoryProvider,
                checkoutFirebaseCrashlyticsHelperProvider, checkoutAnalyticsHelperProvider,
                checkoutFeatureFlagHelperProvider, store2Provider);
    }

    /**
     * Calls get() once on each provider, in declaration order. If any get() throws, the remaining
     * calls are skipped and the later fields stay unset.
     */
    @Override
    public void injectMembers(GiftCardSplitPaymentFragmentV2 instance) {
        // Sets the DispatchingAndroidInjector field that DaggerFragment declares. This is the
        // injector the fragment hands on when its own children request injection.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        // This call and the thirteen after it set fields declared on the BaseMvvmFragmentCC base
        // class, using that class's own static inject methods.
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
        // The StoreThemeResolver value is written through the method named injectFaThemeFactory.
        BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(instance, this.faThemeFactoryProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(instance, this.checkoutFirebaseCrashlyticsHelperProvider.get());
        // The last three values belong to the fragment class itself and are written by the static
        // helpers below.
        injectCheckoutAnalyticsHelper(instance, this.checkoutAnalyticsHelperProvider.get());
        injectCheckoutFeatureFlagHelper(instance, this.checkoutFeatureFlagHelperProvider.get());
        injectStore(instance, this.storeProvider.get());
    }

    /**
     * Writes straight to the field, so checkoutAnalyticsHelper must be visible from this package.
     * Being public and static, the helper can also set just this one field without a full
     * injection.
     */
    public static void injectCheckoutAnalyticsHelper(GiftCardSplitPaymentFragmentV2 instance,
                                                     PaymentAnalyticsHelper checkoutAnalyticsHelper) {
        instance.checkoutAnalyticsHelper = checkoutAnalyticsHelper;
    }

    /**
     * Sets the fragment's own checkoutFeatureFlagHelper, separate from the base-class field filled
     * earlier by injectFeatureFlagHelper.
     */
    public static void injectCheckoutFeatureFlagHelper(GiftCardSplitPaymentFragmentV2 instance,
                                                       CheckoutFeatureFlagHelper checkoutFeatureFlagHelper) {
        instance.checkoutFeatureFlagHelper = checkoutFeatureFlagHelper;
    }

    /**
     * A plain assignment: whatever the provider returned is stored in the store field without any
     * check.
     */
    public static void injectStore(GiftCardSplitPaymentFragmentV2 instance, Store2 store) {
        instance.store = store;
    }
}
