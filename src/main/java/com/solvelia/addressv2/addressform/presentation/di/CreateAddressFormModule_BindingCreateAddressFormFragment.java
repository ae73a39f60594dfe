package com.solvelia.addressv2.addressform.presentation.di;

import Ml.a_2;
import Ml.b;

import com.belnefen.zone.di.scope.FragmentScoped;

public abstract class CreateAddressFormModule_BindingCreateAddressFormFragment {
  /**
   * The private constructor blocks instances and outside subclasses, so the class only holds
   * declarations.
   */
  private CreateAddressFormModule_BindingCreateAddressFormFragment() {
  }

  public abstract a_2 bindAndroidInjectorFactory(
      CreateAddressFormFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface CreateAddressFormFragmentSubcomponent extends b {
    @Override
    void inject(Object instance);

    interface Factory extends a_2 {
      @Override
      b create(Object instance);
    }
  }
}
