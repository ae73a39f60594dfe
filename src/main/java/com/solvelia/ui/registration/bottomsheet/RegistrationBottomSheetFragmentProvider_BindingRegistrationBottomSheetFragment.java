/*
 * Declares the binding that ties the injector factory for RegistrationBottomSheetFragment to a
 * subcomponent factory, so such a fragment is injected through its own subcomponent.
 */
package com.solvelia.ui.registration.bottomsheet;

import dagger.android.AndroidInjector;

public abstract class RegistrationBottomSheetFragmentProvider_BindingRegistrationBottomSheetFragment {
  /**
   * The constructor is private because the class only carries declarations.
   */
  private RegistrationBottomSheetFragmentProvider_BindingRegistrationBottomSheetFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegistrationBottomSheetFragmentSubcomponent.Factory builder);

  public interface RegistrationBottomSheetFragmentSubcomponent extends AndroidInjector<RegistrationBottomSheetFragment> {
    public interface Factory extends AndroidInjector.Factory<RegistrationBottomSheetFragment> {}
  }
}
