/*
 * Builds the AndroidInjector for a ShippingAddressMapFragment: each create call returns a new
 * ShippingAddressMapSubcomponentImpl that shares the AppComponent given at construction.
 */
package app.injection3;

import com.welderel.checkout.cart.CartModuleCC_BindShippingAddressMapFragment;
import com.welderel.checkout.shipping.address.ShippingAddressMapFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class ShippingAddressMapSubcomponentFactory
    implements CartModuleCC_BindShippingAddressMapFragment.ShippingAddressMapFragmentSubcomponent.Factory {
  public final AppComponent appComponent;

  public ShippingAddressMapSubcomponentFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // A null argument fails checkNotNull with NullPointerException and any other type fails the
    // cast; the fragment is not passed to the new subcomponent.
    Preconditions.checkNotNull((ShippingAddressMapFragment) instance);
    return new ShippingAddressMapSubcomponentImpl(this.appComponent);
  }
}
