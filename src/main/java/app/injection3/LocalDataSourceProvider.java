/*
 * On every get call, builds a new CartOptionsSubcomponentFactory from the stored AppComponent, so
 * nothing is cached.
 */
package app.injection3;

public final class LocalDataSourceProvider implements dagger.internal.Provider {
    public final AppComponent component;

    public LocalDataSourceProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new CartOptionsSubcomponentFactory(this.component);
    }
}
