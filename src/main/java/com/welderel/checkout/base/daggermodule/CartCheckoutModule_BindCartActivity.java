package com.welderel.checkout.base.daggermodule;

import Ml.a_2;
import Ml.b;

import com.belnefen.zone.di.scope.ActivityScoped;

public abstract class CartCheckoutModule_BindCartActivity {
    /**
     * The private constructor keeps this class from being instantiated; only its declarations are
     * read.
     */
    private CartCheckoutModule_BindCartActivity() {
    }

    public abstract a_2 bindAndroidInjectorFactory(CartCheckoutModule_BindCartActivity.CartActivitySubcomponent.Factory factory);

    /**
     * Carries ActivityScoped, unlike the CheckoutCustomUiModule subcomponents.
     */
    @ActivityScoped
    public interface CartActivitySubcomponent extends b {

        interface Factory extends a_2 {

            @Override
            b create(Object instance);
        }

        @Override
        void inject(Object instance);
    }
}
