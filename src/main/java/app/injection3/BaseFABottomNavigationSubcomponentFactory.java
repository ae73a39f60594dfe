/*
 * Creates the injector for a BaseFABottomNavigationView. The cast and getClass call make a
 * wrong-typed or null target fail at once, and then a new subcomponent tied to the shared app
 * component is returned.
 */
package app.injection3;

import com.welderel.base.di.uicomponent.CustomUIComponentModule_BindFABottomNavigationComponentView;
import com.welderel.base.views.base.BaseFABottomNavigationView;

public final class BaseFABottomNavigationSubcomponentFactory implements CustomUIComponentModule_BindFABottomNavigationComponentView.BaseFABottomNavigationViewSubcomponent.Factory {
    public final AppComponent component;

    public BaseFABottomNavigationSubcomponentFactory(AppComponent component) {
        this.component = component;
    }


    @Override
    public dagger.android.AndroidInjector create(Object target) {
        // null check
        ((BaseFABottomNavigationView) target).getClass();
        return new BaseFABottomNavigationSubcomponentImpl(component);
    }
}
