/*
 * Dagger factory that supplies a DeliveryOptionsUpdateConverter by delegating to
 * OnePageModule.providesDeliveryOptionsUpdateConverter. It needs no other dependencies, so get()
 * and the static method take only the module.
 */
package com.welderel.checkout.onepagecheckout.di;

import dagger.internal.Factory;

import com.welderel.checkout.onepagecheckout.api.converters.DeliveryOptionsUpdateConverter;

import dagger.internal.Preconditions;

public final class OnePageModule_ProvidesDeliveryOptionsUpdateConverterFactory implements Factory {
    private final OnePageModule module;

    public OnePageModule_ProvidesDeliveryOptionsUpdateConverterFactory(OnePageModule onePageModule) {
        this.module = onePageModule;
    }

    public static OnePageModule_ProvidesDeliveryOptionsUpdateConverterFactory create(OnePageModule onePageModule) {
        return new OnePageModule_ProvidesDeliveryOptionsUpdateConverterFactory(onePageModule);
    }

    /**
     * Static entry point shared by get() and by callers that hold a module directly. A null from
     * the module fails here with NullPointerException rather than later, at first use.
     */
    public static DeliveryOptionsUpdateConverter providesDeliveryOptionsUpdateConverter(OnePageModule onePageModule) {
        DeliveryOptionsUpdateConverter converter = onePageModule.providesDeliveryOptionsUpdateConverter();
        // The module's converter goes through Preconditions.checkNotNullFromProvides before it is returned.
        Preconditions.checkNotNullFromProvides(converter);
        return converter;
    }

    /**
     * No caching happens here: every get() calls the module method again, so any sharing of
     * instances has to come from the module or an enclosing scope.
     */
    @Override
    public DeliveryOptionsUpdateConverter get() {
        return providesDeliveryOptionsUpdateConverter(this.module);
    }
}
