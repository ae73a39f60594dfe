/*
 * Declares the AndroidInjector binding for AddressListFragment: a fragment-scoped subcomponent
 * whose factory is bound as the injector factory for that fragment.
 */
package com.solvelia.ui.customeraddress.addresslisting.di;

import dagger.android.AndroidInjector;

import com.solvelia.ui.customeraddress.addresslisting.AddressListFragment;
import com.belnefen.zone.di.scope.FragmentScoped;

public abstract class AddressListFragmentProvider_BindingAddressListFragment {
  /**
   * The private constructor blocks instantiation and outside subclassing; the class exists only
   * for its declarations.
   */
  private AddressListFragmentProvider_BindingAddressListFragment() {
  }

  public abstract dagger.android.AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddressListFragmentSubcomponent.Factory builder);

  /**
   * Annotated FragmentScoped, so scoped bindings in this subcomponent are tied to one fragment's
   * injector.
   */
  @FragmentScoped
  public interface AddressListFragmentSubcomponent extends AndroidInjector {
    public interface Factory extends dagger.android.AndroidInjector.Factory {
    }
  }
}
