/*
 * Fills the dependency fields of a BaseDeliveryOptionFragment, for any binding type T and view
 * model type V, from eighteen Dagger providers stored when the injector is built. The static
 * create method forwards its arguments to the constructor in the same order, and the constructor
 * keeps each provider in a final field. When injectMembers runs, it reads each provider once and
 * writes the value into the fragment. The Android injector goes in first through
 * DaggerFragment_MembersInjector. Next come the fourteen values handled by
 * BaseMvvmFragmentCC_MembersInjector, and last the three fields set through this class's own
 * static setters.
 */
package com.welderel.checkout.shipping.ui;

import androidx.databinding.ViewDataBinding;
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
import com.welderel.checkout.cart.util.CartHelper;
import com.welderel.checkout.payment.analytics.helper.SessionCiamAnalyticsHelper;
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper;

import core.mobile.session.common.CoreUserProfileHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

/**
 * The type parameters only mirror the fragment's own and are erased at runtime, so the same code
 * serves every binding and view model pair; the class keeps no state beyond its providers.
 */
public final class BaseDeliveryOptionFragment_MembersInjector<T extends ViewDataBinding, V extends BaseDeliveryMethodViewModel> implements MembersInjector<BaseDeliveryOptionFragment<T, V>> {
    /**
     * Supplies the injector that DaggerFragment_MembersInjector places on the fragment, the first
     * value handed over in injectMembers.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<CartHelper> cartHelperProvider;

    private final Provider<CheckoutCommonAnalyticsHelper> checkoutCommonAnalyticsHelperProvider;

    /**
     * A separate provider of the same type as featureFlagHelperProvider; the two are read
     * independently, so whether both fragment fields end up holding one object is decided by the
     * providers, not here.
     */
    private final Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider;

    private final Provider<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider;

    private final Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider;

    private final Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider;

    private final Provider<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider;

    private final Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

    private final Provider<CheckoutUtility> checkoutUtilityProvider;

    private final Provider<CheckoutUtilityHelper> checkoutUtilityHelperProvider;

    private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

    /**
     * Goes to the field written by BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper, not
     * to the fragment's own checkoutFeatureFlagHelper; exchanging it with
     * checkoutFeatureFlagHelperProvider would still compile because both share one type.
     */
    private final Provider<CheckoutFeatureFlagHelper> featureFlagHelperProvider;

    /**
     * Provides the StoreThemeResolver passed to
     * BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory.
     */
    private final Provider<StoreThemeResolver> faThemeFactoryProvider;

    private final Provider<ShippingAnalyticsHelper> shippingAnalyticsHelperProvider;

    private final Provider<CheckoutSessionHelper> sessionHelperProvider;

    private final Provider<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Callers must match positions exactly, since the parameter order differs from the field
     * order. featureFlagHelperProvider is the twelfth argument and
     * checkoutFeatureFlagHelperProvider the sixteenth, and both are
     * Provider<CheckoutFeatureFlagHelper>, so the compiler cannot catch a swap. No argument is
     * checked, so a null provider is stored and fails only when injectMembers calls get on it.
     */
    public BaseDeliveryOptionFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CoreUserProfileHelper> coreUserProfileHelperProvider, Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider, Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider, Provider<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider, Provider<CheckoutUtility> checkoutUtilityProvider, Provider<CheckoutUtilityHelper> checkoutUtilityHelperProvider, Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider, Provider<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider, Provider<CheckoutSessionHelper> sessionHelperProvider, Provider<CheckoutFeatureFlagHelper> featureFlagHelperProvider, Provider<CheckoutCommonAnalyticsHelper> checkoutCommonAnalyticsHelperProvider, Provider<StoreThemeResolver> faThemeFactoryProvider, Provider<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider, Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider, Provider<ShippingAnalyticsHelper> shippingAnalyticsHelperProvider, Provider<CartHelper> cartHelperProvider) {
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
        this.shippingAnalyticsHelperProvider = shippingAnalyticsHelperProvider;
        this.cartHelperProvider = cartHelperProvider;
    }

    /**
     * Returns a new injector on each call and adds nothing beyond the constructor; the type
     * arguments are inferred from the caller's target type.
     */
    public static <T extends ViewDataBinding, V extends BaseDeliveryMethodViewModel>
    MembersInjector<BaseDeliveryOptionFragment<T, V>> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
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
            Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider,
            Provider<ShippingAnalyticsHelper> shippingAnalyticsHelperProvider,
            Provider<CartHelper> cartHelperProvider) {
        return new BaseDeliveryOptionFragment_MembersInjector<T, V>(
                androidInjectorProvider,
                viewModelFactoryProvider,
                coreUserProfileHelperProvider,
                checkoutSharedPrefsHelperProvider,
                checkoutFirebaseHelperProvider,
                sessionCiamAnalyticsHelperProvider,
                checkoutUtilityProvider,
                checkoutUtilityHelperProvider,
                checkoutLoggerHelperProvider,
                checkoutNavigatorHelperProvider,
                sessionHelperProvider,
                featureFlagHelperProvider,
                checkoutCommonAnalyticsHelperProvider,
                faThemeFactoryProvider,
                checkoutFirebaseCrashlyticsHelperProvider,
                checkoutFeatureFlagHelperProvider,
                shippingAnalyticsHelperProvider,
                cartHelperProvider);
    }

    /**
     * Writes the field directly, which requires BaseDeliveryOptionFragment.cartHelper to be
     * visible from this package; being static, it can set this one field without an injector
     * instance.
     */
    public static <T extends ViewDataBinding, V extends BaseDeliveryMethodViewModel>
    void injectCartHelper(BaseDeliveryOptionFragment<T, V> instance, CartHelper cartHelper) {
        instance.cartHelper = cartHelper;
    }

    /**
     * Sets the fragment-level checkoutFeatureFlagHelper, which is distinct from the
     * featureFlagHelper that BaseMvvmFragmentCC_MembersInjector writes.
     */
    public static <T extends ViewDataBinding, V extends BaseDeliveryMethodViewModel>
    void injectCheckoutFeatureFlagHelper(BaseDeliveryOptionFragment<T, V> instance,
                                         CheckoutFeatureFlagHelper checkoutFeatureFlagHelper) {
        instance.checkoutFeatureFlagHelper = checkoutFeatureFlagHelper;
    }

    /**
     * Same direct field write as injectCartHelper; there is no null check, so a null argument
     * leaves the field null.
     */
    public static <T extends ViewDataBinding, V extends BaseDeliveryMethodViewModel>
    void injectShippingAnalyticsHelper(BaseDeliveryOptionFragment<T, V> instance,
                                       ShippingAnalyticsHelper shippingAnalyticsHelper) {
        instance.shippingAnalyticsHelper = shippingAnalyticsHelper;
    }

    /**
     * Each call reads every provider again, so injecting two fragments, or the same one twice,
     * fetches fresh values whose identity depends on the providers' scoping; any earlier value in
     * a field is overwritten.
     */
    @Override
    public void injectMembers(BaseDeliveryOptionFragment<T, V> instance) {
        // Runs as a straight sequence with no error handling, so if a provider's get throws part
        // way, the fields written before it stay set and the rest keep their previous values.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        // These fourteen writes are delegated so that BaseMvvmFragmentCC_MembersInjector alone
        // decides how each of those members is stored on the instance.
        BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(
                instance, viewModelFactoryProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(
                instance, coreUserProfileHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(
                instance, checkoutSharedPrefsHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(
                instance, checkoutFirebaseHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(
                instance, sessionCiamAnalyticsHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(
                instance, checkoutUtilityProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(
                instance, checkoutUtilityHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(
                instance, checkoutLoggerHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(
                instance, checkoutNavigatorHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(
                instance, sessionHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(
                instance, featureFlagHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(
                instance, checkoutCommonAnalyticsHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(
                instance, faThemeFactoryProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(
                instance, checkoutFirebaseCrashlyticsHelperProvider.get());
        // The last three writes target fields set through this class's own static setters, after
        // all the members handled by the other injectors.
        injectCheckoutFeatureFlagHelper(instance, checkoutFeatureFlagHelperProvider.get());
        injectShippingAnalyticsHelper(instance, shippingAnalyticsHelperProvider.get());
        injectCartHelper(instance, cartHelperProvider.get());
    }
}
