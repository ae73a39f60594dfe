/*
 * Declares a subcomponent type whose nested Factory produces an AndroidInjector for a given
 * instance, and an abstract method that binds that Factory as a general AndroidInjector.Factory.
 */
package com.solvelia.ui.myaccount.mycards.di;

import dagger.android.AndroidInjector;

public abstract class MyCardsFragProvider_BindingDeleteCardBottomSheet {
    /**
     * The private constructor keeps this class from being instantiated or extended from outside.
     */
    private MyCardsFragProvider_BindingDeleteCardBottomSheet() {
    }

    public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(
            MyCardsCustomBottomSheetSubcomponent.Factory builder);

    public interface MyCardsCustomBottomSheetSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        /**
         * bottom sheet subcomponent factory
         */
        interface Factory extends dagger.android.AndroidInjector.Factory {
            /**
             * Takes Object because the AndroidInjector types are used raw here, so no narrower
             * instance type is enforced.
             */
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
