/*
 * Lets Dagger generate an Android injector for SubCategoryFragment so its dependencies are
 * injected.
 */
package com.solvelia.ui.categories.subcategory

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CategoryListFragProvider {

    @ContributesAndroidInjector
    abstract fun bindingSubCategoryFragment(): SubCategoryFragment
}
