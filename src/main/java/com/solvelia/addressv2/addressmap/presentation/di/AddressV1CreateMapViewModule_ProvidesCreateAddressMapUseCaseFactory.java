/*
 * Assembles a CreateAddressMapUseCase from four dependencies: a CreateAddressMapRepository and the
 * DeliveryAvailabilityState, SaveAddressV2 and UpdateShipping converters. All four are kept as
 * providers and resolved only inside get(), in the order repository, delivery availability, save
 * address, update shipping. They are then passed to the module's providesCreateAddressMapUseCase.
 * A null result from the module is rejected with a NullPointerException. Because nothing is
 * stored, each get() yields whatever the module builds from freshly resolved providers.
 */
package com.solvelia.addressv2.addressmap.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.addressv2.addressmap.domain.repository.CreateAddressMapRepository;
import com.solvelia.addressv2.addressmap.domain.usecase.CreateAddressMapUseCase;
import com.solvelia.addressv2.addressmap.domain.usecase.converter.DeliveryAvailabilityStateConverter;
import com.solvelia.addressv2.addressmap.domain.usecase.converter.SaveAddressV2Converter;
import com.solvelia.addressv2.addressmap.domain.usecase.converter.UpdateShippingConverter;

import dagger.internal.Preconditions;

public final class AddressV1CreateMapViewModule_ProvidesCreateAddressMapUseCaseFactory implements Factory<CreateAddressMapUseCase> {
  private final AddressV1CreateMapViewModule module;

  /**
   * The first of the four providers resolved on each get().
   */
  private final Provider<CreateAddressMapRepository> repositoryProvider;

  private final Provider<DeliveryAvailabilityStateConverter> deliveryAvailabilityStateConverterProvider;

  private final Provider<SaveAddressV2Converter> saveAddressV2ConverterProvider;

  private final Provider<UpdateShippingConverter> updateShippingConverterProvider;

  public AddressV1CreateMapViewModule_ProvidesCreateAddressMapUseCaseFactory(
      AddressV1CreateMapViewModule module, Provider<CreateAddressMapRepository> repositoryProvider,
      Provider<DeliveryAvailabilityStateConverter> deliveryAvailabilityStateConverterProvider,
      Provider<SaveAddressV2Converter> saveAddressV2ConverterProvider,
      Provider<UpdateShippingConverter> updateShippingConverterProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.deliveryAvailabilityStateConverterProvider = deliveryAvailabilityStateConverterProvider;
    this.saveAddressV2ConverterProvider = saveAddressV2ConverterProvider;
    this.updateShippingConverterProvider = updateShippingConverterProvider;
  }

  @Override
  public CreateAddressMapUseCase get() {
    // The four Provider.get() calls run left to right before the module is called. For example, if
    // the save-address provider throws, the repository and delivery-availability providers have
    // already been resolved and the update-shipping provider never is.
    return providesCreateAddressMapUseCase(module, repositoryProvider.get(), deliveryAvailabilityStateConverterProvider.get(), saveAddressV2ConverterProvider.get(), updateShippingConverterProvider.get());
  }

  public static AddressV1CreateMapViewModule_ProvidesCreateAddressMapUseCaseFactory create(
      AddressV1CreateMapViewModule module, Provider<CreateAddressMapRepository> repositoryProvider,
      Provider<DeliveryAvailabilityStateConverter> deliveryAvailabilityStateConverterProvider,
      Provider<SaveAddressV2Converter> saveAddressV2ConverterProvider,
      Provider<UpdateShippingConverter> updateShippingConverterProvider) {
    return new AddressV1CreateMapViewModule_ProvidesCreateAddressMapUseCaseFactory(module, repositoryProvider, deliveryAvailabilityStateConverterProvider, saveAddressV2ConverterProvider, updateShippingConverterProvider);
  }

  /**
   * The static helper lets a caller that already holds all four objects build the use case without
   * providers, with the same null check.
   */
  public static CreateAddressMapUseCase providesCreateAddressMapUseCase(
      AddressV1CreateMapViewModule instance, CreateAddressMapRepository repository,
      DeliveryAvailabilityStateConverter deliveryAvailabilityStateConverter,
      SaveAddressV2Converter saveAddressV2Converter,
      UpdateShippingConverter updateShippingConverter) {
    CreateAddressMapUseCase useCase = instance.providesCreateAddressMapUseCase(repository, deliveryAvailabilityStateConverter, saveAddressV2Converter, updateShippingConverter);
    Preconditions.checkNotNull(useCase);
    return useCase;
  }
}
