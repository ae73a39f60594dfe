package com.solvelia.ui.myaccount.mycards.di;

import app.di3.AndroidInjector;
import app.di3.AndroidInjectorFactory;

public abstract class MyCardsFragProvider_BindingDeleteCardBottomSheet {
    private MyCardsFragProvider_BindingDeleteCardBottomSheet() {
    }

    /**
     * The binding name mentions the delete-card sheet, while the factory it takes belongs to
     * MyCardsCustomBottomSheetSubcomponent.
     */
    public abstract AndroidInjectorFactory bindAndroidInjectorFactory(
            MyCardsCustomBottomSheetSubcomponent.Factory builder);

    public interface MyCardsCustomBottomSheetSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        /**
         * bottom sheet subcomponent factory
         */
        interface Factory extends AndroidInjectorFactory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
