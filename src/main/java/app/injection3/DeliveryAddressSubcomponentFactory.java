/*
 * Builds the AndroidInjector for a DeliveryAddressFragment: each create call returns a new
 * DeliveryAddressSubcomponentImpl that shares the stored AppComponent.
 */
package app.injection3;

import com.welderel.checkout.cart.CartModuleCC_BindDeliveryAddressFragment;
import com.welderel.checkout.shipping.address.DeliveryAddressFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class DeliveryAddressSubcomponentFactory
    implements CartModuleCC_BindDeliveryAddressFragment.DeliveryAddressFragmentSubcomponent.Factory {
  public final AppComponent appComponent;

  public DeliveryAddressSubcomponentFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // A null argument fails checkNotNull with NullPointerException, and any other type fails the
    // cast; the fragment is not passed on.
    Preconditions.checkNotNull((DeliveryAddressFragment) instance);
    return new DeliveryAddressSubcomponentImpl(this.appComponent);
  }
}
