/*
 * Supplies the cart module's express same-day delivery fragment injector. Each create checks the
 * target's type and returns a new ExpressSameDayDeliverySubcomponent over the held component.
 */
package app.injection3;

import com.welderel.checkout.cart.CartModuleCC_BindExpressSameDayDeliveryFragment;
import com.welderel.checkout.shipping.ui.ExpressSameDayDeliveryFragment;

public final class ExpressSameDayDeliverySubcomponentFactory implements CartModuleCC_BindExpressSameDayDeliveryFragment.ExpressSameDayDeliveryFragmentSubcomponent.Factory {
    public final AppComponent component;

    public ExpressSameDayDeliverySubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public dagger.android.AndroidInjector create(Object target) {
        // null check
        ((ExpressSameDayDeliveryFragment) target).getClass();
        // Only the component is passed on, not the target.
        return new ExpressSameDayDeliverySubcomponent(component);
    }
}
