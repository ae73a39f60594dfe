/*
 * Supplies a RepositoryFactory built from the app component's repository dependency, making a new
 * one on every get() with nothing cached.
 */
package app.injection3;

public final class ModuleProvider implements dagger.internal.Provider {
    public final AppComponent component;

    public ModuleProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new RepositoryFactory(component.repositoryDependency);
    }


}
