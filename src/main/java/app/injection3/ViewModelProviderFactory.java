/*
 * On every get, returns a new ZoneSelectionSubcomponentFactory built from the stored AppComponent.
 */
package app.injection3;

public final class ViewModelProviderFactory implements dagger.internal.Provider {
    public final AppComponent appComponent;

    public ViewModelProviderFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new ZoneSelectionSubcomponentFactory(this.appComponent);
    }
}
