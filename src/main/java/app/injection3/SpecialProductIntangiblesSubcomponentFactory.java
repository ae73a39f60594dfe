/*
 * Builds an injector for a SpecialProductIntangiblesFragment that holds only the AppComponent
 * given at construction.
 */
package app.injection3;

import com.welderel.checkout.cart.CartModuleCC_BindSpecialProductIntangiblesFragment;
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductIntangiblesFragment;

import dagger.internal.Preconditions;

public final class SpecialProductIntangiblesSubcomponentFactory implements CartModuleCC_BindSpecialProductIntangiblesFragment.SpecialProductIntangiblesFragmentSubcomponent.Factory {
    public final AppComponent appComponent;

    public SpecialProductIntangiblesSubcomponentFactory(AppComponent appComponent) {

        this.appComponent = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object seedInstance) {
        // Only the seed's type and nullness are checked: another type throws ClassCastException,
        // and null throws NullPointerException. The seed is not passed on.
        Preconditions.checkNotNull(((SpecialProductIntangiblesFragment) seedInstance));
        return new SpecialProductIntangiblesFragmentSubcomponent(appComponent);
    }
}
