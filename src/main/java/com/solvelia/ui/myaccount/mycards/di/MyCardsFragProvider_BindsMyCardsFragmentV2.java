/*
 * Declares a subcomponent type whose nested Factory yields an AndroidInjector for an instance, and
 * an abstract method binding that Factory as a general AndroidInjector.Factory.
 */
package com.solvelia.ui.myaccount.mycards.di;

import dagger.android.AndroidInjector;

public abstract class MyCardsFragProvider_BindsMyCardsFragmentV2 {
    /**
     * Private, so the class cannot be instantiated or extended from outside.
     */
    private MyCardsFragProvider_BindsMyCardsFragmentV2() {
    }

    public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(MyCardsFragmentV2Subcomponent.Factory builder);

    public interface MyCardsFragmentV2Subcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends dagger.android.AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
