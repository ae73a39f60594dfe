/*
 * Declares the injector for OcpConsentBottomSheetSubcomponent. A nested Factory yields an
 * AndroidInjector for a supplied object, and bindAndroidInjectorFactory maps that Factory to the
 * general AndroidInjector.Factory type.
 */
package com.welderel.checkout.payment.daggerModule;

import dagger.android.AndroidInjector;

import com.belnefen.zone.di.scope.FragmentScoped;

/**
 * This module is used to generate OcpConsentBottomSheetSubcomponent
 */
public abstract class PaymentFragmentModule_BindOcpConsentBottomSheet {
  private PaymentFragmentModule_BindOcpConsentBottomSheet() {
  }

  /**
   * Takes the subcomponent's own Factory and returns it as the general factory type; the class
   * supplies no body.
   */
  public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(
      OcpConsentBottomSheetSubcomponent.Factory builder);

  @FragmentScoped
  public interface OcpConsentBottomSheetSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends dagger.android.AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
