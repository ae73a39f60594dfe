/*
 * Supplies injectors for CartFragmentCC: each create call returns a new
 * CartFragmentCCSubcomponentImpl built from the held app component alone.
 */
package app.injection3;

import com.welderel.checkout.cart.CartFragmentCC;
import com.welderel.checkout.cart.CartModuleCC_BindCartFragment;
import dagger.android.AndroidInjector;

public final class CartFragmentSubcomponentFactory implements CartModuleCC_BindCartFragment.CartFragmentCCSubcomponent.Factory {
    public final AppComponent component;

    public CartFragmentSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object builder) {
        CartFragmentCC cartFragmentCC = (CartFragmentCC)builder;
        return new CartFragmentCCSubcomponentImpl(this.component);
    }
}
