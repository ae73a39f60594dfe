/*
 * Creates the injector for StoreMapCCFragment: each create call returns a new
 * StoreMapCCFragmentSubcomponentImpl built only from the held app component.
 */
package app.injection3;

import com.welderel.checkout.cart.CartModuleCC_BindStoreMapCCFragment;
import com.welderel.checkout.shipping.fragment.StoreMapCCFragment;
import dagger.android.AndroidInjector;

public final class StoreMapSubcomponentFactory implements CartModuleCC_BindStoreMapCCFragment.StoreMapCCFragmentSubcomponent.Factory {
    public final AppComponent component;

    public StoreMapSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object builder) {
        StoreMapCCFragment storeMapCCFragment = (StoreMapCCFragment)builder;
        return new StoreMapCCFragmentSubcomponentImpl(this.component);
    }
}
