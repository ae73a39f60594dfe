/*
 * Supplies a ComunaViewStateConverter through the Factory interface by calling the module's
 * providesComunaViewStateConverter method, which needs no other dependency. A caller builds the
 * factory with create or the constructor and then calls get, while the static method gives the
 * converter straight from a module.
 */
package com.solvelia.addressv2.addressform.presentation.di;

import com.solvelia.addressv2.addressform.domain.usecase.converter.ComunaViewStateConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateAddressFormViewModule_ProvidesComunaViewStateConverterFactory
        implements Factory<ComunaViewStateConverter> {
    private final CreateAddressFormViewModule module;

    public CreateAddressFormViewModule_ProvidesComunaViewStateConverterFactory(CreateAddressFormViewModule module) {
        this.module = module;
    }

    @Override
    public ComunaViewStateConverter get() {
        // No converter is kept here, so every get asks the module again, and the module decides
        // whether that is a new object.
        return providesComunaViewStateConverter(module);
    }

    public static CreateAddressFormViewModule_ProvidesComunaViewStateConverterFactory create(CreateAddressFormViewModule module) {
        return new CreateAddressFormViewModule_ProvidesComunaViewStateConverterFactory(module);
    }

    public static ComunaViewStateConverter providesComunaViewStateConverter(CreateAddressFormViewModule module) {
        // A null result from the module is rejected with a NullPointerException rather than
        // returned.
        return Preconditions.checkNotNull(module.providesComunaViewStateConverter());
    }
}
