/*
 * Declares, with Dagger's Android injector types, a subcomponent and its factory for injecting an
 * instance, plus an abstract method that takes that factory and returns it as a general injector
 * factory.
 */
package com.solvelia.ui.categories.subcategory;

import dagger.android.AndroidInjector;

public abstract class CategoryListFragProvider_BindingSubCategoryFragment {

    private CategoryListFragProvider_BindingSubCategoryFragment() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SubCategoryFragmentSubcomponent.Factory builder);

    public interface SubCategoryFragmentSubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {

            @Override
            AndroidInjector create(Object instance);
        }
    }
}
