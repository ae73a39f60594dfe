/*
 * Fills the dependency fields of a SaveExternalCreditFragment from sixteen Dagger providers. The
 * constructor and create take the providers in one fixed order, which differs from the field
 * declaration order. injectMembers resolves each provider with get() and hands the instance to the
 * matching static setter: first the Android injector through the DaggerFragment support injector,
 * then fourteen values through the BaseMvvmFragmentCC injector, and last the payment analytics
 * helper through this class's own setter.
 */
package com.welderel.checkout.payment.ui.externalcreditcard;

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
import com.welderel.checkout.payment.analytics.helper.PaymentAnalyticsHelper;
import com.welderel.checkout.payment.analytics.helper.SessionCiamAnalyticsHelper;

import core.mobile.session.common.CoreUserProfileHelper;

public final class SaveExternalCreditFragment_MembersInjector implements dagger.MembersInjector {
    /**
     * Each field holds a provider rather than a value, so every injectMembers call runs a fresh
     * get(); whether that yields a new or a shared instance depends on how the provider is bound.
     */
    private final Provider androidInjectorProvider;
    private final Provider checkoutCommonAnalyticsHelperProvider;
    private final Provider checkoutFirebaseCrashlyticsHelperProvider;
    private final Provider checkoutFirebaseHelperProvider;
    private final Provider checkoutLoggerHelperProvider;
    private final Provider checkoutNavigatorHelperProvider;
    private final Provider checkoutSharedPrefsHelperProvider;
    private final Provider checkoutUtilityProvider;
    private final Provider checkoutUtilityHelperProvider;
    private final Provider coreUserProfileHelperProvider;
    private final Provider featureFlagHelperProvider;
    private final Provider faThemeFactoryProvider;
    private final Provider paymentAnalyticsHelperProvider;
    private final Provider sessionHelperProvider;
    private final Provider sessionCiamAnalyticsHelperProvider;
    private final Provider viewModelFactoryProvider;

    /**
     * Parameter position decides the binding: provider is the Android injector, provider2 the view
     * model factory, provider3 the user profile helper, and so on through provider16 for the
     * payment analytics helper. Swapping two arguments still compiles, since every parameter is a
     * raw Provider, but the matching cast in injectMembers then throws ClassCastException.
     */
    public SaveExternalCreditFragment_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12, Provider provider13, Provider provider14, Provider provider15, Provider provider16) {
        this.androidInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
        this.coreUserProfileHelperProvider = provider3;
        this.checkoutSharedPrefsHelperProvider = provider4;
        this.checkoutFirebaseHelperProvider = provider5;
        this.sessionCiamAnalyticsHelperProvider = provider6;
        this.checkoutUtilityProvider = provider7;
        this.checkoutUtilityHelperProvider = provider8;
        this.checkoutLoggerHelperProvider = provider9;
        this.checkoutNavigatorHelperProvider = provider10;
        this.sessionHelperProvider = provider11;
        this.featureFlagHelperProvider = provider12;
        this.checkoutCommonAnalyticsHelperProvider = provider13;
        this.faThemeFactoryProvider = provider14;
        this.checkoutFirebaseCrashlyticsHelperProvider = provider15;
        this.paymentAnalyticsHelperProvider = provider16;
    }

    /**
     * Static factory with the same parameter order as the constructor; it adds no checks and
     * forwards all sixteen providers unchanged.
     */
    public static dagger.MembersInjector create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12, Provider provider13, Provider provider14, Provider provider15, Provider provider16) {
        return new SaveExternalCreditFragment_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16);
    }

    /**
     * Writes the field directly, so the fragment's paymentAnalyticsHelper must be visible from
     * this package rather than private.
     */
    public static void injectPaymentAnalyticsHelper(SaveExternalCreditFragment saveExternalCreditFragment, PaymentAnalyticsHelper paymentAnalyticsHelper) {
        saveExternalCreditFragment.paymentAnalyticsHelper = paymentAnalyticsHelper;
    }

    /**
     * Untyped entry point required by the MembersInjector interface; it casts to
     * SaveExternalCreditFragment, so passing any other object throws ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((SaveExternalCreditFragment) obj);
    }

    /**
     * Base class dependencies are set before this class's own field; if a provider throws inside
     * get(), injection stops at that point and every field after it stays unset.
     */
    public void injectMembers(SaveExternalCreditFragment saveExternalCreditFragment) {
        // The Android injector goes through the DaggerFragment support injector rather than
        // BaseMvvmFragmentCC_MembersInjector, since that setter belongs to the DaggerFragment
        // base.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(saveExternalCreditFragment, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(saveExternalCreditFragment, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(saveExternalCreditFragment, (CoreUserProfileHelper) this.coreUserProfileHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(saveExternalCreditFragment, (CheckoutSharedPrefsHelper) this.checkoutSharedPrefsHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(saveExternalCreditFragment, (CheckoutFirebaseRCManager) this.checkoutFirebaseHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(saveExternalCreditFragment, (SessionCiamAnalyticsHelper) this.sessionCiamAnalyticsHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(saveExternalCreditFragment, (CheckoutUtility) this.checkoutUtilityProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(saveExternalCreditFragment, (CheckoutUtilityHelper) this.checkoutUtilityHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(saveExternalCreditFragment, (CheckoutLoggerHelper) this.checkoutLoggerHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(saveExternalCreditFragment, (CheckoutNavigatorHelper) this.checkoutNavigatorHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(saveExternalCreditFragment, (CheckoutSessionHelper) this.sessionHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(saveExternalCreditFragment, (CheckoutFeatureFlagHelper) this.featureFlagHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(saveExternalCreditFragment, (CheckoutCommonAnalyticsHelper) this.checkoutCommonAnalyticsHelperProvider.get());
        // The value from faThemeFactoryProvider is cast to app.theme.StoreThemeResolver, so the
        // provider bound in position fourteen must produce that type.
        BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(saveExternalCreditFragment, (app.theme.StoreThemeResolver) this.faThemeFactoryProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(saveExternalCreditFragment, (CheckoutFirebaseCrashlyticsHelper) this.checkoutFirebaseCrashlyticsHelperProvider.get());
        // The last step and the only one that sets a field through this class's own static setter
        // rather than a base class injector.
        injectPaymentAnalyticsHelper(saveExternalCreditFragment, (PaymentAnalyticsHelper) this.paymentAnalyticsHelperProvider.get());
    }
}
