package app.injection3;

public final class PrimaryRepositoryProvider implements Nl.c_2 {
    public final AppComponent component;
    public PrimaryRepositoryProvider(AppComponent appComponent) {
        component = appComponent;
    }

    /**
     * Every call returns a new CartFragmentSubcomponentFactory; nothing is cached.
     */
    @Override
    public Object get() {
        return new CartFragmentSubcomponentFactory(component.repositoryDependency);
    }
}
