package com.solvelia.ui.registration.bottomsheet.di;

import app.di3.AndroidInjectorFactory;
import app.di3.AndroidInjector;

import com.belnefen.zone.di.scope.FragmentScoped;

/**
 * The private constructor and abstract members mean this class is never instantiated or called
 * directly.
 */
public abstract class RegistrationBottomSheetFragmentProvider_BindingRegistrationBottomSheetFragment {
  private RegistrationBottomSheetFragmentProvider_BindingRegistrationBottomSheetFragment() {
  }

  public abstract AndroidInjectorFactory bindAndroidInjectorFactory(
      RegistrationBottomSheetFragmentSubcomponent.Factory builder);

  /**
   * Instances injected through this subcomponent live in the FragmentScoped scope.
   */
  @FragmentScoped
  public interface RegistrationBottomSheetFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjectorFactory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
