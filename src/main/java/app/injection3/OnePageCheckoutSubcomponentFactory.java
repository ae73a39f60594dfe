/*
 * Creates the injector for OnePageCheckoutFragment from the app component alone, with no parent
 * subcomponent involved.
 */
package app.injection3;

import com.welderel.checkout.cart.CartModuleCC_BindOnePageCheckoutFragment;
import com.welderel.checkout.onepagecheckout.OnePageCheckoutFragment;

public final class OnePageCheckoutSubcomponentFactory implements CartModuleCC_BindOnePageCheckoutFragment.OnePageCheckoutFragmentSubcomponent.Factory {
    public final AppComponent appComponent;
    public OnePageCheckoutSubcomponentFactory(final AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object arg0) {
        // fails fast on a null instance
        ((OnePageCheckoutFragment)arg0).getClass();
        // Only appComponent is passed on, so the created injector can reach app-wide bindings
        // only.
        return new OnePageCheckoutFragmentSubcomponentImpl(this.appComponent);
    }
}
