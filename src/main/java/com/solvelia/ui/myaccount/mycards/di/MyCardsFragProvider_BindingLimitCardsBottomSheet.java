/*
 * Declares a FragmentScoped subcomponent type whose nested Factory creates an AndroidInjector for
 * an instance, and an abstract method that binds that Factory as a general
 * AndroidInjector.Factory.
 */
package com.solvelia.ui.myaccount.mycards.di;

import dagger.android.AndroidInjector;

import com.belnefen.zone.di.scope.FragmentScoped;

public abstract class MyCardsFragProvider_BindingLimitCardsBottomSheet {
    /**
     * The private constructor prevents instantiating or extending this class from outside.
     */
    private MyCardsFragProvider_BindingLimitCardsBottomSheet() {
    }

    public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(LimitCardsBottomSheetSubcomponent.Factory builder);

    /**
     * Carries the FragmentScoped annotation, which the same-named subcomponent in
     * LimitCardsBottomSheetProvider_BindingLimitCardsBottomSheet lacks.
     */
    @FragmentScoped
    public interface LimitCardsBottomSheetSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends dagger.android.AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
