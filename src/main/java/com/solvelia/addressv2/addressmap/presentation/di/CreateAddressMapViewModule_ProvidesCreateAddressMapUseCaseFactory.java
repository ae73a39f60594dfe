/*
 * Assembles the CreateAddressMapUseCase from a repository and three converters: delivery
 * availability state, save address V2 and update shipping. get() resolves all four providers and
 * passes them, in that order, to the module's providesCreateAddressMapUseCase through the static
 * helper, which also rejects a null result. The factory stores only the module and the providers.
 * The work of resolving the dependencies is therefore done on each get() rather than at
 * construction.
 */
package com.solvelia.addressv2.addressmap.presentation.di;

import com.solvelia.addressv2.addressmap.domain.repository.CreateAddressMapRepository;
import com.solvelia.addressv2.addressmap.domain.usecase.CreateAddressMapUseCase;
import com.solvelia.addressv2.addressmap.domain.usecase.converter.DeliveryAvailabilityStateConverter;
import com.solvelia.addressv2.addressmap.domain.usecase.converter.SaveAddressV2Converter;
import com.solvelia.addressv2.addressmap.domain.usecase.converter.UpdateShippingConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateAddressMapViewModule_ProvidesCreateAddressMapUseCaseFactory implements Factory<CreateAddressMapUseCase> {
  private final CreateAddressMapViewModule module;

  private final Provider<CreateAddressMapRepository> repositoryProvider;

  // The three converter providers are kept separate from the repository provider, and none of them
  // is fed the repository by this factory.
  private final Provider<DeliveryAvailabilityStateConverter> deliveryAvailabilityStateConverterProvider;

  private final Provider<SaveAddressV2Converter> saveAddressV2ConverterProvider;

  private final Provider<UpdateShippingConverter> updateShippingConverterProvider;

  public CreateAddressMapViewModule_ProvidesCreateAddressMapUseCaseFactory(
      CreateAddressMapViewModule module,
      Provider<CreateAddressMapRepository> repositoryProvider,
      Provider<DeliveryAvailabilityStateConverter> deliveryAvailabilityStateConverterProvider,
      Provider<SaveAddressV2Converter> saveAddressV2ConverterProvider,
      Provider<UpdateShippingConverter> updateShippingConverterProvider) {
    // The constructor only stores references. No provider is called here, so constructing the
    // factory has no side effects on the dependency graph.
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.deliveryAvailabilityStateConverterProvider = deliveryAvailabilityStateConverterProvider;
    this.saveAddressV2ConverterProvider = saveAddressV2ConverterProvider;
    this.updateShippingConverterProvider = updateShippingConverterProvider;
  }

  @Override
  public CreateAddressMapUseCase get() {
    // The argument order must match the module method's parameter list: repository, delivery
    // availability converter, save address converter, then update shipping converter. The
    // providers are resolved in that same left-to-right order.
    return providesCreateAddressMapUseCase(module, repositoryProvider.get(), deliveryAvailabilityStateConverterProvider.get(), saveAddressV2ConverterProvider.get(), updateShippingConverterProvider.get());
  }

  public static CreateAddressMapViewModule_ProvidesCreateAddressMapUseCaseFactory create(
      CreateAddressMapViewModule module,
      Provider<CreateAddressMapRepository> repositoryProvider,
      Provider<DeliveryAvailabilityStateConverter> deliveryAvailabilityStateConverterProvider,
      Provider<SaveAddressV2Converter> saveAddressV2ConverterProvider,
      Provider<UpdateShippingConverter> updateShippingConverterProvider) {
    // This static entry point does nothing beyond constructing the factory with the same
    // arguments.
    return new CreateAddressMapViewModule_ProvidesCreateAddressMapUseCaseFactory(module, repositoryProvider, deliveryAvailabilityStateConverterProvider, saveAddressV2ConverterProvider, updateShippingConverterProvider);
  }

  public static CreateAddressMapUseCase providesCreateAddressMapUseCase(
      CreateAddressMapViewModule instance, CreateAddressMapRepository repository,
      DeliveryAvailabilityStateConverter deliveryAvailabilityStateConverter,
      SaveAddressV2Converter saveAddressV2Converter,
      UpdateShippingConverter updateShippingConverter) {
    // This helper can be called without a factory instance when the dependencies are already at
    // hand. A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCreateAddressMapUseCase(repository, deliveryAvailabilityStateConverter, saveAddressV2Converter, updateShippingConverter));
  }
}
