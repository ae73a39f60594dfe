/*
 * Fills the injectable fields of a CreateAddressMapFragment from six providers. injectMembers
 * first sets the Android injector through DaggerFragment_MembersInjector, then assigns the view
 * model factory, analytics helper, customer view model, address list view model and feature flags,
 * taking one fresh value from each provider. Public static inject methods let each field except
 * the injector and view model factory be set on its own, without an injector instance.
 */
package com.solvelia.addressv2.addressmap.presentation;

import dagger.internal.Provider;

import dagger.MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.addressv2.addressList.presentation.AddressListViewModelV2;
import com.solvelia.addressv2.newAddressAnalytics.AddressAnalyticsHelper;

import app.marketplace.MarketPlaceFeatureFlags;

import app.handlers.CustomerViewModel;

import dagger.android.DispatchingAndroidInjector;

public final class CreateAddressMapFragment_MembersInjector implements MembersInjector<CreateAddressMapFragment> {
    private final Provider<AddressAnalyticsHelper> addressAnalyticsHelperProvider;
    private final Provider<AddressListViewModelV2> addressListViewModelV2Provider;
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<CustomerViewModel> customerViewModelProvider;
    private final Provider<MarketPlaceFeatureFlags> featureFlagRepositoryProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * The constructor's parameter order is the one create and all callers must follow; it differs
     * from the order in which the fields are declared.
     */
    public CreateAddressMapFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelProvider.Factory> provider2, Provider<AddressAnalyticsHelper> provider3, Provider<CustomerViewModel> provider4, Provider<AddressListViewModelV2> provider5, Provider<MarketPlaceFeatureFlags> provider6) {
        this.androidInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
        this.addressAnalyticsHelperProvider = provider3;
        this.customerViewModelProvider = provider4;
        this.addressListViewModelV2Provider = provider5;
        this.featureFlagRepositoryProvider = provider6;
    }

    public static MembersInjector<CreateAddressMapFragment> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelProvider.Factory> provider2, Provider<AddressAnalyticsHelper> provider3, Provider<CustomerViewModel> provider4, Provider<AddressListViewModelV2> provider5, Provider<MarketPlaceFeatureFlags> provider6) {
        return new CreateAddressMapFragment_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6);
    }

    @Override
    public void injectMembers(CreateAddressMapFragment createAddressMapFragment) {
        // This runs first, with the DispatchingAndroidInjector instance, before any of the fragment's own
        // fields below are assigned.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(createAddressMapFragment, this.androidInjectorProvider.get());
        // viewModelFactory is written directly rather than through a static inject method like the
        // fields that follow it.
        createAddressMapFragment.viewModelFactory = this.viewModelFactoryProvider.get();
        // These four assignments run in a fixed order, and each provider's get() runs just before
        // its field is set, so a provider that fails leaves the later fields unassigned.
        injectAddressAnalyticsHelper(createAddressMapFragment, this.addressAnalyticsHelperProvider.get());
        injectCustomerViewModel(createAddressMapFragment, this.customerViewModelProvider.get());
        injectAddressListViewModelV2(createAddressMapFragment, this.addressListViewModelV2Provider.get());
        injectFeatureFlagRepository(createAddressMapFragment, this.featureFlagRepositoryProvider.get());
    }

    /**
     * Each static inject method only assigns the field, with no null check, so passing null leaves
     * the fragment field null.
     */
    public static void injectAddressAnalyticsHelper(CreateAddressMapFragment createAddressMapFragment, AddressAnalyticsHelper addressAnalyticsHelper) {
        createAddressMapFragment.addressAnalyticsHelper = addressAnalyticsHelper;
    }

    public static void injectCustomerViewModel(CreateAddressMapFragment createAddressMapFragment, CustomerViewModel customerViewModel) {
        createAddressMapFragment.customerViewModel = customerViewModel;
    }

    public static void injectAddressListViewModelV2(CreateAddressMapFragment createAddressMapFragment, AddressListViewModelV2 addressListViewModelV2) {
        createAddressMapFragment.addressListViewModelV2 = addressListViewModelV2;
    }

    public static void injectFeatureFlagRepository(CreateAddressMapFragment createAddressMapFragment, MarketPlaceFeatureFlags marketPlaceFeatureFlags) {
        createAddressMapFragment.featureFlagRepository = marketPlaceFeatureFlags;
    }
}
