/*
 * Declares the injector for PayAtAgencyIncompatibleCartBottomsheetSubcomponent. A nested Factory
 * creates an AndroidInjector for one object, and bindAndroidInjectorFactory exposes that Factory
 * under the general AndroidInjector.Factory type.
 */
package com.welderel.checkout.payment.daggerModule;

import dagger.android.AndroidInjector;

import com.belnefen.zone.di.scope.FragmentScoped;

/**
 * This module is used to generate PayAtAgencyIncompatibleCartBottomsheetSubcomponent
 */
public abstract class PaymentFragmentModule_BindPayAtAgencyIncompatibleCartBottomSheet {
  private PaymentFragmentModule_BindPayAtAgencyIncompatibleCartBottomSheet() {
  }

  public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(
      PayAtAgencyIncompatibleCartBottomsheetSubcomponent.Factory builder);

  @FragmentScoped
  public interface PayAtAgencyIncompatibleCartBottomsheetSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends dagger.android.AndroidInjector.Factory {
      /**
       * Receives the object to be injected and returns an injector bound to that single object.
       */
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
