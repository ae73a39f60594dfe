/*
 * Creates the donate-email subcomponent for a SpecialProductDonateEmailFragment, giving it only
 * the application component.
 */
package app.injection3;

import com.welderel.checkout.cart.CartModuleCC_BindSpecialProductDonateEmailFragment;
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductDonateEmailFragment;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;

public final class SpecialProductDonateEmailSubcomponentFactory implements
        CartModuleCC_BindSpecialProductDonateEmailFragment.SpecialProductDonateEmailFragmentSubcomponent.Factory {
    public final AppComponent component;

    public SpecialProductDonateEmailSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        // Null raises NullPointerException and a wrong type raises ClassCastException. No module
        // or holder is involved, so each call yields a new subcomponent that differs only in
        // identity.
        Preconditions.checkNotNull((SpecialProductDonateEmailFragment) instance);
        return new SpecialProductDonateEmailSubcomponent(component);
    }
}
