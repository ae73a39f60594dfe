/*
 * Creates the injector for an AddressListFragment. create checks the argument and returns an
 * AddressListFragmentSubcomponentImpl tied to the stored AppComponent, with a new
 * AddressListFragmentModule for each call.
 */
package app.injection3;

import dagger.android.AndroidInjector;
import com.solvelia.ui.customeraddress.addresslisting.AddressListFragment;
import com.solvelia.ui.customeraddress.addresslisting.di.AddressListFragmentModule;
import com.solvelia.ui.customeraddress.addresslisting.di.AddressListFragmentProvider_BindingAddressListFragment;

import java.util.Objects;

public final class AddToCartObserver implements AddressListFragmentProvider_BindingAddressListFragment.AddressListFragmentSubcomponent.Factory {
  public final AppComponent component;

  public AddToCartObserver(AppComponent component, AppModuleHolder holder) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object object) {
    // The cast throws ClassCastException for any other type, and requireNonNull rejects null. The
    // fragment itself is not kept, because it reaches the returned injector later through inject.
    Objects.requireNonNull((AddressListFragment) object);
    return new AddressListFragmentSubcomponentImpl(component, new AddressListFragmentModule());
  }
}
