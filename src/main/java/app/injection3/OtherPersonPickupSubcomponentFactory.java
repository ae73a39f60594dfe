/*
 * Builds the AndroidInjector for an OtherPersonPickupFragment: each create call returns a new
 * OtherPersonPickupSubcomponentImpl that shares the AppComponent given at construction.
 */
package app.injection3;

import com.welderel.checkout.cart.CartModuleCC_BindOtherPersonPickupFragment;
import com.welderel.checkout.shipping.otherpersonpickup.OtherPersonPickupFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class OtherPersonPickupSubcomponentFactory
    implements CartModuleCC_BindOtherPersonPickupFragment.OtherPersonPickupFragmentSubcomponent.Factory {
  public final AppComponent appComponent;

  public OtherPersonPickupSubcomponentFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // A null argument fails checkNotNull with NullPointerException and any other type fails the
    // cast; the fragment is not passed to the new subcomponent.
    Preconditions.checkNotNull((OtherPersonPickupFragment) instance);
    return new OtherPersonPickupSubcomponentImpl(this.appComponent);
  }
}
