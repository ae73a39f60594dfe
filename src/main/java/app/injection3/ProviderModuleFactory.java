/*
 * Provider whose get() builds a new ExpressTimeSlotBottomSheetSubcomponentFactory on every call
 * from the held subcomponent's appComponent and selfComponent fields, so no instance is cached.
 */
package app.injection3;

import dagger.internal.Provider;

public final class ProviderModuleFactory implements Provider {
    public final CheckoutActivitySubcomponent module;

    public ProviderModuleFactory(CheckoutActivitySubcomponent checkoutActivitySubcomponent) {
        this.module = checkoutActivitySubcomponent;
    }

    @Override
    public final Object get() {
        ExpressTimeSlotBottomSheetSubcomponentFactory factory = new ExpressTimeSlotBottomSheetSubcomponentFactory(module.appComponent, module.selfComponent);
        return factory;
    }
}
