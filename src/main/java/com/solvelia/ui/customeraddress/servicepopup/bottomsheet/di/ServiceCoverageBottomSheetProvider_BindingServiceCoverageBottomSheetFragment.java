/*
 * Declares a subcomponent whose Factory turns an instance into an AndroidInjector. An abstract
 * method exposes that factory as a raw AndroidInjector.Factory binding.
 */
package com.solvelia.ui.customeraddress.servicepopup.bottomsheet.di;

import dagger.android.AndroidInjector;

public abstract class ServiceCoverageBottomSheetProvider_BindingServiceCoverageBottomSheetFragment {
  /**
   * The private constructor keeps outside classes from creating this holder.
   */
  private ServiceCoverageBottomSheetProvider_BindingServiceCoverageBottomSheetFragment() {
  }

  public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(
      ServiceCoverageBottomSheetSubcomponent.Factory builder);

  public interface ServiceCoverageBottomSheetSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends dagger.android.AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
