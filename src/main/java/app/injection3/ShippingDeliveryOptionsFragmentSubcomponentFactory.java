/*
 * Produces the injector for the shipping delivery options fragment. create rejects null with a
 * bare NullPointerException, then returns a ShippingDeliverySubcomponentImpl built only from the
 * AppComponent, so the fragment itself is never handed on.
 */
package app.injection3;

import dagger.android.AndroidInjector;
import com.welderel.checkout.cart.CartModuleCC_BindShippingDeliveryOptionsFragment;

public final class ShippingDeliveryOptionsFragmentSubcomponentFactory implements CartModuleCC_BindShippingDeliveryOptionsFragment.ShippingDeliveryOptionsFragmentSubcomponent.Factory {
  public final AppComponent appComponent;

  public ShippingDeliveryOptionsFragmentSubcomponentFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    if (instance == null) {
      throw new NullPointerException();
    }
    return new ShippingDeliverySubcomponentImpl(appComponent);
  }
}
