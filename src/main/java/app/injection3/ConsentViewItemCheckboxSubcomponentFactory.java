/*
 * Creates the injector for a ConsentViewItemCheckbox and passes along the stored app component.
 * The checkbox is only cast here, not kept, because the injector receives it again when inject is
 * called.
 */
package app.injection3;

import dagger.android.AndroidInjector;
import com.welderel.checkout.base.daggermodule.CheckoutCustomUiModule_BindConsentViewItemCheckbox;
import com.welderel.checkout.ocp.ui.ConsentViewItemCheckbox;

public final class ConsentViewItemCheckboxSubcomponentFactory
        implements CheckoutCustomUiModule_BindConsentViewItemCheckbox.ConsentViewItemCheckboxSubcomponent.Factory {
    public final AppComponent component;

    public ConsentViewItemCheckboxSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        // rejects a null instance
        ((ConsentViewItemCheckbox) instance).getClass();
        // Each create call returns a new injector that shares the same app component.
        return new ConsentViewItemCheckboxInjector(component);
    }
}
