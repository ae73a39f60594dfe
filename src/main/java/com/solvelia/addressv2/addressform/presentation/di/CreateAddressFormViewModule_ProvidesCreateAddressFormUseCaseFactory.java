/*
 * Assembles a CreateAddressFormUseCase from one repository and four view-state converters, for
 * region, comuna, county and geo code, by passing them to the module's
 * providesCreateAddressFormUseCase method. It is the last step of the chain in this package:
 * backend, fetcher and repository reach it through the repository provider, and each converter
 * type matches one of the single-purpose converter factories. All five providers are held from
 * construction, but none is queried until get runs. The static method lets a caller that already
 * holds the five objects skip providers.
 */
package com.solvelia.addressv2.addressform.presentation.di;

import com.solvelia.addressv2.addressform.domain.repository.CreateAddressFormRepository;
import com.solvelia.addressv2.addressform.domain.usecase.CreateAddressFormUseCase;
import com.solvelia.addressv2.addressform.domain.usecase.converter.ComunaViewStateConverter;
import com.solvelia.addressv2.addressform.domain.usecase.converter.CountyViewStateConverter;
import com.solvelia.addressv2.addressform.domain.usecase.converter.GeoCodeViewStateConverter;
import com.solvelia.addressv2.addressform.domain.usecase.converter.RegionViewStateConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateAddressFormViewModule_ProvidesCreateAddressFormUseCaseFactory
        implements Factory<CreateAddressFormUseCase> {
    /**
     * The module whose method does the construction, and the same instance backs every call to
     * get.
     */
    private final CreateAddressFormViewModule module;
    private final Provider<CreateAddressFormRepository> repositoryProvider;
    private final Provider<RegionViewStateConverter> regionViewStateConverterProvider;
    private final Provider<ComunaViewStateConverter> comunaViewStateConverterProvider;
    private final Provider<CountyViewStateConverter> countyViewStateConverterProvider;
    private final Provider<GeoCodeViewStateConverter> geoCodeViewStateConverterProvider;

    public CreateAddressFormViewModule_ProvidesCreateAddressFormUseCaseFactory(CreateAddressFormViewModule module, Provider<CreateAddressFormRepository> repositoryProvider, Provider<RegionViewStateConverter> regionViewStateConverterProvider, Provider<ComunaViewStateConverter> comunaViewStateConverterProvider, Provider<CountyViewStateConverter> countyViewStateConverterProvider, Provider<GeoCodeViewStateConverter> geoCodeViewStateConverterProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.regionViewStateConverterProvider = regionViewStateConverterProvider;
        this.comunaViewStateConverterProvider = comunaViewStateConverterProvider;
        this.countyViewStateConverterProvider = countyViewStateConverterProvider;
        this.geoCodeViewStateConverterProvider = geoCodeViewStateConverterProvider;
    }

    @Override
    public CreateAddressFormUseCase get() {
        // The providers are called left to right, repository first, then region, comuna, county
        // and geo code, so if one throws the later ones are never reached and no use case is
        // built.
        return providesCreateAddressFormUseCase(module, repositoryProvider.get(), regionViewStateConverterProvider.get(), comunaViewStateConverterProvider.get(), countyViewStateConverterProvider.get(), geoCodeViewStateConverterProvider.get());
    }

    public static CreateAddressFormViewModule_ProvidesCreateAddressFormUseCaseFactory create(CreateAddressFormViewModule module, Provider<CreateAddressFormRepository> repositoryProvider, Provider<RegionViewStateConverter> regionViewStateConverterProvider, Provider<ComunaViewStateConverter> comunaViewStateConverterProvider, Provider<CountyViewStateConverter> countyViewStateConverterProvider, Provider<GeoCodeViewStateConverter> geoCodeViewStateConverterProvider) {
        return new CreateAddressFormViewModule_ProvidesCreateAddressFormUseCaseFactory(module, repositoryProvider, regionViewStateConverterProvider, comunaViewStateConverterProvider, countyViewStateConverterProvider, geoCodeViewStateConverterProvider);
    }

    /**
     * Each parameter has a distinct type, so swapping two arguments fails to compile rather than
     * wiring the wrong converter.
     */
    public static CreateAddressFormUseCase providesCreateAddressFormUseCase(CreateAddressFormViewModule module, CreateAddressFormRepository repository, RegionViewStateConverter regionViewStateConverter, ComunaViewStateConverter comunaViewStateConverter, CountyViewStateConverter countyViewStateConverter, GeoCodeViewStateConverter geoViewStateConverter) {
        // A null use case from the module stops here with a NullPointerException.
        return Preconditions.checkNotNull(module.providesCreateAddressFormUseCase(repository, regionViewStateConverter, comunaViewStateConverter, countyViewStateConverter, geoViewStateConverter));
    }
}
