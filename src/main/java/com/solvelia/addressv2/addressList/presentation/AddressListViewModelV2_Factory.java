/*
 * Builds AddressListViewModelV2 instances for Dagger from nine injected dependencies. The
 * constructor only stores one Provider per dependency, and nothing is resolved until get() runs.
 * get() then pulls one value from each Provider and passes them to newInstance, which calls the
 * ViewModel constructor. The static create and newInstance methods do not use any stored state:
 * create wraps a set of Providers in a new factory, and newInstance takes values that are already
 * built.
 */
package com.solvelia.addressv2.addressList.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.config.ConfigRepository;

import app.injection3.CountryUrlProvider;

import com.solvelia.addressv2.addressList.domain.usecase.AddressListUseCase;
import com.solvelia.addressv2.addressList.domain.usecase.SavedAddressUseCase;
import com.solvelia.addressv2.addressmanager.usecase.AddressTransformUseCase;
import com.solvelia.addressv2.addressmap.domain.usecase.CreateAddressMapUseCase;
import com.solvelia.addressv2.newAddressAnalytics.AddressAnalyticsHelper;
import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.belnefen.zone.ui.data.SelectedZoneDataSource;

public final class AddressListViewModelV2_Factory implements Factory<AddressListViewModelV2> {
  /**
   * Each Provider field is final and set once in the constructor, so a given factory instance
   * always resolves from the same nine sources.
   */
  private final Provider<AddressListUseCase> addressListUseCaseProvider;

  private final Provider<SavedAddressUseCase> savedAddressUseCaseProvider;

  private final Provider<CreateAddressMapUseCase> createAddressMapUseCaseProvider;

  private final Provider<AddressTransformUseCase> addressTransformUseCaseProvider;

  private final Provider<IPrefrenceHelper> iPrefrenceHelperProvider;

  /**
   * The field names solveliaConfigurationProvider and baseUrlProvider differ from their types
   * ConfigRepository and CountryUrlProvider. The type, not the name, decides what is injected.
   */
  private final Provider<ConfigRepository> solveliaConfigurationProvider;

  private final Provider<AddressAnalyticsHelper> addressAnalyticsHelperProvider;

  private final Provider<SelectedZoneDataSource> selectedZoneDataSourceProvider;

  /**
   * Holds the CountryUrlProvider that is passed to the ViewModel as its last constructor argument,
   * under the parameter name baseUrl in newInstance.
   */
  private final Provider<CountryUrlProvider> baseUrlProvider;

  /**
   * Stores the Providers without calling them or checking them for null, so a null Provider fails
   * with a NullPointerException only when get() is first called.
   */
  public AddressListViewModelV2_Factory(Provider<AddressListUseCase> addressListUseCaseProvider,
      Provider<SavedAddressUseCase> savedAddressUseCaseProvider,
      Provider<CreateAddressMapUseCase> createAddressMapUseCaseProvider,
      Provider<AddressTransformUseCase> addressTransformUseCaseProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<ConfigRepository> solveliaConfigurationProvider,
      Provider<AddressAnalyticsHelper> addressAnalyticsHelperProvider,
      Provider<SelectedZoneDataSource> selectedZoneDataSourceProvider,
      Provider<CountryUrlProvider> baseUrlProvider) {
    this.addressListUseCaseProvider = addressListUseCaseProvider;
    this.savedAddressUseCaseProvider = savedAddressUseCaseProvider;
    this.createAddressMapUseCaseProvider = createAddressMapUseCaseProvider;
    this.addressTransformUseCaseProvider = addressTransformUseCaseProvider;
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
    this.solveliaConfigurationProvider = solveliaConfigurationProvider;
    this.addressAnalyticsHelperProvider = addressAnalyticsHelperProvider;
    this.selectedZoneDataSourceProvider = selectedZoneDataSourceProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  /**
   * Every call constructs a new AddressListViewModelV2. Java evaluates arguments left to right, so
   * the Providers are asked in field order; if one throws, the later ones are not called and no
   * ViewModel is built. Whether two calls share a dependency object depends on what each Provider
   * returns.
   */
  @Override
  public AddressListViewModelV2 get() {
    return newInstance(addressListUseCaseProvider.get(), savedAddressUseCaseProvider.get(), createAddressMapUseCaseProvider.get(), addressTransformUseCaseProvider.get(), iPrefrenceHelperProvider.get(), solveliaConfigurationProvider.get(), addressAnalyticsHelperProvider.get(), selectedZoneDataSourceProvider.get(), baseUrlProvider.get());
  }

  /**
   * Returns a new factory on each call, equivalent to calling the constructor with the same nine
   * Providers.
   */
  public static AddressListViewModelV2_Factory create(
      Provider<AddressListUseCase> addressListUseCaseProvider,
      Provider<SavedAddressUseCase> savedAddressUseCaseProvider,
      Provider<CreateAddressMapUseCase> createAddressMapUseCaseProvider,
      Provider<AddressTransformUseCase> addressTransformUseCaseProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<ConfigRepository> solveliaConfigurationProvider,
      Provider<AddressAnalyticsHelper> addressAnalyticsHelperProvider,
      Provider<SelectedZoneDataSource> selectedZoneDataSourceProvider,
      Provider<CountryUrlProvider> baseUrlProvider) {
    return new AddressListViewModelV2_Factory(addressListUseCaseProvider, savedAddressUseCaseProvider, createAddressMapUseCaseProvider, addressTransformUseCaseProvider, iPrefrenceHelperProvider, solveliaConfigurationProvider, addressAnalyticsHelperProvider, selectedZoneDataSourceProvider, baseUrlProvider);
  }

  /**
   * Builds the ViewModel directly from ready values, so a caller that already holds them need not
   * wrap them in Providers. The nine arguments are passed through unchanged and in the same order.
   * Because all nine types differ, a mismatched order fails to compile rather than wiring the
   * wrong dependency.
   */
  public static AddressListViewModelV2 newInstance(AddressListUseCase addressListUseCase,
      SavedAddressUseCase savedAddressUseCase, CreateAddressMapUseCase createAddressMapUseCase,
      AddressTransformUseCase addressTransformUseCase, IPrefrenceHelper iPrefrenceHelper,
      ConfigRepository solveliaConfiguration, AddressAnalyticsHelper addressAnalyticsHelper,
      SelectedZoneDataSource selectedZoneDataSource, CountryUrlProvider baseUrl) {
    return new AddressListViewModelV2(addressListUseCase, savedAddressUseCase, createAddressMapUseCase, addressTransformUseCase, iPrefrenceHelper, solveliaConfiguration, addressAnalyticsHelper, selectedZoneDataSource, baseUrl);
  }
}
