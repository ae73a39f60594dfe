package com.solvelia.ui.productdescription.di;

import com.belnefen.zone.di.scope.FragmentScoped;

import app.di3.AndroidInjector;
import app.di3.AndroidInjectorFactory;

/**
 * Holds the injector binding for RightOfWithdrawalBottomSheet. The private constructor prevents
 * instances.
 */
public abstract class RightOfWithdrawalBottomSheetProvider_BindingRightOfWithdrawalBottomSheet {

    /**
     * FragmentScoped subcomponent whose Factory is what bindAndroidInjectorFactory exposes.
     */
    @FragmentScoped
    public interface RightOfWithdrawalBottomSheetSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        public interface Factory extends AndroidInjectorFactory {
            @Override
            AndroidInjector create(Object instance);
        }
    }

    private RightOfWithdrawalBottomSheetProvider_BindingRightOfWithdrawalBottomSheet() {
    }

    public abstract AndroidInjectorFactory bindAndroidInjectorFactory(RightOfWithdrawalBottomSheetSubcomponent.Factory factory);
}
