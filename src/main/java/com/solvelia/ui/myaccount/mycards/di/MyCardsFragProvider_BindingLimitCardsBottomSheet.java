package com.solvelia.ui.myaccount.mycards.di;

import app.di3.AndroidInjector;
import app.di3.AndroidInjectorFactory;

import com.belnefen.zone.di.scope.FragmentScoped;

public abstract class MyCardsFragProvider_BindingLimitCardsBottomSheet {
    private MyCardsFragProvider_BindingLimitCardsBottomSheet() {
    }

    public abstract AndroidInjectorFactory bindAndroidInjectorFactory(LimitCardsBottomSheetSubcomponent.Factory builder);

    @FragmentScoped
    public interface LimitCardsBottomSheetSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjectorFactory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
