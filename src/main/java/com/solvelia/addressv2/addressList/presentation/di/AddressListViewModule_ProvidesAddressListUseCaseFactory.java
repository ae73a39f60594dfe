/*
 * Supplies an AddressListUseCase by resolving an AddressListRepository and two converters, then
 * passing all three to AddressListViewModule.providesAddressListUseCase. The repository has the
 * type produced by the repository factory in this package, which is fed by the fetcher factory,
 * which is in turn fed by the backend factory. This use case is therefore the last step of that
 * chain and has the type the ViewModel factory takes.
 */
package com.solvelia.addressv2.addressList.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.addressv2.addressList.domain.repository.AddressListRepository;
import com.solvelia.addressv2.addressList.domain.usecase.AddressListUseCase;
import com.solvelia.addressv2.addressmap.domain.usecase.converter.AddressResponseStateConverter;
import com.solvelia.addressv2.addressmap.domain.usecase.converter.SaveAddressV2Converter;

import dagger.internal.Preconditions;

public final class AddressListViewModule_ProvidesAddressListUseCaseFactory implements Factory<AddressListUseCase> {
  private final AddressListViewModule module;

  private final Provider<AddressListRepository> repositoryProvider;

  private final Provider<AddressResponseStateConverter> addressResponseStateConverterProvider;

  /**
   * The Provider field and the helper parameter saveAddressConverter refer to the same
   * SaveAddressV2Converter value.
   */
  private final Provider<SaveAddressV2Converter> saveAddressV2ConverterProvider;

  public AddressListViewModule_ProvidesAddressListUseCaseFactory(AddressListViewModule module,
      Provider<AddressListRepository> repositoryProvider,
      Provider<AddressResponseStateConverter> addressResponseStateConverterProvider,
      Provider<SaveAddressV2Converter> saveAddressV2ConverterProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.addressResponseStateConverterProvider = addressResponseStateConverterProvider;
    this.saveAddressV2ConverterProvider = saveAddressV2ConverterProvider;
  }

  /**
   * Resolves the three Providers left to right, repository first; an exception from any of them
   * stops the later ones from being asked.
   */
  @Override
  public AddressListUseCase get() {
    return providesAddressListUseCase(module, repositoryProvider.get(), addressResponseStateConverterProvider.get(), saveAddressV2ConverterProvider.get());
  }

  public static AddressListViewModule_ProvidesAddressListUseCaseFactory create(
      AddressListViewModule module, Provider<AddressListRepository> repositoryProvider,
      Provider<AddressResponseStateConverter> addressResponseStateConverterProvider,
      Provider<SaveAddressV2Converter> saveAddressV2ConverterProvider) {
    return new AddressListViewModule_ProvidesAddressListUseCaseFactory(module, repositoryProvider, addressResponseStateConverterProvider, saveAddressV2ConverterProvider);
  }

  public static AddressListUseCase providesAddressListUseCase(AddressListViewModule instance,
      AddressListRepository repository,
      AddressResponseStateConverter addressResponseStateConverter,
      SaveAddressV2Converter saveAddressConverter) {
    // A null use case from the module triggers a NullPointerException here rather than being
    // passed on to the ViewModel constructor.
    AddressListUseCase addressListUseCase = instance.providesAddressListUseCase(repository, addressResponseStateConverter, saveAddressConverter);
    Preconditions.checkNotNull(addressListUseCase);
    return addressListUseCase;
  }
}
