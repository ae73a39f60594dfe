/*
 * Binds the nested subcomponent factory as an AndroidInjector.Factory: its create(Object) builds
 * an AndroidInjector whose inject(Object) fills the given instance, and the raw types let any
 * object through.
 */
package com.solvelia.ui.categories.subcategorydetail.di;

import dagger.android.AndroidInjector;

public abstract class CategoryDetailFragProvider_BindingSubCategoryFragment {

    /**
     * Private, so this class is never instantiated directly.
     */
    private CategoryDetailFragProvider_BindingSubCategoryFragment() {}

    public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(SubCategoryDetailFragmentSubcomponent.Factory factory);

    public interface SubCategoryDetailFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends dagger.android.AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
