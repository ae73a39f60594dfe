/*
 * Creates the injector for a SoftLoginFragment. The cast and getClass call make a wrong-typed or
 * null target fail at once, and then a new SoftLoginFragmentSubcomponentImpl is built on the
 * shared app component.
 */
package app.injection3;

import com.welderel.checkout.cart.CartModuleCC_BindSoftLoginFragment;
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginFragment;

public final class SoftLoginSubcomponentFactory implements CartModuleCC_BindSoftLoginFragment.SoftLoginFragmentSubcomponent.Factory {
    public final AppComponent component;

    public SoftLoginSubcomponentFactory(AppComponent component) {
        this.component = component;
    }


    @Override
    public dagger.android.AndroidInjector create(Object target) {
        // null check
        ((SoftLoginFragment) target).getClass();
        return new SoftLoginFragmentSubcomponentImpl(component);
    }
}
