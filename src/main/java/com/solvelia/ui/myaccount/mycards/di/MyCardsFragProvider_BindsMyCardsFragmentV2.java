package com.solvelia.ui.myaccount.mycards.di;

import app.di3.AndroidInjector;
import app.di3.AndroidInjectorFactory;

public abstract class MyCardsFragProvider_BindsMyCardsFragmentV2 {
    private MyCardsFragProvider_BindsMyCardsFragmentV2() {
    }

    public abstract AndroidInjectorFactory bindAndroidInjectorFactory(MyCardsFragmentV2Subcomponent.Factory builder);

    /**
     * The raw AndroidInjector type lets inject and create accept any Object, so the compiler does
     * not check the instance type.
     */
    public interface MyCardsFragmentV2Subcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjectorFactory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
