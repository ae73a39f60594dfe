/*
 * Supplies a CountyViewStateConverter through the Factory interface by calling the module's
 * providesCountyViewStateConverter method, which needs no other dependency. A caller builds the
 * factory with create or the constructor and then calls get, while the static method gives the
 * converter straight from a module.
 */
package com.solvelia.addressv2.addressform.presentation.di;

import com.solvelia.addressv2.addressform.domain.usecase.converter.CountyViewStateConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateAddressFormViewModule_ProvidesCountyViewStateConverterFactory
        implements Factory<CountyViewStateConverter> {
    private final CreateAddressFormViewModule module;

    public CreateAddressFormViewModule_ProvidesCountyViewStateConverterFactory(CreateAddressFormViewModule module) {
        this.module = module;
    }

    @Override
    public CountyViewStateConverter get() {
        // No converter is kept here, so every get asks the module again, and the module decides
        // whether that is a new object.
        return providesCountyViewStateConverter(module);
    }

    public static CreateAddressFormViewModule_ProvidesCountyViewStateConverterFactory create(CreateAddressFormViewModule module) {
        return new CreateAddressFormViewModule_ProvidesCountyViewStateConverterFactory(module);
    }

    public static CountyViewStateConverter providesCountyViewStateConverter(CreateAddressFormViewModule module) {
        // A null result from the module is rejected with a NullPointerException rather than
        // returned.
        return Preconditions.checkNotNull(module.providesCountyViewStateConverter());
    }
}
