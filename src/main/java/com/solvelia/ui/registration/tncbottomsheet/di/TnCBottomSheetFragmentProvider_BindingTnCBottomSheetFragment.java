/*
 * Declares a fragment-scoped Dagger Android subcomponent whose nested Factory builds an
 * AndroidInjector from an instance, plus an abstract method that exposes that Factory as the
 * general AndroidInjector.Factory.
 */
package com.solvelia.ui.registration.tncbottomsheet.di;

import dagger.android.AndroidInjector;

import com.belnefen.zone.di.scope.FragmentScoped;

public abstract class TnCBottomSheetFragmentProvider_BindingTnCBottomSheetFragment {
    /**
     * The class only holds declarations, and this private constructor keeps it from being
     * instantiated.
     */
    private TnCBottomSheetFragmentProvider_BindingTnCBottomSheetFragment() {
    }

    public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(TnCBottomSheetFragmentProvider_BindingTnCBottomSheetFragment.TnCBottomSheetFragmentSubcomponent.Factory builder);

    @FragmentScoped
    public interface TnCBottomSheetFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends dagger.android.AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
