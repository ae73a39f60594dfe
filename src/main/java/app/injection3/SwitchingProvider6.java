/*
 * Provider that maps a case index fixed at construction to one of several injector factories. It
 * builds a new factory on each get from the parent AppInjector's component and root directory.
 */
package app.injection3;

import javax.inject.Provider;
import app.injection4.AppInjector;

public final class SwitchingProvider6 implements Provider {
    public final int caseIndex;
    public final AppInjector parent;

    public SwitchingProvider6(AppInjector parent, int caseIndex) {
        this.caseIndex = caseIndex;
        this.parent = parent;
    }

    /**
     * The parent's fields are cast to AppComponent and AppInjector inside get. A parent holding
     * other types therefore fails with ClassCastException when get is called, not when this
     * provider is constructed.
     */
    @Override
    public final Object get() {
        AppInjector appInjector;
        AppInjector appInjector2;
        AppInjector appInjector3;
        AppInjector appInjector4;
        AppInjector appInjector5;
        // Index 0 builds a ComponentFactory with 28, and index 2 builds an ActivityInjectorFactory
        // with 27. Indexes 1 and 3 build a DialogInjectorFactorySwitch with 0 and 1. Any other
        // index, such as 4 or -7, falls to the default and builds a DialogInjectorFactorySwitch
        // with 2.
        switch (this.caseIndex) {
            case 0:
                appInjector5 = this.parent;
                return new ComponentFactory((AppComponent) appInjector5.component, 28);
            case 1:
                appInjector4 = this.parent;
                return new DialogInjectorFactorySwitch((AppComponent) appInjector4.component, (AppInjector) appInjector4.rootDirectory, 0);
            case 2:
                appInjector3 = this.parent;
                return new ActivityInjectorFactory((AppComponent) appInjector3.component, (AppInjector) appInjector3.rootDirectory, 27);
            case 3:
                appInjector2 = this.parent;
                return new DialogInjectorFactorySwitch((AppComponent) appInjector2.component, (AppInjector) appInjector2.rootDirectory, 1);
            default:
                appInjector = this.parent;
                return new DialogInjectorFactorySwitch((AppComponent) appInjector.component, (AppInjector) appInjector.rootDirectory, 2);
        }
    }
}
