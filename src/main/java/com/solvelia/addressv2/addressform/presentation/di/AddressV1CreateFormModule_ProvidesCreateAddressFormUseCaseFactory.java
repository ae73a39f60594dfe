package com.solvelia.addressv2.addressform.presentation.di;

import Nl.b;
import Nl.c_2;

import com.solvelia.addressv2.addressform.domain.repository.CreateAddressFormRepository;
import com.solvelia.addressv2.addressform.domain.usecase.CreateAddressFormUseCase;
import com.solvelia.addressv2.addressform.domain.usecase.converter.ComunaViewStateConverter;
import com.solvelia.addressv2.addressform.domain.usecase.converter.CountyViewStateConverter;
import com.solvelia.addressv2.addressform.domain.usecase.converter.GeoCodeViewStateConverter;
import com.solvelia.addressv2.addressform.domain.usecase.converter.RegionViewStateConverter;

import app.ui5.g6_2;

/**
 * Combines the repository with four view-state converters. Each get() reads all five providers and
 * asks the module for a new use case.
 */
public final class AddressV1CreateFormModule_ProvidesCreateAddressFormUseCaseFactory implements b {
  private final AddressV1CreateFormModule module;

  private final c_2 repositoryProvider;

  private final c_2 regionViewStateConverterProvider;

  private final c_2 comunaViewStateConverterProvider;

  private final c_2 countyViewStateConverterProvider;

  private final c_2 geoCodeViewStateConverterProvider;

  /**
   * Parameter order is repository, region, comuna, county, geocode. The fields, create, get and
   * the static method all follow it.
   */
  public AddressV1CreateFormModule_ProvidesCreateAddressFormUseCaseFactory(
      AddressV1CreateFormModule module, c_2 repositoryProvider,
      c_2 regionViewStateConverterProvider,
      c_2 comunaViewStateConverterProvider,
      c_2 countyViewStateConverterProvider,
      c_2 geoCodeViewStateConverterProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.regionViewStateConverterProvider = regionViewStateConverterProvider;
    this.comunaViewStateConverterProvider = comunaViewStateConverterProvider;
    this.countyViewStateConverterProvider = countyViewStateConverterProvider;
    this.geoCodeViewStateConverterProvider = geoCodeViewStateConverterProvider;
  }

  @Override
  public CreateAddressFormUseCase get() {
    // All five providers are read on every call, even if the module ignores some. A provider
    // yielding the wrong type throws ClassCastException here.
    return providesCreateAddressFormUseCase(module, (CreateAddressFormRepository) repositoryProvider.get(), (RegionViewStateConverter) regionViewStateConverterProvider.get(), (ComunaViewStateConverter) comunaViewStateConverterProvider.get(), (CountyViewStateConverter) countyViewStateConverterProvider.get(), (GeoCodeViewStateConverter) geoCodeViewStateConverterProvider.get());
  }

  public static AddressV1CreateFormModule_ProvidesCreateAddressFormUseCaseFactory create(
      AddressV1CreateFormModule module, c_2 repositoryProvider,
      c_2 regionViewStateConverterProvider,
      c_2 comunaViewStateConverterProvider,
      c_2 countyViewStateConverterProvider,
      c_2 geoCodeViewStateConverterProvider) {
    return new AddressV1CreateFormModule_ProvidesCreateAddressFormUseCaseFactory(module, repositoryProvider, regionViewStateConverterProvider, comunaViewStateConverterProvider, countyViewStateConverterProvider, geoCodeViewStateConverterProvider);
  }

  /**
   * The arguments pass to the module in the same order. Adding a converter means changing the
   * constructor, create, get and this method together.
   */
  public static CreateAddressFormUseCase providesCreateAddressFormUseCase(
      AddressV1CreateFormModule instance,
      CreateAddressFormRepository createAddressFormRepository,
      RegionViewStateConverter regionViewStateConverter,
      ComunaViewStateConverter comunaViewStateConverter,
      CountyViewStateConverter countyViewStateConverter,
      GeoCodeViewStateConverter geoCodeViewStateConverter) {
    // The module builds the use case, and the result goes through g6_2.c before it is returned.
    CreateAddressFormUseCase useCase = instance.providesCreateAddressFormUseCase(createAddressFormRepository, regionViewStateConverter, comunaViewStateConverter, countyViewStateConverter, geoCodeViewStateConverter);
    g6_2.c(useCase);
    return useCase;
  }
}
