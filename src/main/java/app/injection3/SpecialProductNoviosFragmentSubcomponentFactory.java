/*
 * Returns a new SpecialProductNoviosInjector for each SpecialProductNoviosFragment, built from the
 * AppComponent alone.
 */
package app.injection3;

import com.welderel.checkout.cart.CartModuleCC_BindSpecialProductNoviosFragment;
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductNoviosFragment;
import dagger.internal.Preconditions;

public final class SpecialProductNoviosFragmentSubcomponentFactory implements CartModuleCC_BindSpecialProductNoviosFragment.SpecialProductNoviosFragmentSubcomponent.Factory {


    public final AppComponent appComponent;

    public SpecialProductNoviosFragmentSubcomponentFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        // Null throws NullPointerException and another type throws ClassCastException. A valid
        // fragment is checked and then dropped.
        Preconditions.checkNotNull((SpecialProductNoviosFragment) instance);
        return new SpecialProductNoviosInjector(appComponent);
    }
}
