/*
 * On every get(), builds a new RegistrationSuccessSubcomponentFactory2 from the
 * ValidatePhoneComponent's appComponent and self fields, which are read at call time rather than
 * at construction.
 */
package app.injection3;

import dagger.internal.Provider;

public final class RegistrationSuccessFactoryProvider implements Provider {
    public final ValidatePhoneComponent parentProvider;
    public RegistrationSuccessFactoryProvider(ValidatePhoneComponent parentProvider)
    {
        this.parentProvider = parentProvider;
    }

    @Override
    public Object get() {
        return new RegistrationSuccessSubcomponentFactory2(parentProvider.appComponent, parentProvider.self);
    }
}
