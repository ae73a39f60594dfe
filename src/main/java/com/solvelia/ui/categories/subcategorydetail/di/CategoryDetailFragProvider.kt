/*
 * Generates a Dagger Android subcomponent that injects SubCategoryDetailFragment using the
 * bindings from SubCategoryDetailFragmentModule.
 */
package com.solvelia.ui.categories.subcategorydetail.di

import com.solvelia.ui.categories.subcategorydetail.SubCategoryDetailFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CategoryDetailFragProvider {

    @ContributesAndroidInjector(modules = [SubCategoryDetailFragmentModule::class])
    abstract fun bindingSubCategoryFragment(): SubCategoryDetailFragment

}
