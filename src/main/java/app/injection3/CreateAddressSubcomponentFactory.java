/*
 * Gives the cart module a create-address fragment injector. create only checks the target's type,
 * then returns a new CreateAddressSubcomponent over the held AppComponent.
 */
package app.injection3;

import com.welderel.checkout.cart.CartModuleCC_BindCreateAddressFragment;
import com.welderel.checkout.shipping.address.createaddress.CreateAddressFragment;

public final class CreateAddressSubcomponentFactory implements CartModuleCC_BindCreateAddressFragment.CreateAddressFragmentSubcomponent.Factory {
    public final AppComponent component;

    public CreateAddressSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public dagger.android.AndroidInjector create(Object target) {
        // null check
        ((CreateAddressFragment) target).getClass();
        // The target itself is not handed on, and every call builds a new subcomponent.
        return new CreateAddressSubcomponent(component);
    }
}
