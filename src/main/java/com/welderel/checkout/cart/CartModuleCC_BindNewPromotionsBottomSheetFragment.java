package com.welderel.checkout.cart;

import com.belnefen.zone.di.scope.FragmentScoped;

import dagger.android.AndroidInjector;

/**
 * Holds the injector binding for the promotions bottom sheet. The private constructor means it is
 * never instantiated or subclassed.
 */
public abstract class CartModuleCC_BindNewPromotionsBottomSheetFragment {
  private CartModuleCC_BindNewPromotionsBottomSheetFragment() {
  }

  /**
   * Subcomponent that injects the promotions bottom sheet fragment.
   */
  @FragmentScoped
  public interface NewPromotionsBottomSheetFragmentSubcomponent extends AndroidInjector<Object> {
    /**
     * Takes any Object, so the compiler cannot reject a wrong instance type.
     */
    @Override
    void inject(Object instance);

    interface Factory extends dagger.android.AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }

  /**
   * Binds the factory that is used to create the subcomponent.
   */
  public abstract dagger.android.AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewPromotionsBottomSheetFragmentSubcomponent.Factory builder);
}
