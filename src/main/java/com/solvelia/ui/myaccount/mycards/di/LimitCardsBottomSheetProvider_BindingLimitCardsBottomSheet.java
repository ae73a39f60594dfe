/*
 * Declares a subcomponent type whose nested Factory turns an instance into an AndroidInjector for
 * it, plus an abstract method whose signature binds that nested Factory as a general
 * AndroidInjector.Factory.
 */
package com.solvelia.ui.myaccount.mycards.di;

import dagger.android.AndroidInjector;

public abstract class LimitCardsBottomSheetProvider_BindingLimitCardsBottomSheet {
    /**
     * The private constructor stops the class from being instantiated or extended outside its own
     * body.
     */
    private LimitCardsBottomSheetProvider_BindingLimitCardsBottomSheet() {
    }

    public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(LimitCardsBottomSheetSubcomponent.Factory builder);

    public interface LimitCardsBottomSheetSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends dagger.android.AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
