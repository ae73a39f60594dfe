/*
 * Builds the injector for an address autocomplete fragment from the shared AppComponent. Each
 * create call checks the given instance and returns a new AddressAutoCompleteInjector.
 */
package app.injection3;

import com.welderel.checkout.cart.CartModuleCC_BindAddressAutoCompleteFragment;
import com.welderel.checkout.shipping.address.autocomplete.AddressAutoCompleteFragment;

import dagger.android.AndroidInjector;

public final class AddressAutoCompleteFragmentSubcomponentFactory
        implements CartModuleCC_BindAddressAutoCompleteFragment.AddressAutoCompleteFragmentSubcomponent.Factory {
    public final AppComponent appComponent;

    public AddressAutoCompleteFragmentSubcomponentFactory(AppComponent appComponent
    ) {
        this.appComponent = appComponent;
    }

    /**
     * The cast also throws ClassCastException for any object that is not an
     * AddressAutoCompleteFragment, and the instance itself is never passed on to the injector.
     */
    @Override
    public AndroidInjector create(Object instance) {
        // Fails fast on a null instance
        ((AddressAutoCompleteFragment) instance).getClass();
        return new AddressAutoCompleteInjector(appComponent);
    }
}
