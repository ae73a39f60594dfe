/*
 * Creates a CartActivitySubcomponent for a CartActivity. The subcomponent depends only on the
 * AppComponent, so the activity is checked but not kept.
 */
package app.injection3;

import com.welderel.checkout.base.daggermodule.CartCheckoutModule_BindCartActivity;
import com.welderel.checkout.cart.CartActivity;
import dagger.internal.Preconditions;

public final class CartActivitySubcomponentFactory implements CartCheckoutModule_BindCartActivity.CartActivitySubcomponent.Factory {

    public final AppComponent appComponent;

    public CartActivitySubcomponentFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        // Null fails checkNotNull and a wrong type fails the cast, and both throw before a
        // subcomponent is made.
        Preconditions.checkNotNull((CartActivity) instance);
        return new CartActivitySubcomponent(appComponent);
    }
}
