package app.injection3;

import app.inject.ValueProvider;

/**
 * Every get() builds a new MyCardsSubcomponentFactory tied to the module's appComponent and self.
 */
public final class ArgumentsProvider implements ValueProvider {
    public final MyCardsParentComponent module;

    public ArgumentsProvider(MyCardsParentComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new MyCardsSubcomponentFactory(module.appComponent, module.self);
    }
}
