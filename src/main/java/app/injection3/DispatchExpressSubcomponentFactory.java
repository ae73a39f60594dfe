/*
 * Creates the injector for a DispatchExpressReceiverFragment. The cast and getClass call reject a
 * wrong-typed or null target before a new DispatchExpressSubcomponentImpl is built around the
 * shared app component.
 */
package app.injection3;

import com.welderel.checkout.cart.CartModuleCC_BindDispatchExpressReceiverFragment;
import com.welderel.checkout.shipping.dispatchexpress.DispatchExpressReceiverFragment;

public final class DispatchExpressSubcomponentFactory implements CartModuleCC_BindDispatchExpressReceiverFragment.DispatchExpressReceiverFragmentSubcomponent.Factory {
    public final AppComponent component;

    public DispatchExpressSubcomponentFactory(AppComponent component) {
        this.component = component;
    }


    @Override
    public dagger.android.AndroidInjector create(Object target) {
        // null check
        ((DispatchExpressReceiverFragment) target).getClass();
        return new DispatchExpressSubcomponentImpl(component);
    }
}
