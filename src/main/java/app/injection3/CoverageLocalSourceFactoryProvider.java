/*
 * Each get call creates a new CoverageLocalSourceFactory from the app component's self reference;
 * nothing is cached between calls.
 */
package app.injection3;

import dagger.internal.Factory;

public final class CoverageLocalSourceFactoryProvider implements Factory {
    public final AppComponent component;

    public CoverageLocalSourceFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new CoverageLocalSourceFactory(this.component.self);
    }
}
