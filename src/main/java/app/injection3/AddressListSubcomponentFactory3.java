/*
 * Creates the address-list subcomponent for a fragment, pairing the application component with a
 * new AddressListFragmentModule on every call.
 */
package app.injection3;

import com.solvelia.ui.customeraddress.addresslisting.AddressListFragment;
import com.solvelia.ui.customeraddress.addresslisting.di.AddressListFragmentModule;
import com.solvelia.ui.customeraddress.addresslisting.di.AddressListFragmentProvider_BindingAddressListFragment;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;

public final class AddressListSubcomponentFactory3 implements
    AddressListFragmentProvider_BindingAddressListFragment.AddressListFragmentSubcomponent.Factory {
  public final AppComponent component;

  public AddressListSubcomponentFactory3(AppComponent component,
      ActivityInjectorComponent bindingsHolder) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object arg0) {
    // Null raises NullPointerException and a wrong type raises ClassCastException. The fragment
    // itself is not kept, since the returned subcomponent receives it later through inject.
    Preconditions.checkNotNull((AddressListFragment) arg0);
    return new AddressListSubcomponent2(component, new AddressListFragmentModule());
  }
}
