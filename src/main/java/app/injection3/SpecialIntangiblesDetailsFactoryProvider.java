package app.injection3;

import dagger.internal.Provider;

public final class SpecialIntangiblesDetailsFactoryProvider implements Provider {
    public final AppComponent appComponent;
    public SpecialIntangiblesDetailsFactoryProvider(AppComponent appComponent)
    {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        return new SpecialIntangiblesDetailsSubcomponentFactory(appComponent.self);
    }
}
