/*
 * Declares the Dagger Android binding for AgeConsentBottomSheetFragment. An abstract method maps
 * the subcomponent's Factory to AndroidInjector.Factory, and the nested subcomponent's inject and
 * create methods accept any Object.
 */
package com.solvelia.ui.common.ageconsent.di;

import dagger.android.AndroidInjector;

public abstract class AgeConsentFragmentProvider_BindingAgeConsentBottomSheetFragment {
  private AgeConsentFragmentProvider_BindingAgeConsentBottomSheetFragment() {}

  public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(
      AgeConsentBottomSheetFragmentSubcomponent.Factory builder);

  public interface AgeConsentBottomSheetFragmentSubcomponent extends AndroidInjector {

    @Override
    void inject(Object instance);

    public interface Factory extends dagger.android.AndroidInjector.Factory {

      @Override
      AndroidInjector create(Object instance);
    }
  }
}
