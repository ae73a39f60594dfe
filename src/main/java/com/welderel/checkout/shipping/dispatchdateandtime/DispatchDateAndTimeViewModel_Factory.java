/*
 * Creates DispatchDateAndTimeViewModel instances from seven Dagger Providers. get() resolves every
 * Provider, casts each raw value to its expected type, and passes the values to newInstance, which
 * calls the view-model constructor. create builds the factory from Providers, and newInstance lets
 * a caller pass ready-made dependencies directly.
 */
package com.welderel.checkout.shipping.dispatchdateandtime;

import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.helper.zone.CheckoutSelectedZoneDataSourceHelper;
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper;

import core.mobile.session.common.CoreUserProfileHelper;
import core.mobile.shipping.api.ShippingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory is used as a raw type, so callers of get() depend on its covariant
 * DispatchDateAndTimeViewModel return type.
 */
public final class DispatchDateAndTimeViewModel_Factory implements Factory {
    /**
     * Field order does not matter. The constructor, create, get and newInstance must all keep the
     * same parameter sequence, starting with the zone manager helper and ending with the
     * shared-prefs helper.
     */
    private final Provider checkoutBaseUrlUtilHelperProvider;
    private final Provider checkoutFirebaseHelperProvider;
    private final Provider checkoutSharedPrefsHelperProvider;
    private final Provider coreUserProfileHelperProvider;
    private final Provider selectedZoneDataSourceProvider;
    private final Provider shippingRepositoryProvider;
    private final Provider zoneManagerHelperProvider;

    /**
     * Stores the Providers without null checks. A null one fails only when get() calls it.
     */
    public DispatchDateAndTimeViewModel_Factory(Provider zoneManagerHelperProvider, Provider selectedZoneDataSourceProvider, Provider checkoutFirebaseHelperProvider, Provider shippingRepositoryProvider, Provider coreUserProfileHelperProvider, Provider checkoutBaseUrlUtilHelperProvider, Provider checkoutSharedPrefsHelperProvider) {
        this.zoneManagerHelperProvider = zoneManagerHelperProvider;
        this.selectedZoneDataSourceProvider = selectedZoneDataSourceProvider;
        this.checkoutFirebaseHelperProvider = checkoutFirebaseHelperProvider;
        this.shippingRepositoryProvider = shippingRepositoryProvider;
        this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
        this.checkoutBaseUrlUtilHelperProvider = checkoutBaseUrlUtilHelperProvider;
        this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
    }

    @Override
    public DispatchDateAndTimeViewModel get() {
        return newInstance((CheckoutZoneManagerHelper) this.zoneManagerHelperProvider.get(), (CheckoutSelectedZoneDataSourceHelper) this.selectedZoneDataSourceProvider.get(), (CheckoutFirebaseRCManager) this.checkoutFirebaseHelperProvider.get(), (ShippingRepository) this.shippingRepositoryProvider.get(), (CoreUserProfileHelper) this.coreUserProfileHelperProvider.get(), (CheckoutBaseUrlUtilHelper) this.checkoutBaseUrlUtilHelperProvider.get(), (CheckoutSharedPrefsHelper) this.checkoutSharedPrefsHelperProvider.get());
    }

    /**
     * Uses the same parameter order as the constructor. Arguments swapped between raw Providers
     * still compile and fail only when get() casts their values.
     */
    public static DispatchDateAndTimeViewModel_Factory create(Provider zoneManagerHelperProvider, Provider selectedZoneDataSourceProvider, Provider checkoutFirebaseHelperProvider, Provider shippingRepositoryProvider, Provider coreUserProfileHelperProvider, Provider checkoutBaseUrlUtilHelperProvider, Provider checkoutSharedPrefsHelperProvider) {
        return new DispatchDateAndTimeViewModel_Factory(zoneManagerHelperProvider, selectedZoneDataSourceProvider, checkoutFirebaseHelperProvider, shippingRepositoryProvider, coreUserProfileHelperProvider, checkoutBaseUrlUtilHelperProvider, checkoutSharedPrefsHelperProvider);
    }

    /**
     * Passes the arguments to the view-model constructor in exactly this order. Changing that
     * constructor means changing the parameter order here, in get() and in the constructor above.
     */
    public static DispatchDateAndTimeViewModel newInstance(CheckoutZoneManagerHelper checkoutZoneManagerHelper, CheckoutSelectedZoneDataSourceHelper checkoutSelectedZoneDataSourceHelper, CheckoutFirebaseRCManager checkoutFirebaseRCManager, ShippingRepository shippingRepository, CoreUserProfileHelper coreUserProfileHelper, CheckoutBaseUrlUtilHelper checkoutBaseUrlUtilHelper, CheckoutSharedPrefsHelper checkoutSharedPrefsHelper) {
        return new DispatchDateAndTimeViewModel(checkoutZoneManagerHelper, checkoutSelectedZoneDataSourceHelper, checkoutFirebaseRCManager, shippingRepository, coreUserProfileHelper, checkoutBaseUrlUtilHelper, checkoutSharedPrefsHelper);
    }
}
