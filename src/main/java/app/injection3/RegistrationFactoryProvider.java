/*
 * Provider whose get returns a new RegistrationSubcomponentFactory on every call, built from the
 * stored web view activity subcomponent's app component and self reference.
 */
package app.injection3;

import javax.inject.Provider;

public final class RegistrationFactoryProvider implements Provider {
    public final WebViewActivitySubcomponent parent;

    public RegistrationFactoryProvider(WebViewActivitySubcomponent parent) {
        this.parent = parent;
    }

    @Override
    public final Object get() {
        return new RegistrationSubcomponentFactory(this.parent.appComponent, this.parent.self);
    }
}
