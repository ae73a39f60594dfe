/*
 * Declares the Dagger Android binding that exposes an address detail subcomponent's Factory as an
 * AndroidInjector.Factory, which creates the injector for the instance passed to it.
 */
package com.solvelia.ui.customeraddress.addresslisting.di;

import dagger.android.AndroidInjector;

public abstract class AddressDetailFragmentProvider_BindingAddressDetailFragment {
  private AddressDetailFragmentProvider_BindingAddressDetailFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddressDetailFragmentSubcomponent.Factory builder);

  public interface AddressDetailFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
