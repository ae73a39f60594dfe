package com.solvelia.ui.customeraddress.geocodeerror.bottomsheet;

import dagger.android.AndroidInjector;

/**
 * Module which binds sub component to the parent component
 */
public abstract class GeoCodeErrorInjectorModule_GeoCodeErrorBottomSheetFragment {
  /**
   * The private constructor means this module is never instantiated; only its abstract binding
   * declaration is used.
   */
  private GeoCodeErrorInjectorModule_GeoCodeErrorBottomSheetFragment() {}

  /**
   * Factory extends b_2.a_2 for the fragment, so any Factory fits this wildcard return type.
   */
  abstract AndroidInjector.a_2<?> bindAndroidInjectorFactory(GeoCodeErrorBottomSheetFragmentSubcomponent.Factory builder);

  /**
   * GeoCodeErrorBottomSheetFragment subcomponent
   */
  public interface GeoCodeErrorBottomSheetFragmentSubcomponent extends AndroidInjector<GeoCodeErrorBottomSheetFragment> {
    /**
     * Factory used to create the subcomponent
     */
    interface Factory extends AndroidInjector.a_2<GeoCodeErrorBottomSheetFragment> {}
  }
}
