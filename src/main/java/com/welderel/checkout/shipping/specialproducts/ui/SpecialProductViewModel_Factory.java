/*
 * Builds SpecialProductViewModel from seven providers that are stored once at construction. Each
 * get call asks every provider for a value in a fixed order and passes them through newInstance to
 * the view model constructor, so every call creates a new view model. create is a static
 * equivalent of the constructor. newInstance serves callers that already hold the seven
 * dependencies and need no providers. Whether two view models share a dependency depends on what
 * each provider returns, not on this class.
 */
package com.welderel.checkout.shipping.specialproducts.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.helper.zone.CheckoutSelectedZoneDataSourceHelper;
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper;

import core.mobile.session.common.CoreUserProfileHelper;
import core.mobile.shipping.api.ShippingRepository;

/**
 * Implements Dagger's Factory, so the dependency graph obtains view models by calling get.
 */
public final class SpecialProductViewModel_Factory implements Factory<SpecialProductViewModel> {
    /**
     * Each provider field is final and set only in the constructor. The class keeps no other
     * state.
     */
    private final Provider<CheckoutZoneManagerHelper> zoneManagerHelperProvider;

    private final Provider<CheckoutSelectedZoneDataSourceHelper> selectedZoneDataSourceProvider;

    private final Provider<CheckoutFirebaseRCManager> firebaseRemoteConfigManagerProvider;

    private final Provider<ShippingRepository> shippingRepositoryProvider;

    private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

    private final Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider;

    private final Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

    public SpecialProductViewModel_Factory(
            Provider<CheckoutZoneManagerHelper> zoneManagerHelperProvider,
            Provider<CheckoutSelectedZoneDataSourceHelper> selectedZoneDataSourceProvider,
            Provider<CheckoutFirebaseRCManager> firebaseRemoteConfigManagerProvider,
            Provider<ShippingRepository> shippingRepositoryProvider,
            Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
            Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider,
            Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider) {
        this.zoneManagerHelperProvider = zoneManagerHelperProvider;
        this.selectedZoneDataSourceProvider = selectedZoneDataSourceProvider;
        this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
        this.shippingRepositoryProvider = shippingRepositoryProvider;
        this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
        this.checkoutBaseUrlUtilHelperProvider = checkoutBaseUrlUtilHelperProvider;
        this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
    }

    @Override
    public SpecialProductViewModel get() {
        // Providers are queried in constructor parameter order. If one throws, no view model is
        // created and later providers are not asked.
        return newInstance(zoneManagerHelperProvider.get(), selectedZoneDataSourceProvider.get(), firebaseRemoteConfigManagerProvider.get(), shippingRepositoryProvider.get(), coreUserProfileHelperProvider.get(), checkoutBaseUrlUtilHelperProvider.get(), checkoutSharedPrefsHelperProvider.get());
    }

    /**
     * Static counterpart of the constructor; it takes the same providers in the same order.
     */
    public static SpecialProductViewModel_Factory create(
            Provider<CheckoutZoneManagerHelper> zoneManagerHelperProvider,
            Provider<CheckoutSelectedZoneDataSourceHelper> selectedZoneDataSourceProvider,
            Provider<CheckoutFirebaseRCManager> firebaseRemoteConfigManagerProvider,
            Provider<ShippingRepository> shippingRepositoryProvider,
            Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
            Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider,
            Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider) {
        return new SpecialProductViewModel_Factory(zoneManagerHelperProvider, selectedZoneDataSourceProvider, firebaseRemoteConfigManagerProvider, shippingRepositoryProvider, coreUserProfileHelperProvider, checkoutBaseUrlUtilHelperProvider, checkoutSharedPrefsHelperProvider);
    }

    /**
     * No null checks: each value goes straight to the SpecialProductViewModel constructor.
     */
    public static SpecialProductViewModel newInstance(CheckoutZoneManagerHelper zoneManagerHelper,
            CheckoutSelectedZoneDataSourceHelper selectedZoneDataSource,
            CheckoutFirebaseRCManager firebaseRemoteConfigManager,
            ShippingRepository shippingRepository, CoreUserProfileHelper coreUserProfileHelper,
            CheckoutBaseUrlUtilHelper checkoutBaseUrlUtilHelper,
            CheckoutSharedPrefsHelper checkoutSharedPrefsHelper) {
        // All seven parameter types differ, so a reordering that does not match the
        // SpecialProductViewModel constructor fails to compile instead of silently swapping
        // dependencies.
        return new SpecialProductViewModel(zoneManagerHelper, selectedZoneDataSource, firebaseRemoteConfigManager, shippingRepository, coreUserProfileHelper, checkoutBaseUrlUtilHelper, checkoutSharedPrefsHelper);
    }
}
