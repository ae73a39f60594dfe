/*
 * Provider that chooses which factory to build from a case index fixed at construction, using the
 * holder's application component and self reference.
 */
package app.injection3;

import javax.inject.Provider;

public final class ServiceSwitchingProvider implements Provider {
    public final int caseIndex;
    public final AppModuleHolder parent;

    public ServiceSwitchingProvider(AppModuleHolder parent, int caseIndex) {
        this.caseIndex = caseIndex;
        this.parent = parent;
    }

    /**
     * Index 0 gives a SwitchingSubcomponentFactory with argument 3. Any other index, for example 5
     * or -1, gives an ActivityInjectorFactory with argument 0. Each call builds a new factory.
     */
    @Override
    public final Object get() {
        int i = this.caseIndex;
        if (i == 0) {
            return new SwitchingSubcomponentFactory(this.parent.applicationComponent, this.parent.self, 3);
        }
        return new ActivityInjectorFactory(this.parent.applicationComponent, this.parent.self, 0);
    }
}
