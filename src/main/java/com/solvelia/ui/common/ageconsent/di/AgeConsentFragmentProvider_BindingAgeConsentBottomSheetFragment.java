package com.solvelia.ui.common.ageconsent.di;

import Ml.a_2;
import Ml.b;

/**
 * Holds only a declaration. The private constructor and the abstract method mean this class is
 * never instantiated.
 */
public abstract class AgeConsentFragmentProvider_BindingAgeConsentBottomSheetFragment {
  private AgeConsentFragmentProvider_BindingAgeConsentBottomSheetFragment() {}

  public abstract a_2 bindAndroidInjectorFactory(
      AgeConsentBottomSheetFragmentSubcomponent.Factory builder);

  public interface AgeConsentBottomSheetFragmentSubcomponent extends b {

    @Override
    void inject(Object instance);

    /**
     * Builds the subcomponent for the one fragment instance passed to create.
     */
    public interface Factory extends a_2 {

      @Override
      b create(Object instance);
    }
  }
}
