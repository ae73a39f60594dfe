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
   * Factory extends AndroidInjector.Factory for the fragment, so any Factory fits this wildcard return type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GeoCodeErrorBottomSheetFragmentSubcomponent.Factory builder);

  /**
   * GeoCodeErrorBottomSheetFragment subcomponent
   */
  public interface GeoCodeErrorBottomSheetFragmentSubcomponent extends AndroidInjector<GeoCodeErrorBottomSheetFragment> {
    /**
     * Factory used to create the subcomponent
     */
    interface Factory extends AndroidInjector.Factory<GeoCodeErrorBottomSheetFragment> {}
  }
}
