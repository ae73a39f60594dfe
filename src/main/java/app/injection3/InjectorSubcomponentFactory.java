package app.injection3;

import com.solvelia.ui.customeraddress.addresslisting.AddressListFragment;
import com.solvelia.ui.customeraddress.addresslisting.di.AddressListFragmentModule;
import com.solvelia.ui.customeraddress.addresslisting.di.AddressListFragmentProvider_BindingAddressListFragment;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;

/**
 * The address list's injector factory in the address activity's component (ActivityInjectorComponent3):
 * as AddressListSubcomponentFactory3, a new AddressListSubcomponent2 with its own module per fragment.
 */
public final class InjectorSubcomponentFactory implements
    AddressListFragmentProvider_BindingAddressListFragment.AddressListFragmentSubcomponent.Factory {
  public final AppComponent component;

  public InjectorSubcomponentFactory(AppComponent component, ActivityInjectorComponent3 bindingsHolder) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object arg0) {
    Preconditions.checkNotNull((AddressListFragment) arg0);
    return new AddressListSubcomponent2(component, new AddressListFragmentModule());
  }
}
