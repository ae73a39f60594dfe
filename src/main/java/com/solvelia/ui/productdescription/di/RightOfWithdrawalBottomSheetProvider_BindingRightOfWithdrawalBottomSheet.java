/*
 * Declares, for dagger.android, the fragment-scoped subcomponent and injector factory binding that
 * inject the right-of-withdrawal bottom sheet. The class is abstract with a private constructor,
 * so it cannot be instantiated.
 */
package com.solvelia.ui.productdescription.di;

import com.belnefen.zone.di.scope.FragmentScoped;

import dagger.android.AndroidInjector;

public abstract class RightOfWithdrawalBottomSheetProvider_BindingRightOfWithdrawalBottomSheet {

    @FragmentScoped
    public interface RightOfWithdrawalBottomSheetSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        public interface Factory extends dagger.android.AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }

    private RightOfWithdrawalBottomSheetProvider_BindingRightOfWithdrawalBottomSheet() {
    }

    public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(RightOfWithdrawalBottomSheetSubcomponent.Factory factory);
}
