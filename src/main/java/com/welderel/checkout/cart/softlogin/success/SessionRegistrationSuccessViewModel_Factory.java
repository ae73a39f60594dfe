/*
 * Builds SessionRegistrationSuccessViewModel from two providers. get pulls a shared-prefs helper
 * and a base-URL helper and passes them to newInstance, which calls the constructor, so each get
 * call yields a new view model.
 */
package com.welderel.checkout.cart.softlogin.success;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;

public final class SessionRegistrationSuccessViewModel_Factory implements Factory<SessionRegistrationSuccessViewModel> {
    private final Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider;
    private final Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

    public SessionRegistrationSuccessViewModel_Factory(Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelper, Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelper) {
        this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelper;
        this.checkoutBaseUrlUtilHelperProvider = checkoutBaseUrlUtilHelper;
    }

    /**
     * The order is shared-prefs then base-URL, matching the constructor. The two types differ, so
     * swapping them would not compile.
     */
    public static SessionRegistrationSuccessViewModel_Factory create(Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelper, Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelper) {
        return new SessionRegistrationSuccessViewModel_Factory(checkoutSharedPrefsHelper, checkoutBaseUrlUtilHelper);
    }

    /**
     * Usable without providers, for example to build the view model directly from instances that
     * already exist.
     */
    public static SessionRegistrationSuccessViewModel newInstance(CheckoutSharedPrefsHelper checkoutSharedPrefsHelper, CheckoutBaseUrlUtilHelper checkoutBaseUrlUtilHelper) {
        return new SessionRegistrationSuccessViewModel(checkoutSharedPrefsHelper, checkoutBaseUrlUtilHelper);
    }

    @Override // dagger.internal.Provider
    public SessionRegistrationSuccessViewModel get() {
        // Providers are read on every call, not cached here, and whether the helpers themselves
        // are shared depends on the providers.
        return newInstance(checkoutSharedPrefsHelperProvider.get(), checkoutBaseUrlUtilHelperProvider.get());
    }
}
