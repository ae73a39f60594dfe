/*
 * Returns a new SoftLoginOtpFragmentFactory bound to the AppComponent on every get call, without
 * caching.
 */
package app.injection3;

import dagger.internal.Provider;

public final class SoftLoginOtpFactoryProvider implements Provider {
    public final AppComponent component;

    public SoftLoginOtpFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new SoftLoginOtpFragmentFactory(component);
    }
}
