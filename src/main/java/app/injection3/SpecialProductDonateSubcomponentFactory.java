/*
 * Creates the injector for the special-product donate fragment: each create call checks the target
 * and returns a new subcomponent bound to this application component.
 */
package app.injection3;

import com.welderel.checkout.cart.CartModuleCC_BindSpecialProductDonateFragment;
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductDonateFragment;

public final class SpecialProductDonateSubcomponentFactory implements CartModuleCC_BindSpecialProductDonateFragment.SpecialProductDonateFragmentSubcomponent.Factory {
    public final AppComponent component;

    public SpecialProductDonateSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public dagger.android.AndroidInjector create(Object target) {
        // null check
        ((SpecialProductDonateFragment) target).getClass();
        // The target itself is not passed on; only the application component reaches the
        // subcomponent.
        return new SpecialProductDonateSubcomponent(component);
    }
}
