/*
 * Returns a new CartFragmentSubcomponentFactory bound to the AppComponent on each get call,
 * caching no instance.
 */
package app.injection3;

public final class PrimaryRepositoryProvider implements dagger.internal.Provider {
    public final AppComponent component;
    public PrimaryRepositoryProvider(AppComponent appComponent) {
        component = appComponent;
    }

    @Override
    public Object get() {
        return new CartFragmentSubcomponentFactory(component);
    }
}
