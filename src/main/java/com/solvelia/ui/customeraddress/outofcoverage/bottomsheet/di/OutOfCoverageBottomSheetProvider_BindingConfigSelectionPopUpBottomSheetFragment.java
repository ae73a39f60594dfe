/*
 * Declares the dagger.android binding for the bottom sheet in this package: a subcomponent whose
 * factory creates an AndroidInjector for a given instance.
 */
package com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.di;

import dagger.android.AndroidInjector;

public abstract class  OutOfCoverageBottomSheetProvider_BindingConfigSelectionPopUpBottomSheetFragment {
  /**
   * The private constructor prevents instantiation, because the class only holds the abstract
   * binding method.
   */
  private  OutOfCoverageBottomSheetProvider_BindingConfigSelectionPopUpBottomSheetFragment() {}

  public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(
      OutOfCoverageBottomSheetSubcomponent.Factory builder);

  public interface OutOfCoverageBottomSheetSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends dagger.android.AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
