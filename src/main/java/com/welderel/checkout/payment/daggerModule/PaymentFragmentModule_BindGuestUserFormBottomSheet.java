/*
 * Declares the injector for GuestUserFormBottomSheetSubcomponent. A nested Factory builds an
 * AndroidInjector for one object, and bindAndroidInjectorFactory exposes that Factory as the
 * general AndroidInjector.Factory type.
 */
package com.welderel.checkout.payment.daggerModule;

import dagger.android.AndroidInjector;

import com.belnefen.zone.di.scope.FragmentScoped;

/**
 * This module is used to generate GuestUserFormBottomSheetSubcomponent
 */
public abstract class PaymentFragmentModule_BindGuestUserFormBottomSheet {
  private PaymentFragmentModule_BindGuestUserFormBottomSheet() {
  }

  public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(
      GuestUserFormBottomSheetSubcomponent.Factory builder);

  @FragmentScoped
  public interface GuestUserFormBottomSheetSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends dagger.android.AndroidInjector.Factory {
      /**
       * Receives the instance that will later be injected and returns the injector created for it.
       */
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
