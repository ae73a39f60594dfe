package com.solvelia.ui.myaccount.mycards.di;

import app.di3.AndroidInjector;
import app.di3.AndroidInjectorFactory;

/**
 * An abstract class with a private constructor can never be instantiated or subclassed from
 * outside, so it only carries the binding declarations.
 */
public abstract class LimitCardsBottomSheetProvider_BindingLimitCardsBottomSheet {
    private LimitCardsBottomSheetProvider_BindingLimitCardsBottomSheet() {
    }

    public abstract AndroidInjectorFactory bindAndroidInjectorFactory(LimitCardsBottomSheetSubcomponent.Factory builder);

    public interface LimitCardsBottomSheetSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjectorFactory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
