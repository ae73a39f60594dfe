/*
 * Returns a new AddressOnboardingSubcomponentFactory5 on every get call, built from the
 * DashBoardComponent's parentComponent and self fields, with nothing cached.
 */
package app.injection3;

import dagger.internal.Provider;

public final class AddressOnboardingSubcomponentFactory5Provider implements Provider {
    public final DashBoardComponent source;

    public AddressOnboardingSubcomponentFactory5Provider(DashBoardComponent source) {
        this.source = source;
    }

    @Override
    public Object get() {
        return new AddressOnboardingSubcomponentFactory5(source.parentComponent, source.self);
    }
}
