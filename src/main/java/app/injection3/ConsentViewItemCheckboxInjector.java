/*
 * Supplies a ConsentViewItemCheckbox with its theme resolver, taken from the app component's
 * storeThemeResolverProvider; the app component is the only state this injector holds.
 */
package app.injection3;

import com.welderel.checkout.base.daggermodule.CheckoutCustomUiModule_BindConsentViewItemCheckbox;
import com.welderel.checkout.ocp.ui.ConsentViewItemCheckbox;
import com.welderel.checkout.ocp.ui.ConsentViewItemCheckbox_MembersInjector;
import app.theme.StoreThemeResolver;

public final class ConsentViewItemCheckboxInjector
        implements CheckoutCustomUiModule_BindConsentViewItemCheckbox.ConsentViewItemCheckboxSubcomponent {
    public final AppComponent component;

    public ConsentViewItemCheckboxInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        // The cast fails for any other type; the theme resolver is the only member set.
        ConsentViewItemCheckbox_MembersInjector.injectFaThemeFactory((ConsentViewItemCheckbox) instance, (StoreThemeResolver) this.component.storeThemeResolverProvider.get());
    }
}
