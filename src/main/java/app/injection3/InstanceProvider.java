/*
 * Supplies these factories to Dagger without caching them, and every factory shares the one
 * AppComponent given at construction.
 */
package app.injection3;

/**
 * Provides a new UpdateProfileDataFragmentFactory on each call.
 */
public final class InstanceProvider implements dagger.internal.Provider {
    public final AppComponent appComponent;

    public InstanceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new UpdateProfileDataFragmentFactory(this.appComponent);
    }
}
