/*
 * Supplies a new ServiceImpl on each get, passing only the AppComponent's application field, read
 * at call time.
 */
package app.injection3;

public final class ServiceProvider implements dagger.internal.Provider {
    public final AppComponent appComponent;

    public ServiceProvider(AppComponent appComponent
    ) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        return new ServiceImpl(appComponent.application);
    }
}
