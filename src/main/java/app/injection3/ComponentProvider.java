/*
 * Provider whose get builds a new SpecialNoviosDetailsSubcomponentFactory over the stored
 * component on every call, caching nothing between calls.
 */
package app.injection3;

import dagger.internal.Provider;

public final class ComponentProvider implements Provider {
    public final AppComponent component;

    public ComponentProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new SpecialNoviosDetailsSubcomponentFactory(this.component);
    }
}
