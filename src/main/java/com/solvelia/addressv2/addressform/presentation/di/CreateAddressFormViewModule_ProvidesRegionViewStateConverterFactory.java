/*
 * Supplies a RegionViewStateConverter through the Factory interface by calling the module's
 * providesRegionViewStateConverter method, which needs no other dependency. A caller builds the
 * factory with create or the constructor and then calls get, while the static method gives the
 * converter straight from a module.
 */
package com.solvelia.addressv2.addressform.presentation.di;

import com.solvelia.addressv2.addressform.domain.usecase.converter.RegionViewStateConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateAddressFormViewModule_ProvidesRegionViewStateConverterFactory
        implements Factory<RegionViewStateConverter> {
    private final CreateAddressFormViewModule module;

    public CreateAddressFormViewModule_ProvidesRegionViewStateConverterFactory(CreateAddressFormViewModule module) {
        this.module = module;
    }

    @Override
    public RegionViewStateConverter get() {
        // No converter is kept here, so every get asks the module again, and the module decides
        // whether that is a new object.
        return providesRegionViewStateConverter(module);
    }

    public static CreateAddressFormViewModule_ProvidesRegionViewStateConverterFactory create(CreateAddressFormViewModule module) {
        return new CreateAddressFormViewModule_ProvidesRegionViewStateConverterFactory(module);
    }

    public static RegionViewStateConverter providesRegionViewStateConverter(CreateAddressFormViewModule module) {
        // A null result from the module is rejected with a NullPointerException rather than
        // returned.
        return Preconditions.checkNotNull(module.providesRegionViewStateConverter());
    }
}
