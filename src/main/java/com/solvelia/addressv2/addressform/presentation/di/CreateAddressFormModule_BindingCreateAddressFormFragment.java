/*
 * Declares a fragment-scoped subcomponent that extends AndroidInjector, together with the abstract
 * method that binds its Factory as an AndroidInjector.Factory.
 */
package com.solvelia.addressv2.addressform.presentation.di;


import dagger.android.AndroidInjector;

import com.belnefen.zone.di.scope.FragmentScoped;

public abstract class CreateAddressFormModule_BindingCreateAddressFormFragment {
  /**
   * The private constructor together with the abstract class means this type cannot be
   * instantiated from outside and serves only as a declaration.
   */
  private CreateAddressFormModule_BindingCreateAddressFormFragment() {
  }

  public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(
      CreateAddressFormFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface CreateAddressFormFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends dagger.android.AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
