/*
 * Hands a CartActivity its dependencies. The constructor or create stores the providers, and
 * injectMembers later pulls one value from each provider and writes it into the activity. Fields
 * declared on the base classes are set through DaggerAppCompatActivity_MembersInjector and
 * BaseMvvmActivity_MembersInjector. Only the store field is set by this class's own injectStore.
 * Every provider is raw, so each value is cast to its field type inside injectMembers.
 */
package com.welderel.checkout.cart;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.BaseMvvmActivity_MembersInjector;
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper;
import com.welderel.checkout.base.helper.CheckoutLoggerHelper;
import com.welderel.checkout.base.helper.CheckoutNavigatorHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.helper.CheckoutUtilityHelper;

import core.mobile.session.common.CoreUserProfileHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import app.checkout.theme.Store2;
import app.theme.StoreThemeResolver;

/**
 * Fills CartActivity's fields from twelve dagger.internal.Provider sources. A fresh get() is taken from each source
 * on every injectMembers call.
 */
public final class CartActivity_MembersInjector implements MembersInjector<CartActivity> {
    /**
     * Raw Provider fields carry no element type, so a provider bound to the wrong type still
     * compiles and only fails with ClassCastException when injectMembers casts its value.
     */
    private final dagger.internal.Provider androidInjectorProvider;
    private final dagger.internal.Provider checkoutFeatureFlagHelperProvider;
    private final dagger.internal.Provider checkoutFirebaseHelperProvider;
    private final dagger.internal.Provider checkoutLoggerHelperProvider;
    private final dagger.internal.Provider checkoutNavigatorHelperProvider;
    private final dagger.internal.Provider checkoutSharedPrefsHelperProvider;
    private final dagger.internal.Provider checkoutUtilityHelperProvider;
    private final dagger.internal.Provider contextProvider;
    private final dagger.internal.Provider coreUserProfileHelperProvider;
    private final dagger.internal.Provider faThemeFactoryProvider;
    private final dagger.internal.Provider storeProvider;
    private final dagger.internal.Provider viewModelFactoryProvider;

    /**
     * Parameters come in injection order, not in the alphabetical field order above. All twelve
     * share one raw type, so two swapped arguments still compile. They then fail on a cast, or put
     * an object into the wrong field when both casts happen to succeed.
     */
    public CartActivity_MembersInjector(dagger.internal.Provider androidInjectorProvider, dagger.internal.Provider viewModelFactoryProvider, dagger.internal.Provider coreUserProfileHelperProvider, dagger.internal.Provider checkoutLoggerHelperProvider, dagger.internal.Provider checkoutUtilityHelperProvider, dagger.internal.Provider checkoutFeatureFlagHelperProvider, dagger.internal.Provider checkoutFirebaseHelperProvider, dagger.internal.Provider checkoutNavigatorHelperProvider, dagger.internal.Provider checkoutSharedPrefsHelperProvider, dagger.internal.Provider contextProvider, dagger.internal.Provider faThemeFactoryProvider, dagger.internal.Provider storeProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
        this.checkoutLoggerHelperProvider = checkoutLoggerHelperProvider;
        this.checkoutUtilityHelperProvider = checkoutUtilityHelperProvider;
        this.checkoutFeatureFlagHelperProvider = checkoutFeatureFlagHelperProvider;
        this.checkoutFirebaseHelperProvider = checkoutFirebaseHelperProvider;
        this.checkoutNavigatorHelperProvider = checkoutNavigatorHelperProvider;
        this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
        this.contextProvider = contextProvider;
        this.faThemeFactoryProvider = faThemeFactoryProvider;
        this.storeProvider = storeProvider;
    }

    /**
     * Builds a new injector each time with the same argument order as the constructor; nothing is
     * cached between calls.
     */
    public static MembersInjector<CartActivity> create(dagger.internal.Provider androidInjectorProvider, dagger.internal.Provider viewModelFactoryProvider, dagger.internal.Provider coreUserProfileHelperProvider, dagger.internal.Provider checkoutLoggerHelperProvider, dagger.internal.Provider checkoutUtilityHelperProvider, dagger.internal.Provider checkoutFeatureFlagHelperProvider, dagger.internal.Provider checkoutFirebaseHelperProvider, dagger.internal.Provider checkoutNavigatorHelperProvider, dagger.internal.Provider checkoutSharedPrefsHelperProvider, dagger.internal.Provider contextProvider, dagger.internal.Provider faThemeFactoryProvider, dagger.internal.Provider storeProvider) {
        CartActivity_MembersInjector cartActivity_MembersInjector = new CartActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, coreUserProfileHelperProvider, checkoutLoggerHelperProvider, checkoutUtilityHelperProvider, checkoutFeatureFlagHelperProvider, checkoutFirebaseHelperProvider, checkoutNavigatorHelperProvider, checkoutSharedPrefsHelperProvider, contextProvider, faThemeFactoryProvider, storeProvider);
        return cartActivity_MembersInjector;
    }

    /**
     * Static and instance-free, so a store obtained elsewhere can be assigned without building the
     * injector. It writes the field directly, which needs CartActivity.store to be visible from
     * this package.
     */
    public static void injectStore(CartActivity cartActivity, Store2 storeC) {
        cartActivity.store = storeC;
    }

    /**
     * Values are pulled in this order, android injector first and store last, so any provider
     * whose get() has side effects runs in this sequence on each call.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(CartActivity instance) {
        // The android injector is set through the support DaggerAppCompatActivity injector,
        // because that field belongs to that base class rather than to BaseMvvmActivity.
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        BaseMvvmActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
        BaseMvvmActivity_MembersInjector.injectCoreUserProfileHelper(instance, (CoreUserProfileHelper) this.coreUserProfileHelperProvider.get());
        BaseMvvmActivity_MembersInjector.injectCheckoutLoggerHelper(instance, (CheckoutLoggerHelper) this.checkoutLoggerHelperProvider.get());
        BaseMvvmActivity_MembersInjector.injectCheckoutUtilityHelper(instance, (CheckoutUtilityHelper) this.checkoutUtilityHelperProvider.get());
        BaseMvvmActivity_MembersInjector.injectCheckoutFeatureFlagHelper(instance, (CheckoutFeatureFlagHelper) this.checkoutFeatureFlagHelperProvider.get());
        BaseMvvmActivity_MembersInjector.injectCheckoutFirebaseHelper(instance, (CheckoutFirebaseRCManager) this.checkoutFirebaseHelperProvider.get());
        BaseMvvmActivity_MembersInjector.injectCheckoutNavigatorHelper(instance, (CheckoutNavigatorHelper) this.checkoutNavigatorHelperProvider.get());
        BaseMvvmActivity_MembersInjector.injectCheckoutSharedPrefsHelper(instance, (CheckoutSharedPrefsHelper) this.checkoutSharedPrefsHelperProvider.get());
        // The Context comes from the graph's binding, not from the activity itself, so it may be a
        // different Context object than the instance being injected.
        BaseMvvmActivity_MembersInjector.injectContext(instance, (Context) this.contextProvider.get());
        BaseMvvmActivity_MembersInjector.injectFaThemeFactory(instance, (StoreThemeResolver) this.faThemeFactoryProvider.get());
        // The store is the one field set on CartActivity itself; every earlier call fills
        // inherited fields.
        injectStore(instance, (Store2) this.storeProvider.get());
    }
}
