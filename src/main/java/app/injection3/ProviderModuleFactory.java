package app.injection3;

import provider.InstanceProvider;

public final class ProviderModuleFactory implements InstanceProvider {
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
