/*
 * Declares the injector for EditPointsRangeBottomSheetFragmentSubcomponent. A nested Factory
 * creates an AndroidInjector for one object, and bindAndroidInjectorFactory maps that Factory onto
 * the general AndroidInjector.Factory type.
 */
package com.welderel.checkout.payment.daggerModule;

import dagger.android.AndroidInjector;

import com.belnefen.zone.di.scope.FragmentScoped;

/**
 * This module is used to generate EditPointsRangeBottomSheetFragmentSubcomponent
 */
public abstract class PaymentFragmentModule_BindEditPointsRangeBottomSheetFragment {
  private PaymentFragmentModule_BindEditPointsRangeBottomSheetFragment() {
  }

  /**
   * The parameter is the subcomponent-specific Factory; the return type is the general one, so the
   * method only widens its type.
   */
  public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(
      EditPointsRangeBottomSheetFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface EditPointsRangeBottomSheetFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends dagger.android.AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
