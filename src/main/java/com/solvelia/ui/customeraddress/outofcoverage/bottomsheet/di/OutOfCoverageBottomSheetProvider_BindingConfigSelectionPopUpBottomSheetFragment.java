package com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.di;

import app.di3.AndroidInjectorFactory;
import app.di3.AndroidInjector;

/**
 * Abstract with a private constructor, so it is never instantiated. It only binds the
 * out-of-coverage bottom-sheet subcomponent's Factory as an AndroidInjectorFactory.
 */
public abstract class  OutOfCoverageBottomSheetProvider_BindingConfigSelectionPopUpBottomSheetFragment {
  private  OutOfCoverageBottomSheetProvider_BindingConfigSelectionPopUpBottomSheetFragment() {}

  public abstract AndroidInjectorFactory bindAndroidInjectorFactory(
      OutOfCoverageBottomSheetSubcomponent.Factory builder);

  public interface OutOfCoverageBottomSheetSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjectorFactory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
