/*
 * Declares the injector for DocumentValidationBottomSheetSubcomponent. Its Factory creates an
 * AndroidInjector for a given object, and the abstract bindAndroidInjectorFactory exposes that
 * Factory under the general AndroidInjector.Factory type.
 */
package com.welderel.checkout.payment.daggerModule;

import dagger.android.AndroidInjector;

import com.belnefen.zone.di.scope.FragmentScoped;

/**
 * This module is used to generate DocumentValidationBottomSheetSubcomponent
 */
public abstract class PaymentFragmentModule_BindDocumentValidationBottomSheet {
  /**
   * The private constructor together with the abstract modifier keeps the class from being
   * instantiated anywhere else.
   */
  private PaymentFragmentModule_BindDocumentValidationBottomSheet() {
  }

  public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(
      DocumentValidationBottomSheetSubcomponent.Factory builder);

  @FragmentScoped
  public interface DocumentValidationBottomSheetSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends dagger.android.AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
