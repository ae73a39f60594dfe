/*
 * Returns a new BaseFAEditTextSubcomponentFactory on every get(), built from the AppComponent's
 * self field.
 */
package app.injection3;

public final class CreateCaseFragmentProvider implements dagger.internal.Provider {

    public final AppComponent appComponent;

    public CreateCaseFragmentProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new BaseFAEditTextSubcomponentFactory(appComponent.self);
    }
}
