/*
 * A Provider whose every get call returns a new BaseFABottomNavigationSubcomponentFactory bound to
 * the held app component.
 */
package app.injection3;

import javax.inject.Provider;

public final class SubcomponentProvider0 implements Provider {
    public final AppComponent component;
    public SubcomponentProvider0(AppComponent appComponent) {
        this.component = appComponent;
    }
    @Override
    public final Object get() {
        return new BaseFABottomNavigationSubcomponentFactory(this.component);
    }
}
