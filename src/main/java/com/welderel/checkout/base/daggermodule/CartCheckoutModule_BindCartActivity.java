/*
 * Declares an ActivityScoped CartActivitySubcomponent whose Factory turns an instance into an
 * AndroidInjector. An abstract method binds that Factory as the AndroidInjector.Factory used by
 * Dagger's Android injection. The private constructor keeps the class from being instantiated.
 */
package com.welderel.checkout.base.daggermodule;

import dagger.android.AndroidInjector;

import com.belnefen.zone.di.scope.ActivityScoped;

public abstract class CartCheckoutModule_BindCartActivity {
    private CartCheckoutModule_BindCartActivity() {
    }

    public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(CartCheckoutModule_BindCartActivity.CartActivitySubcomponent.Factory factory);

    @ActivityScoped
    public interface CartActivitySubcomponent extends AndroidInjector {

        interface Factory extends dagger.android.AndroidInjector.Factory {

            @Override
            AndroidInjector create(Object instance);
        }

        @Override
        void inject(Object instance);
    }
}
