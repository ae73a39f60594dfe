package app.injection3;

import app.inject.Provider;

public final class AgeConsentFactoryProvider implements Provider {
    public final ChildComponent mapProvider;
    public AgeConsentFactoryProvider(ChildComponent mapProvider)
    {
        this.mapProvider = mapProvider;
    }

    @Override
    public Object get() {
        return new AgeConsentBottomSheetFragmentSubcomponentFactory(mapProvider.component, mapProvider.self);
    }
}
