/*
 * Declares a fragment-scoped Dagger Android subcomponent and its factory, which builds an
 * AndroidInjector. The abstract method binds that factory as an AndroidInjector.Factory. The
 * private constructor leaves the class as a holder of declarations only.
 */
package com.welderel.checkout.payment.daggerModule;

import com.belnefen.zone.di.scope.FragmentScoped;

import dagger.android.AndroidInjector;

public abstract class PaymentFragmentModule_BindPuntosIncompatibleCartLinesBottomSheet {
   private PaymentFragmentModule_BindPuntosIncompatibleCartLinesBottomSheet() {
   }

   /**
    * Exposes the subcomponent's Factory under the wildcard AndroidInjector.Factory type. Since
    * inject and create are declared for Object, the types do not narrow which instance they
    * receive.
    */
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentFragmentModule_BindPuntosIncompatibleCartLinesBottomSheet.PuntosIncompatibleCartLinesBottomsheetSubcomponent.Factory factory);

   @FragmentScoped
   public interface PuntosIncompatibleCartLinesBottomsheetSubcomponent extends AndroidInjector {
      @Override
      void inject(Object instance);

      public interface Factory extends AndroidInjector.Factory {
         @Override
         AndroidInjector create(Object instance);
      }
   }
}
