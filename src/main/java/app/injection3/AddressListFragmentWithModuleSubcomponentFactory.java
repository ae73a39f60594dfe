/*
 * Creates the address list injector used under the customer address activity. create verifies an
 * AddressListFragment and returns an AddressListFragmentInjector carrying the AppComponent, the
 * CustomerAddressActivityComponent and a new AddressListFragmentModule.
 */
package app.injection3;

import dagger.android.AndroidInjector;
import com.solvelia.ui.customeraddress.addresslisting.AddressListFragment;
import com.solvelia.ui.customeraddress.addresslisting.di.AddressListFragmentModule;
import com.solvelia.ui.customeraddress.addresslisting.di.AddressListFragmentProvider_BindingAddressListFragment;

import java.util.Objects;

public final class AddressListFragmentWithModuleSubcomponentFactory implements AddressListFragmentProvider_BindingAddressListFragment.AddressListFragmentSubcomponent.Factory {
  public final AppComponent component;

  /**
   * Kept so that each injector this factory creates is given the same activity-level component.
   */
  public final CustomerAddressActivityComponent holder;

  public AddressListFragmentWithModuleSubcomponentFactory(AppComponent component,
      CustomerAddressActivityComponent holder) {
    this.component = component;
    this.holder = holder;
  }

  @Override
  public final AndroidInjector create(Object object) {
    // Null or a wrong type fails here, before any injector or module is built.
    Objects.requireNonNull((AddressListFragment) object);
    return new AddressListFragmentInjector(component, holder, new AddressListFragmentModule());
  }
}
