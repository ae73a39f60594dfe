/*
 * Declares the injector for AddCouponBottomSheetSubcomponent. A nested Factory builds an
 * AndroidInjector for one object, and bindAndroidInjectorFactory maps that Factory to the general
 * AndroidInjector.Factory type.
 */
package com.welderel.checkout.payment.daggerModule;

import dagger.android.AndroidInjector;

import com.belnefen.zone.di.scope.FragmentScoped;

/**
 * This module is used to generate AddCouponBottomSheetSubcomponent
 */
public abstract class PaymentFragmentModule_BindAddCouponBottomSheet {
  private PaymentFragmentModule_BindAddCouponBottomSheet() {
  }

  /**
   * Takes the subcomponent's own Factory and returns it widened to the general factory type; no
   * body is given.
   */
  public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(
      AddCouponBottomSheetSubcomponent.Factory builder);

  @FragmentScoped
  public interface AddCouponBottomSheetSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends dagger.android.AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
