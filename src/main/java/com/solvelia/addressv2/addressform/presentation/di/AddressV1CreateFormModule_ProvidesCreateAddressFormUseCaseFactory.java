/*
 * Supplies the CreateAddressFormUseCase that CreateAddressFormViewModel_Factory takes, combining
 * the repository with four view-state converters for region, comuna, county and geo-code. get()
 * resolves the five dependencies in the order the module method takes them, then hands them to
 * AddressV1CreateFormModule and null-checks its result. The four converter factories depend only
 * on the module, while the repository comes from the backend, fetcher and repository chain. This
 * factory is where those two branches meet.
 */
package com.solvelia.addressv2.addressform.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.addressv2.addressform.domain.repository.CreateAddressFormRepository;
import com.solvelia.addressv2.addressform.domain.usecase.CreateAddressFormUseCase;
import com.solvelia.addressv2.addressform.domain.usecase.converter.ComunaViewStateConverter;
import com.solvelia.addressv2.addressform.domain.usecase.converter.CountyViewStateConverter;
import com.solvelia.addressv2.addressform.domain.usecase.converter.GeoCodeViewStateConverter;
import com.solvelia.addressv2.addressform.domain.usecase.converter.RegionViewStateConverter;

import dagger.internal.Preconditions;

public final class AddressV1CreateFormModule_ProvidesCreateAddressFormUseCaseFactory implements Factory {
  private final AddressV1CreateFormModule module;

  /**
   * Yields the repository built over the fetcher and backend chain; it is resolved before any
   * converter.
   */
  private final Provider repositoryProvider;

  /**
   * Each of the four converter providers is cast to its own converter type in get(), so a
   * mismatched provider fails there with ClassCastException.
   */
  private final Provider regionViewStateConverterProvider;

  private final Provider comunaViewStateConverterProvider;

  private final Provider countyViewStateConverterProvider;

  private final Provider geoCodeViewStateConverterProvider;

  public AddressV1CreateFormModule_ProvidesCreateAddressFormUseCaseFactory(
      AddressV1CreateFormModule module, Provider repositoryProvider,
      Provider regionViewStateConverterProvider,
      Provider comunaViewStateConverterProvider,
      Provider countyViewStateConverterProvider,
      Provider geoCodeViewStateConverterProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.regionViewStateConverterProvider = regionViewStateConverterProvider;
    this.comunaViewStateConverterProvider = comunaViewStateConverterProvider;
    this.countyViewStateConverterProvider = countyViewStateConverterProvider;
    this.geoCodeViewStateConverterProvider = geoCodeViewStateConverterProvider;
  }

  /**
   * Five provider lookups per call, left to right: repository, then the region, comuna, county and
   * geo-code converters. If an earlier provider throws, the later ones never run.
   */
  @Override
  public CreateAddressFormUseCase get() {
    return providesCreateAddressFormUseCase(module, (CreateAddressFormRepository) repositoryProvider.get(), (RegionViewStateConverter) regionViewStateConverterProvider.get(), (ComunaViewStateConverter) comunaViewStateConverterProvider.get(), (CountyViewStateConverter) countyViewStateConverterProvider.get(), (GeoCodeViewStateConverter) geoCodeViewStateConverterProvider.get());
  }

  /**
   * Takes the same six arguments in the same order as the constructor; swapping two converter
   * providers still compiles, since all are raw Provider, and only fails at the casts in get().
   */
  public static AddressV1CreateFormModule_ProvidesCreateAddressFormUseCaseFactory create(
      AddressV1CreateFormModule module, Provider repositoryProvider,
      Provider regionViewStateConverterProvider,
      Provider comunaViewStateConverterProvider,
      Provider countyViewStateConverterProvider,
      Provider geoCodeViewStateConverterProvider) {
    return new AddressV1CreateFormModule_ProvidesCreateAddressFormUseCaseFactory(module, repositoryProvider, regionViewStateConverterProvider, comunaViewStateConverterProvider, countyViewStateConverterProvider, geoCodeViewStateConverterProvider);
  }

  /**
   * Static, so the use case can be assembled from dependencies that are already resolved, without
   * any providers.
   */
  public static CreateAddressFormUseCase providesCreateAddressFormUseCase(
      AddressV1CreateFormModule instance,
      CreateAddressFormRepository createAddressFormRepository,
      RegionViewStateConverter regionViewStateConverter,
      ComunaViewStateConverter comunaViewStateConverter,
      CountyViewStateConverter countyViewStateConverter,
      GeoCodeViewStateConverter geoCodeViewStateConverter) {
    // The module builds the use case, and the result goes through Preconditions.checkNotNullFromProvides before it is returned.
    CreateAddressFormUseCase useCase = instance.providesCreateAddressFormUseCase(createAddressFormRepository, regionViewStateConverter, comunaViewStateConverter, countyViewStateConverter, geoCodeViewStateConverter);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
