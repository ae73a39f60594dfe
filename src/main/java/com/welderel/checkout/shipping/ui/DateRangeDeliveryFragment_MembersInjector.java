/*
 * Fills every injectable member of a DateRangeDeliveryFragment from Dagger providers that are held
 * since construction. injectMembers walks the fragment's class chain from the top down. It sets
 * the DaggerFragment android injector first, then fourteen members through
 * BaseMvvmFragmentCC_MembersInjector, then three through
 * BaseDeliveryOptionFragment_MembersInjector, and last the fragment's own price formatter. Each of
 * the nineteen providers is read with get() once per injectMembers call, so whether a member
 * receives a new or shared object depends on how that provider is bound, not on this class. The
 * providers are fixed at construction and never replaced.
 */
package com.welderel.checkout.shipping.ui;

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

import core.mobile.common.PriceFormatterV2;
import core.mobile.session.common.CoreUserProfileHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;
import app.theme.StoreThemeResolver;

public final class DateRangeDeliveryFragment_MembersInjector implements MembersInjector<DateRangeDeliveryFragment> {
    /**
     * Resolved first in injectMembers, ahead of every base-class and subclass member.
     */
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

    /**
     * Shares its CheckoutFeatureFlagHelper type with checkoutFeatureFlagHelperProvider, but this
     * one feeds the BaseMvvmFragmentCC member and the other feeds the BaseDeliveryOptionFragment
     * member, so the two members can hold different objects unless both providers are bound to the
     * same one.
     */
    private final Provider<CheckoutFeatureFlagHelper> featureFlagHelperProvider;

    private final Provider<CheckoutCommonAnalyticsHelper> checkoutCommonAnalyticsHelperProvider;

    /**
     * Supplies a StoreThemeResolver, which injectMembers passes to injectFaThemeFactory.
     */
    private final Provider<StoreThemeResolver> faThemeFactoryProvider;

    private final Provider<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider;

    private final Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider;

    private final Provider<ShippingAnalyticsHelper> shippingAnalyticsHelperProvider;

    private final Provider<CartHelper> cartHelperProvider;

    /**
     * The only provider whose value lands on a member declared by DateRangeDeliveryFragment
     * itself, through injectPriceFormatter.
     */
    private final Provider<PriceFormatterV2> priceFormatterProvider;

    /**
     * Stores the providers without calling get() on any of them, so building the injector creates
     * no dependencies; they are resolved only when injectMembers runs. The parameter order must
     * match create and the field assignments exactly: two parameters share the
     * CheckoutFeatureFlagHelper type, so swapping them still compiles but puts each helper into
     * the other's slot.
     */
    public DateRangeDeliveryFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CoreUserProfileHelper> coreUserProfileHelperProvider, Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider, Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider, Provider<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider, Provider<CheckoutUtility> checkoutUtilityProvider, Provider<CheckoutUtilityHelper> checkoutUtilityHelperProvider, Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider, Provider<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider, Provider<CheckoutSessionHelper> sessionHelperProvider, Provider<CheckoutFeatureFlagHelper> featureFlagHelperProvider, Provider<CheckoutCommonAnalyticsHelper> checkoutCommonAnalyticsHelperProvider, Provider<StoreThemeResolver> faThemeFactoryProvider, Provider<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider, Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider, Provider<ShippingAnalyticsHelper> shippingAnalyticsHelperProvider, Provider<CartHelper> cartHelperProvider, Provider<PriceFormatterV2> priceFormatterProvider) {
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
        this.priceFormatterProvider = priceFormatterProvider;
    }

    /**
     * Forwards its arguments positionally to the constructor and adds no checks, so a null
     * provider is stored as is and fails with a NullPointerException only when injectMembers calls
     * get() on it.
     */
    public static MembersInjector<DateRangeDeliveryFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CoreUserProfileHelper> coreUserProfileHelperProvider, Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider, Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider, Provider<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider, Provider<CheckoutUtility> checkoutUtilityProvider, Provider<CheckoutUtilityHelper> checkoutUtilityHelperProvider, Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider, Provider<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider, Provider<CheckoutSessionHelper> sessionHelperProvider, Provider<CheckoutFeatureFlagHelper> featureFlagHelperProvider, Provider<CheckoutCommonAnalyticsHelper> checkoutCommonAnalyticsHelperProvider, Provider<StoreThemeResolver> faThemeFactoryProvider, Provider<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider, Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider, Provider<ShippingAnalyticsHelper> shippingAnalyticsHelperProvider, Provider<CartHelper> cartHelperProvider, Provider<PriceFormatterV2> priceFormatterProvider) {
        return new DateRangeDeliveryFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, coreUserProfileHelperProvider, checkoutSharedPrefsHelperProvider, checkoutFirebaseHelperProvider, sessionCiamAnalyticsHelperProvider, checkoutUtilityProvider, checkoutUtilityHelperProvider, checkoutLoggerHelperProvider, checkoutNavigatorHelperProvider, sessionHelperProvider, featureFlagHelperProvider, checkoutCommonAnalyticsHelperProvider, faThemeFactoryProvider, checkoutFirebaseCrashlyticsHelperProvider, checkoutFeatureFlagHelperProvider, shippingAnalyticsHelperProvider, cartHelperProvider, priceFormatterProvider);
    }

    /**
     * Each step writes one member through the static helper of the class that declares it. Calling
     * this again on the same fragment resolves every provider again and overwrites the earlier
     * values.
     */
    public void injectMembers(DateRangeDeliveryFragment instance) {
        // The android injector belongs to DaggerFragment, the top of the chain, so it is set
        // before any BaseMvvmFragmentCC member.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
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
        // Uses featureFlagHelperProvider; the BaseDeliveryOptionFragment step below takes the
        // separate checkoutFeatureFlagHelperProvider for its own helper of the same type.
        BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(instance, this.featureFlagHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(instance, this.checkoutCommonAnalyticsHelperProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(instance, this.faThemeFactoryProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(instance, this.checkoutFirebaseCrashlyticsHelperProvider.get());
        // From here on the members belong to BaseDeliveryOptionFragment, and they are written only
        // after all BaseMvvmFragmentCC members are set.
        BaseDeliveryOptionFragment_MembersInjector.injectCheckoutFeatureFlagHelper(instance, this.checkoutFeatureFlagHelperProvider.get());
        BaseDeliveryOptionFragment_MembersInjector.injectShippingAnalyticsHelper(instance, this.shippingAnalyticsHelperProvider.get());
        BaseDeliveryOptionFragment_MembersInjector.injectCartHelper(instance, this.cartHelperProvider.get());
        // Last step, so the subclass's own field is written after every inherited member.
        injectPriceFormatter(instance, this.priceFormatterProvider.get());
    }

    /**
     * Writes the field directly, which works only because priceFormatter is not private to the
     * fragment. A null argument is stored without a check. Being public and static, it can also be
     * called on its own to set only this member.
     */
    public static void injectPriceFormatter(DateRangeDeliveryFragment instance, PriceFormatterV2 priceFormatter) {
        instance.priceFormatter = priceFormatter;
    }
}
