/*
 * Builds a CreateAddressMapViewModel from nine dependencies held as providers. get() resolves
 * every provider in constructor order and passes the values to newInstance, which calls the view
 * model constructor. create builds the factory from providers, and newInstance builds the view
 * model from values already resolved.
 */
package com.solvelia.addressv2.addressmap.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.addressv2.addressmanager.usecase.AddressTransformUseCase;
import com.solvelia.addressv2.addressmap.domain.usecase.CreateAddressMapUseCase;
import com.solvelia.addressv2.addressmap.domain.usecase.DisplayAddressUseCase;
import com.solvelia.addressv2.newAddressAnalytics.AddressAnalyticsHelper;
import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.belnefen.zone.ui.data.SelectedZoneDataSource;

import remoteconfig.RemoteConfigManager;

import app.address.zone.DeliveryZoneService;

import app.injection3.CountryUrlProvider;

public final class CreateAddressMapViewModel_Factory implements Factory {
    private final Provider<AddressAnalyticsHelper> addressAnalyticsHelperProvider;
    private final Provider<AddressTransformUseCase> addressTransformUseCaseProvider;
    /**
     * The field names do not match the types they hold: this one supplies a DeliveryZoneService,
     * baseUrlProvider supplies a CountryUrlProvider, and solveliaRemoteConfigProvider supplies a
     * RemoteConfigManager.
     */
    private final Provider<DeliveryZoneService> availabilityZoneUseCaseProvider;
    private final Provider<CountryUrlProvider> baseUrlProvider;
    private final Provider<CreateAddressMapUseCase> createAddressMapUseCaseProvider;
    private final Provider<DisplayAddressUseCase> displayAddressUseCaseProvider;
    private final Provider<IPrefrenceHelper> iPreferenceHelperProvider;
    private final Provider<SelectedZoneDataSource> selectedZoneDataSourceProvider;
    private final Provider<RemoteConfigManager> solveliaRemoteConfigProvider;

    /**
     * The constructor's parameter order (use case, preference helper, remote config, transform use
     * case, analytics, display use case, zone data source, zone service, URL provider) must be
     * kept in create, get() and newInstance, because get() passes values by position.
     */
    public CreateAddressMapViewModel_Factory(Provider<CreateAddressMapUseCase> provider, Provider<IPrefrenceHelper> provider2, Provider<RemoteConfigManager> provider3, Provider<AddressTransformUseCase> provider4, Provider<AddressAnalyticsHelper> provider5, Provider<DisplayAddressUseCase> provider6, Provider<SelectedZoneDataSource> provider7, Provider<DeliveryZoneService> provider8, Provider<CountryUrlProvider> provider9) {
        this.createAddressMapUseCaseProvider = provider;
        this.iPreferenceHelperProvider = provider2;
        this.solveliaRemoteConfigProvider = provider3;
        this.addressTransformUseCaseProvider = provider4;
        this.addressAnalyticsHelperProvider = provider5;
        this.displayAddressUseCaseProvider = provider6;
        this.selectedZoneDataSourceProvider = provider7;
        this.availabilityZoneUseCaseProvider = provider8;
        this.baseUrlProvider = provider9;
    }

    @Override
    public CreateAddressMapViewModel get() {
        // Each call builds a new view model and asks all nine providers again; there is no caching
        // here.
        return newInstance(this.createAddressMapUseCaseProvider.get(), this.iPreferenceHelperProvider.get(), this.solveliaRemoteConfigProvider.get(), this.addressTransformUseCaseProvider.get(), this.addressAnalyticsHelperProvider.get(), this.displayAddressUseCaseProvider.get(), this.selectedZoneDataSourceProvider.get(), this.availabilityZoneUseCaseProvider.get(), this.baseUrlProvider.get());
    }

    public static CreateAddressMapViewModel_Factory create(Provider<CreateAddressMapUseCase> provider, Provider<IPrefrenceHelper> provider2, Provider<RemoteConfigManager> provider3, Provider<AddressTransformUseCase> provider4, Provider<AddressAnalyticsHelper> provider5, Provider<DisplayAddressUseCase> provider6, Provider<SelectedZoneDataSource> provider7, Provider<DeliveryZoneService> provider8, Provider<CountryUrlProvider> provider9) {
        return new CreateAddressMapViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Takes already-resolved values and does no null checks, so any null argument goes straight to
     * the view model constructor.
     */
    public static CreateAddressMapViewModel newInstance(CreateAddressMapUseCase createAddressMapUseCase, IPrefrenceHelper iPrefrenceHelper, RemoteConfigManager remoteConfigManager2, AddressTransformUseCase addressTransformUseCase, AddressAnalyticsHelper addressAnalyticsHelper, DisplayAddressUseCase displayAddressUseCase, SelectedZoneDataSource selectedZoneDataSource, DeliveryZoneService deliveryZoneService, CountryUrlProvider countryUrlProvider) {
        return new CreateAddressMapViewModel(createAddressMapUseCase, iPrefrenceHelper, remoteConfigManager2, addressTransformUseCase, addressAnalyticsHelper, displayAddressUseCase, selectedZoneDataSource, deliveryZoneService, countryUrlProvider);
    }
}
