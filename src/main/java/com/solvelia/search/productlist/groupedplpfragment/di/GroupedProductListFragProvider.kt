/*
 * Uses Dagger's Android injection to generate a subcomponent that can inject
 * GroupedProductListFragment.
 */
package com.solvelia.search.productlist.groupedplpfragment.di

import com.solvelia.search.productlist.groupedplpfragment.GroupedProductListFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class GroupedProductListFragProvider {
    /**
     * The generated subcomponent installs GroupedProductListFragmentModule, so the fragment's
     * adapter and view model bindings resolve only inside it.
     */
    @ContributesAndroidInjector(
        modules = [
            GroupedProductListFragmentModule::class
        ]
    )
    abstract fun bindingGroupedProductListFragment(): GroupedProductListFragment
}
