/*
 * Returns a new WebViewFragmentSubcomponentFactory bound to the AppComponent on every get call,
 * keeping no instance between calls.
 */
package app.injection3;

public final class SecondaryRepositoryProvider implements dagger.internal.Provider {

    public final AppComponent component;

    public SecondaryRepositoryProvider(AppComponent appComponent) {
        component = appComponent;
    }

    @Override
    public Object get() {
        return new WebViewFragmentSubcomponentFactory(component);
    }
}
