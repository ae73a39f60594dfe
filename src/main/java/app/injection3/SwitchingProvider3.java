/*
 * Builds a new binding object on each get() from the component and parent that the held
 * IncludedBinding exposes. The switch id fixed at construction picks which kind of object is
 * built.
 */
package app.injection3;

import app.dispatch4.IncludedBinding;

/**
 * The switching factory for {@code IncludedBinding}.
 */
public final class SwitchingProvider3 implements dagger.internal.Provider {
    public final int switchId;

    public final IncludedBinding parentComponent;


    public SwitchingProvider3(
            IncludedBinding parentComponent,
            int switchId) {
        this.parentComponent = parentComponent;
        this.switchId = switchId;
    }

    @Override
    public Object get() {
        // Ids 0, 1 and 2 each build a new IncludedBindingProvider, passing 17, 23 and 22
        // respectively.
        switch (switchId) {
            case 0:
                return  new IncludedBindingProvider((AppComponent) parentComponent.component, (IncludedBinding) parentComponent.parent, 17);
            case 1:
                return  new IncludedBindingProvider((AppComponent) parentComponent.component, (IncludedBinding) parentComponent.parent, 23);
            case 2:
                return  new IncludedBindingProvider((AppComponent) parentComponent.component, (IncludedBinding) parentComponent.parent, 22);
        }
        // Reached for every id outside 0 to 2, including negatives; with switchId 7 the result is
        // a new IncludedBindingFactory built with 17.
        return  new IncludedBindingFactory((AppComponent) parentComponent.component, (IncludedBinding) parentComponent.parent, 17);
    }

}
