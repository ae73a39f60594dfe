/*
 * Builds OtherPersonPickupViewModel instances for Dagger from three providers. get pulls a value
 * from each provider and hands them to newInstance, which calls the view model constructor
 * directly. create is the static way to build the factory, and newInstance can also be called on
 * its own with ready-made dependencies.
 */
package com.welderel.checkout.shipping.otherpersonpickup;

import dagger.internal.Provider;
import dagger.internal.Factory;

import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.utils.CheckoutUtility;

public final class OtherPersonPickupViewModel_Factory implements Factory<OtherPersonPickupViewModel> {
    private final Provider<CheckoutUtility> checkoutUtilityProvider;
    private final Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider;
    private final Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

    public OtherPersonPickupViewModel_Factory(Provider<CheckoutUtility> checkoutUtilityProvider, Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider, Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider) {
        this.checkoutUtilityProvider = checkoutUtilityProvider;
        this.checkoutBaseUrlUtilHelperProvider = checkoutBaseUrlUtilHelperProvider;
        this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
    }

    @Override
    public OtherPersonPickupViewModel get() {
        // Providers are read on every call, in constructor argument order, so each get returns a
        // new view model. Whether its dependencies are shared depends on the providers' scopes.
        return newInstance(checkoutUtilityProvider.get(), checkoutBaseUrlUtilHelperProvider.get(), checkoutSharedPrefsHelperProvider.get());
    }

    public static OtherPersonPickupViewModel_Factory create(Provider<CheckoutUtility> checkoutUtilityProvider, Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider, Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider) {
        return new OtherPersonPickupViewModel_Factory(checkoutUtilityProvider, checkoutBaseUrlUtilHelperProvider, checkoutSharedPrefsHelperProvider);
    }

    /**
     * Arguments reach the constructor in the same order: utility, base URL helper, shared prefs.
     * No null checks are made here.
     */
    public static OtherPersonPickupViewModel newInstance(CheckoutUtility checkoutUtility, CheckoutBaseUrlUtilHelper checkoutBaseUrlHelper, CheckoutSharedPrefsHelper checkoutSharedPrefsHelper) {
        return new OtherPersonPickupViewModel(checkoutUtility, checkoutBaseUrlHelper, checkoutSharedPrefsHelper);
    }
}
