/*
 * Supplies a GeoCodeViewStateConverter through the Factory interface by calling the module's
 * providesGeoCodeViewStateConverter method, which needs no other dependency. A caller builds the
 * factory with create or the constructor and then calls get, while the static method gives the
 * converter straight from a module.
 */
package com.solvelia.addressv2.addressform.presentation.di;

import com.solvelia.addressv2.addressform.domain.usecase.converter.GeoCodeViewStateConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateAddressFormViewModule_ProvidesGeoCodeViewStateConverterFactory
        implements Factory<GeoCodeViewStateConverter> {
    private final CreateAddressFormViewModule module;

    public CreateAddressFormViewModule_ProvidesGeoCodeViewStateConverterFactory(CreateAddressFormViewModule module) {
        this.module = module;
    }

    @Override
    public GeoCodeViewStateConverter get() {
        // No converter is kept here, so every get asks the module again, and the module decides
        // whether that is a new object.
        return providesGeoCodeViewStateConverter(module);
    }

    public static CreateAddressFormViewModule_ProvidesGeoCodeViewStateConverterFactory create(CreateAddressFormViewModule module) {
        return new CreateAddressFormViewModule_ProvidesGeoCodeViewStateConverterFactory(module);
    }

    public static GeoCodeViewStateConverter providesGeoCodeViewStateConverter(CreateAddressFormViewModule module) {
        // A null result from the module is rejected with a NullPointerException rather than
        // returned.
        return Preconditions.checkNotNull(module.providesGeoCodeViewStateConverter());
    }
}
