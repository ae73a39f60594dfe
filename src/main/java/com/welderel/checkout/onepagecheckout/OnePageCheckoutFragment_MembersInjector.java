/*
 * Fills every injected field of an OnePageCheckoutFragment from twenty-one stored providers.
 * injectMembers first sets the Android injector through DaggerFragment_MembersInjector, then the
 * fifteen fields declared by the Compose MVVM base fragment through
 * BaseMvvmFragmentCompose_MembersInjector. It then sets the five fields the fragment declares
 * itself, through this class's static inject methods. Those static methods write the fragment's
 * fields directly, so they can also be used to set a single field by hand. Each injectMembers call
 * reads every provider once, in the same order as the constructor parameters.
 */
package com.welderel.checkout.onepagecheckout;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.internal.Provider;

import androidx.lifecycle.ViewModelProvider;

import app.checkout.theme.Store2;

import app.theme.StoreThemeResolver;

import com.welderel.base.imageLoader.ImageLoader;
import com.welderel.checkout.base.BaseMvvmFragmentCompose_MembersInjector;
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.helper.CheckoutCommonAnalyticsHelper;
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper;
import com.welderel.checkout.base.helper.CheckoutLoggerHelper;
import com.welderel.checkout.base.helper.CheckoutNavigatorHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.helper.CheckoutUtilHelper;
import com.welderel.checkout.base.helper.CheckoutUtilityHelper;
import com.welderel.checkout.base.helper.session.CheckoutSessionHelper;
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.onepagecheckout.analytics.helper.OnePageAnalyticsHelper;
import com.welderel.checkout.payment.analytics.helper.SessionCiamAnalyticsHelper;
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper;

import core.mobile.session.common.CoreUserProfileHelper;

public final class OnePageCheckoutFragment_MembersInjector implements MembersInjector<OnePageCheckoutFragment> {
    /**
     * Twenty-one providers, one per injected member. Two of them, featureFlagHelperProvider and
     * checkoutFeatureFlagHelperProvider, share the type CheckoutFeatureFlagHelper but feed
     * different fields, as injectMembers shows.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<CheckoutCommonAnalyticsHelper> checkoutCommonAnalyticsHelperProvider;
    private final Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider;
    private final Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider;
    private final Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider;
    private final Provider<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider;
    private final Provider<CheckoutSessionDataRepositoryInterface> checkoutSessionDataRepositoryProvider;
    private final Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;
    private final Provider<CheckoutUtilHelper> checkoutUtilHelperProvider;
    private final Provider<CheckoutUtilityHelper> checkoutUtilityHelperProvider;
    private final Provider<CheckoutUtility> checkoutUtilityProvider;
    private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;
    /**
     * Supplies a StoreThemeResolver, which is handed to the base class through
     * injectFaThemeFactory.
     */
    private final Provider<StoreThemeResolver> faThemeFactoryProvider;
    /**
     * Feeds the base class's feature-flag field through injectFeatureFlagHelper. The fragment's
     * own checkoutFeatureFlagHelper field is fed by the other provider of the same type, so
     * whether both fields hold one instance depends on how the two providers are scoped.
     */
    private final Provider<CheckoutFeatureFlagHelper> featureFlagHelperProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<OnePageAnalyticsHelper> onePageAnalyticsHelperProvider;
    private final Provider<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider;
    private final Provider<CheckoutSessionHelper> sessionHelperProvider;
    private final Provider<Store2> storeProvider;
    private final Provider<ShippingAnalyticsHelper> shippingAnalyticsHelperProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Parameters are assigned by name, so field declaration order does not matter. The parameter
     * order is the one callers of create must match, and injectMembers follows it when it injects.
     */
    public OnePageCheckoutFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CoreUserProfileHelper> coreUserProfileHelperProvider, Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider, Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider, Provider<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider, Provider<CheckoutUtility> checkoutUtilityProvider, Provider<CheckoutUtilityHelper> checkoutUtilityHelperProvider, Provider<CheckoutUtilHelper> checkoutUtilHelperProvider, Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider, Provider<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider, Provider<ImageLoader> imageLoaderProvider, Provider<CheckoutSessionHelper> sessionHelperProvider, Provider<CheckoutFeatureFlagHelper> featureFlagHelperProvider, Provider<CheckoutCommonAnalyticsHelper> checkoutCommonAnalyticsHelperProvider, Provider<StoreThemeResolver> faThemeFactoryProvider, Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider, Provider<OnePageAnalyticsHelper> onePageAnalyticsHelperProvider, Provider<CheckoutSessionDataRepositoryInterface> checkoutSessionDataRepositoryProvider, Provider<Store2> storeProvider, Provider<ShippingAnalyticsHelper> shippingAnalyticsHelperProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
        this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
        this.checkoutFirebaseHelperProvider = checkoutFirebaseHelperProvider;
        this.sessionCiamAnalyticsHelperProvider = sessionCiamAnalyticsHelperProvider;
        this.checkoutUtilityProvider = checkoutUtilityProvider;
        this.checkoutUtilityHelperProvider = checkoutUtilityHelperProvider;
        this.checkoutUtilHelperProvider = checkoutUtilHelperProvider;
        this.checkoutLoggerHelperProvider = checkoutLoggerHelperProvider;
        this.checkoutNavigatorHelperProvider = checkoutNavigatorHelperProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.sessionHelperProvider = sessionHelperProvider;
        this.featureFlagHelperProvider = featureFlagHelperProvider;
        this.checkoutCommonAnalyticsHelperProvider = checkoutCommonAnalyticsHelperProvider;
        this.faThemeFactoryProvider = faThemeFactoryProvider;
        this.checkoutFeatureFlagHelperProvider = checkoutFeatureFlagHelperProvider;
        this.onePageAnalyticsHelperProvider = onePageAnalyticsHelperProvider;
        this.checkoutSessionDataRepositoryProvider = checkoutSessionDataRepositoryProvider;
        this.storeProvider = storeProvider;
        this.shippingAnalyticsHelperProvider = shippingAnalyticsHelperProvider;
    }

    /**
     * Only forwards to the constructor, with the providers in the same order. The result is
     * returned as the MembersInjector interface type.
     */
    public static MembersInjector<OnePageCheckoutFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CoreUserProfileHelper> coreUserProfileHelperProvider, Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider, Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider, Provider<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider, Provider<CheckoutUtility> checkoutUtilityProvider, Provider<CheckoutUtilityHelper> checkoutUtilityHelperProvider, Provider<CheckoutUtilHelper> checkoutUtilHelperProvider, Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider, Provider<CheckoutNavigatorHelper> checkoutNavigatorHelperProvider, Provider<ImageLoader> imageLoaderProvider, Provider<CheckoutSessionHelper> sessionHelperProvider, Provider<CheckoutFeatureFlagHelper> featureFlagHelperProvider, Provider<CheckoutCommonAnalyticsHelper> checkoutCommonAnalyticsHelperProvider, Provider<StoreThemeResolver> faThemeFactoryProvider, Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider, Provider<OnePageAnalyticsHelper> onePageAnalyticsHelperProvider, Provider<CheckoutSessionDataRepositoryInterface> checkoutSessionDataRepositoryProvider, Provider<Store2> storeProvider, Provider<ShippingAnalyticsHelper> shippingAnalyticsHelperProvider) {
        return new OnePageCheckoutFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, coreUserProfileHelperProvider, checkoutSharedPrefsHelperProvider, checkoutFirebaseHelperProvider, sessionCiamAnalyticsHelperProvider, checkoutUtilityProvider, checkoutUtilityHelperProvider, checkoutUtilHelperProvider, checkoutLoggerHelperProvider, checkoutNavigatorHelperProvider, imageLoaderProvider, sessionHelperProvider, featureFlagHelperProvider, checkoutCommonAnalyticsHelperProvider, faThemeFactoryProvider, checkoutFeatureFlagHelperProvider, onePageAnalyticsHelperProvider, checkoutSessionDataRepositoryProvider, storeProvider, shippingAnalyticsHelperProvider);
    }

    /**
     * Writes the fragment's own checkoutFeatureFlagHelper field, not the base class's feature-flag
     * field, which BaseMvvmFragmentCompose_MembersInjector.injectFeatureFlagHelper sets.
     */
    public static void injectCheckoutFeatureFlagHelper(OnePageCheckoutFragment onePageCheckoutFragment, CheckoutFeatureFlagHelper checkoutFeatureFlagHelper) {
        onePageCheckoutFragment.checkoutFeatureFlagHelper = checkoutFeatureFlagHelper;
    }

    /**
     * Stores the repository under its interface type, so any implementation can be passed in,
     * including a test double.
     */
    public static void injectCheckoutSessionDataRepository(OnePageCheckoutFragment onePageCheckoutFragment, CheckoutSessionDataRepositoryInterface checkoutSessionDataRepositoryInterface) {
        onePageCheckoutFragment.checkoutSessionDataRepository = checkoutSessionDataRepositoryInterface;
    }

    /**
     * Like the other static inject methods, this assigns the field directly. The target field must
     * therefore remain visible to this package, and a null value is stored without any check.
     */
    public static void injectOnePageAnalyticsHelper(OnePageCheckoutFragment onePageCheckoutFragment, OnePageAnalyticsHelper onePageAnalyticsHelper) {
        onePageCheckoutFragment.onePageAnalyticsHelper = onePageAnalyticsHelper;
    }

    public static void injectShippingAnalyticsHelper(OnePageCheckoutFragment onePageCheckoutFragment, ShippingAnalyticsHelper shippingAnalyticsHelper) {
        onePageCheckoutFragment.shippingAnalyticsHelper = shippingAnalyticsHelper;
    }

    /**
     * Sets the fragment's store field from the given Store2 value.
     */
    public static void injectStore(OnePageCheckoutFragment onePageCheckoutFragment, Store2 store) {
        onePageCheckoutFragment.store = store;
    }

    /**
     * Injection order is root class first, then the base class, then the fragment's own fields.
     * Each provider's get is called exactly once per call. If any get throws, the fields assigned
     * before it keep their new values and the later ones stay unset.
     */
    @Override
    public void injectMembers(OnePageCheckoutFragment onePageCheckoutFragment) {
        // The DaggerFragment injector is set before anything else, matching its place as the first
        // constructor parameter.
        DaggerFragment_MembersInjector.injectAndroidInjector(onePageCheckoutFragment, this.androidInjectorProvider.get());
        // From here through the theme resolver, the fifteen fields declared by the Compose MVVM
        // base fragment are filled, starting with the view-model factory.
        BaseMvvmFragmentCompose_MembersInjector.injectViewModelFactory(onePageCheckoutFragment, this.viewModelFactoryProvider.get());
        BaseMvvmFragmentCompose_MembersInjector.injectCoreUserProfileHelper(onePageCheckoutFragment, this.coreUserProfileHelperProvider.get());
        BaseMvvmFragmentCompose_MembersInjector.injectCheckoutSharedPrefsHelper(onePageCheckoutFragment, this.checkoutSharedPrefsHelperProvider.get());
        BaseMvvmFragmentCompose_MembersInjector.injectCheckoutFirebaseHelper(onePageCheckoutFragment, this.checkoutFirebaseHelperProvider.get());
        BaseMvvmFragmentCompose_MembersInjector.injectSessionCiamAnalyticsHelper(onePageCheckoutFragment, this.sessionCiamAnalyticsHelperProvider.get());
        BaseMvvmFragmentCompose_MembersInjector.injectCheckoutUtility(onePageCheckoutFragment, this.checkoutUtilityProvider.get());
        BaseMvvmFragmentCompose_MembersInjector.injectCheckoutUtilityHelper(onePageCheckoutFragment, this.checkoutUtilityHelperProvider.get());
        BaseMvvmFragmentCompose_MembersInjector.injectCheckoutUtilHelper(onePageCheckoutFragment, this.checkoutUtilHelperProvider.get());
        BaseMvvmFragmentCompose_MembersInjector.injectCheckoutLoggerHelper(onePageCheckoutFragment, this.checkoutLoggerHelperProvider.get());
        BaseMvvmFragmentCompose_MembersInjector.injectCheckoutNavigatorHelper(onePageCheckoutFragment, this.checkoutNavigatorHelperProvider.get());
        BaseMvvmFragmentCompose_MembersInjector.injectImageLoader(onePageCheckoutFragment, this.imageLoaderProvider.get());
        BaseMvvmFragmentCompose_MembersInjector.injectSessionHelper(onePageCheckoutFragment, this.sessionHelperProvider.get());
        // This is the base class's feature-flag field, filled from featureFlagHelperProvider,
        // which is a different provider from the one used a few steps later.
        BaseMvvmFragmentCompose_MembersInjector.injectFeatureFlagHelper(onePageCheckoutFragment, this.featureFlagHelperProvider.get());
        BaseMvvmFragmentCompose_MembersInjector.injectCheckoutCommonAnalyticsHelper(onePageCheckoutFragment, this.checkoutCommonAnalyticsHelperProvider.get());
        // The last base-class field. Everything after it belongs to OnePageCheckoutFragment
        // itself.
        BaseMvvmFragmentCompose_MembersInjector.injectFaThemeFactory(onePageCheckoutFragment, this.faThemeFactoryProvider.get());
        // The fragment's own five fields follow, set through this class's static methods instead
        // of a base-class injector.
        injectCheckoutFeatureFlagHelper(onePageCheckoutFragment, this.checkoutFeatureFlagHelperProvider.get());
        injectOnePageAnalyticsHelper(onePageCheckoutFragment, this.onePageAnalyticsHelperProvider.get());
        injectCheckoutSessionDataRepository(onePageCheckoutFragment, this.checkoutSessionDataRepositoryProvider.get());
        injectStore(onePageCheckoutFragment, this.storeProvider.get());
        injectShippingAnalyticsHelper(onePageCheckoutFragment, this.shippingAnalyticsHelperProvider.get());
    }
}
