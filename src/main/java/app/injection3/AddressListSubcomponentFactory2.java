/*
 * Builds the address list fragment's injector: create checks that the fragment is non-null, then
 * returns an AddressListSubcomponentImpl that holds the shared AppComponent and a fresh
 * AddressListFragmentModule, so each injector gets its own module.
 */
package app.injection3;

import com.solvelia.ui.customeraddress.addresslisting.di.AddressListFragmentModule;
import com.solvelia.ui.customeraddress.addresslisting.di.AddressListFragmentProvider_BindingAddressListFragment;

import dagger.internal.Preconditions;

import dagger.android.AndroidInjector;

public final class AddressListSubcomponentFactory2 implements AddressListFragmentProvider_BindingAddressListFragment.AddressListFragmentSubcomponent.Factory {
  public final AppComponent appComponent;

  public AddressListSubcomponentFactory2(AppComponent appComponent,
      ActivityInjector moduleHolder) {
    this.appComponent = appComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // A null fragment throws NullPointerException here, before anything is built.
    Preconditions.checkNotNull(instance);
    return new AddressListSubcomponentImpl(appComponent, new AddressListFragmentModule());
  }
}
