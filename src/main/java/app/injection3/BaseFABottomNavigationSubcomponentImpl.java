/*
 * Injects a BaseFABottomNavigationView with a single dependency, its theme manager, read from the
 * app component's baseThemeManagerProvider.
 */
package app.injection3;

import com.welderel.base.di.uicomponent.CustomUIComponentModule_BindFABottomNavigationComponentView;
import com.welderel.base.theme.BaseThemeManager;
import com.welderel.base.views.base.BaseFABottomNavigationView;
import com.welderel.base.views.base.BaseFABottomNavigationView_MembersInjector;

public final class BaseFABottomNavigationSubcomponentImpl implements CustomUIComponentModule_BindFABottomNavigationComponentView.BaseFABottomNavigationViewSubcomponent {
    public final AppComponent component;

    public BaseFABottomNavigationSubcomponentImpl(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object target) {
        // The provider is asked on each inject call, so whether views share one theme manager
        // depends on how that provider is scoped.
        BaseFABottomNavigationView_MembersInjector.injectThemeManager((BaseFABottomNavigationView) target,
                (BaseThemeManager) component.baseThemeManagerProvider.get());
    }
}
