/*
 * Declares the Dagger Android binding for the address bottom sheet fragment: a subcomponent whose
 * Factory creates the AndroidInjector that injects the instance passed to it.
 */
package com.solvelia.ui.customeraddress.addressselection.initialflow.di;

import dagger.android.AndroidInjector;

public abstract class AddressBottomSheetFragmentProvider_BindingAddressBottomSheetFragment {
  private AddressBottomSheetFragmentProvider_BindingAddressBottomSheetFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddressBottomSheetFragmentSubcomponent.Factory builder);

  public interface AddressBottomSheetFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
