/*
 * Fills the dependency fields of a DispatchDateAndTimeFragment from twenty Dagger Providers that
 * are kept in final fields. injectMembers calls get() on each Provider, casts the raw result to
 * the type its setter expects, and passes it on. The setters run in this order: the DaggerFragment
 * android injector, fourteen members through BaseMvvmFragmentCC_MembersInjector, three through
 * BaseDeliveryOptionFragment_MembersInjector, and then the two fields this class writes itself.
 * Every Provider is resolved again on each injectMembers call, so whether fragments share an
 * instance depends on how that Provider is scoped.
 */
package com.welderel.checkout.shipping.dispatchdateandtime;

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
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper;
import com.welderel.checkout.shipping.ui.BaseDeliveryOptionFragment_MembersInjector;

import core.mobile.common.DateFormatter;
import core.mobile.common.PriceFormatterV2;
import core.mobile.session.common.CoreUserProfileHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

import app.theme.StoreThemeResolver;

/**
 * The Providers are raw types, so the compiler cannot check them; a Provider that yields the wrong
 * type fails only at injection time, with a ClassCastException from the cast in injectMembers.
 */
public final class DispatchDateAndTimeFragment_MembersInjector implements MembersInjector<DispatchDateAndTimeFragment> {
    /**
     * Field order has no effect. What must stay aligned is the parameter order that the
     * constructor and create share: a new dependency needs a field, a parameter in the same
     * position in both methods, and a setter call in injectMembers.
     */
    private final Provider androidInjectorProvider;
    private final Provider checkoutCommonAnalyticsHelperProvider;
    /**
     * This Provider feeds the BaseDeliveryOptionFragment setter. featureFlagHelperProvider feeds
     * the BaseMvvmFragmentCC setter. Both values are cast to CheckoutFeatureFlagHelper, but each
     * is resolved through its own Provider.
     */
    private final Provider checkoutFeatureFlagHelperProvider;
    private final Provider checkoutFirebaseCrashlyticsHelperProvider;
    /**
     * Despite its name, this Provider's value is cast to CheckoutFirebaseRCManager before it is
     * injected.
     */
    private final Provider checkoutFirebaseHelperProvider;
    private final Provider checkoutLoggerHelperProvider;
    private final Provider checkoutNavigatorHelperProvider;
    private final Provider checkoutSharedPrefsHelperProvider;
    private final Provider checkoutUtilityHelperProvider;
    private final Provider checkoutUtilityProvider;
    private final Provider coreUserProfileHelperProvider;
    private final Provider cartHelperProvider;
    private final Provider dateFormatterProvider;
    private final Provider priceFormatterProvider;
    /**
     * Its value is cast to StoreThemeResolver and passed to injectFaThemeFactory.
     */
    private final Provider faThemeFactoryProvider;
    private final Provider featureFlagHelperProvider;
    private final Provider sessionCiamAnalyticsHelperProvider;
    private final Provider sessionHelperProvider;
    private final Provider shippingAnalyticsHelperProvider;
    private final Provider viewModelFactoryProvider;

    /**
     * Stores the Providers without null checks. A null Provider is only noticed when injectMembers
     * calls get() on it and throws a NullPointerException.
     */
    public DispatchDateAndTimeFragment_MembersInjector(Provider androidInjectorProvider, Provider viewModelFactoryProvider, Provider coreUserProfileHelperProvider, Provider checkoutSharedPrefsHelperProvider, Provider checkoutFirebaseHelperProvider, Provider sessionCiamAnalyticsHelperProvider, Provider checkoutUtilityProvider, Provider checkoutUtilityHelperProvider, Provider checkoutLoggerHelperProvider, Provider checkoutNavigatorHelperProvider, Provider sessionHelperProvider, Provider featureFlagHelperProvider, Provider checkoutCommonAnalyticsHelperProvider, Provider faThemeFactoryProvider, Provider checkoutFirebaseCrashlyticsHelperProvider, Provider checkoutFeatureFlagHelperProvider, Provider shippingAnalyticsHelperProvider, Provider cartHelperProvider, Provider dateFormatterProvider, Provider priceFormatterProvider) {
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
        this.dateFormatterProvider = dateFormatterProvider;
        this.priceFormatterProvider = priceFormatterProvider;
    }

    @Override
    public void injectMembers(DispatchDateAndTimeFragment dispatchDateAndTimeFragment) {
        // The android injector comes from a DispatchingAndroidInjector and is set through
        // DaggerFragment's own injector, referred to by its fully qualified name.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(dispatchDateAndTimeFragment, (dagger.android.DispatchingAndroidInjector) this.androidInjectorProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(dispatchDateAndTimeFragment, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(dispatchDateAndTimeFragment, (CoreUserProfileHelper) this.coreUserProfileHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(dispatchDateAndTimeFragment, (CheckoutSharedPrefsHelper) this.checkoutSharedPrefsHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(dispatchDateAndTimeFragment, (CheckoutFirebaseRCManager) this.checkoutFirebaseHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(dispatchDateAndTimeFragment, (SessionCiamAnalyticsHelper) this.sessionCiamAnalyticsHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(dispatchDateAndTimeFragment, (CheckoutUtility) this.checkoutUtilityProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(dispatchDateAndTimeFragment, (CheckoutUtilityHelper) this.checkoutUtilityHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(dispatchDateAndTimeFragment, (CheckoutLoggerHelper) this.checkoutLoggerHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(dispatchDateAndTimeFragment, (CheckoutNavigatorHelper) this.checkoutNavigatorHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(dispatchDateAndTimeFragment, (CheckoutSessionHelper) this.sessionHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(dispatchDateAndTimeFragment, (CheckoutFeatureFlagHelper) this.featureFlagHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(dispatchDateAndTimeFragment, (CheckoutCommonAnalyticsHelper) this.checkoutCommonAnalyticsHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(dispatchDateAndTimeFragment, (StoreThemeResolver) this.faThemeFactoryProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(dispatchDateAndTimeFragment, (CheckoutFirebaseCrashlyticsHelper) this.checkoutFirebaseCrashlyticsHelperProvider.get());
        // These three setters belong to BaseDeliveryOptionFragment_MembersInjector, so they write
        // fields declared at the delivery-option level rather than in the MVVM base.
        BaseDeliveryOptionFragment_MembersInjector.injectCheckoutFeatureFlagHelper(dispatchDateAndTimeFragment, (CheckoutFeatureFlagHelper) this.checkoutFeatureFlagHelperProvider.get());
        BaseDeliveryOptionFragment_MembersInjector.injectShippingAnalyticsHelper(dispatchDateAndTimeFragment, (ShippingAnalyticsHelper) this.shippingAnalyticsHelperProvider.get());
        BaseDeliveryOptionFragment_MembersInjector.injectCartHelper(dispatchDateAndTimeFragment, (CartHelper) this.cartHelperProvider.get());
        // The two formatters are written by this class's own static helpers below, because
        // DispatchDateAndTimeFragment declares these fields itself.
        injectDateFormatter(dispatchDateAndTimeFragment, (DateFormatter) this.dateFormatterProvider.get());
        injectPriceFormatter(dispatchDateAndTimeFragment, (PriceFormatterV2) this.priceFormatterProvider.get());
    }

    /**
     * Takes the Providers in the same order as the constructor and returns the instance typed as
     * the MembersInjector interface. Swapping two arguments of the same raw type still compiles,
     * but it fails or injects the wrong value at injection time.
     */
    public static MembersInjector<DispatchDateAndTimeFragment> create(Provider androidInjectorProvider, Provider viewModelFactoryProvider, Provider coreUserProfileHelperProvider, Provider checkoutSharedPrefsHelperProvider, Provider checkoutFirebaseHelperProvider, Provider sessionCiamAnalyticsHelperProvider, Provider checkoutUtilityProvider, Provider checkoutUtilityHelperProvider, Provider checkoutLoggerHelperProvider, Provider checkoutNavigatorHelperProvider, Provider sessionHelperProvider, Provider featureFlagHelperProvider, Provider checkoutCommonAnalyticsHelperProvider, Provider faThemeFactoryProvider, Provider checkoutFirebaseCrashlyticsHelperProvider, Provider checkoutFeatureFlagHelperProvider, Provider shippingAnalyticsHelperProvider, Provider cartHelperProvider, Provider dateFormatterProvider, Provider priceFormatterProvider) {
        return new DispatchDateAndTimeFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, coreUserProfileHelperProvider, checkoutSharedPrefsHelperProvider, checkoutFirebaseHelperProvider, sessionCiamAnalyticsHelperProvider, checkoutUtilityProvider, checkoutUtilityHelperProvider, checkoutLoggerHelperProvider, checkoutNavigatorHelperProvider, sessionHelperProvider, featureFlagHelperProvider, checkoutCommonAnalyticsHelperProvider, faThemeFactoryProvider, checkoutFirebaseCrashlyticsHelperProvider, checkoutFeatureFlagHelperProvider, shippingAnalyticsHelperProvider, cartHelperProvider, dateFormatterProvider, priceFormatterProvider);
    }

    /**
     * Assigns the field directly, so dateFormatter must be visible from this package. The method
     * is static, so a caller can set the field without creating an injector. A null argument is
     * stored as it is.
     */
    public static void injectDateFormatter(DispatchDateAndTimeFragment dispatchDateAndTimeFragment, DateFormatter dateFormatter) {
        dispatchDateAndTimeFragment.dateFormatter = dateFormatter;
    }

    /**
     * Works like injectDateFormatter but for priceFormatter, and takes a PriceFormatterV2.
     */
    public static void injectPriceFormatter(DispatchDateAndTimeFragment dispatchDateAndTimeFragment, PriceFormatterV2 priceFormatterV2) {
        dispatchDateAndTimeFragment.priceFormatter = priceFormatterV2;
    }
}
