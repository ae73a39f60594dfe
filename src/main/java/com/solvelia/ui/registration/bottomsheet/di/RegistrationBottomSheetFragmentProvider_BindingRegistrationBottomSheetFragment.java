/*
 * Declares a fragment-scoped injector subcomponent and binds its Factory as an
 * AndroidInjector.Factory, through which the injector for an instance is created.
 */
package com.solvelia.ui.registration.bottomsheet.di;

import dagger.android.AndroidInjector;

import com.belnefen.zone.di.scope.FragmentScoped;

public abstract class RegistrationBottomSheetFragmentProvider_BindingRegistrationBottomSheetFragment {
  /**
   * The private constructor keeps the class from being instantiated or subclassed outside itself.
   */
  private RegistrationBottomSheetFragmentProvider_BindingRegistrationBottomSheetFragment() {
  }

  public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(
      RegistrationBottomSheetFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface RegistrationBottomSheetFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends dagger.android.AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
