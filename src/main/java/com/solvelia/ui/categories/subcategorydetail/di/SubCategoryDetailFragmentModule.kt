/*
 * Supplies what SubCategoryDetailFragment depends on: an adapter, a view model built from the
 * application and the preference helper, and a ViewModelProvider.Factory that wraps that same view
 * model instance.
 */
package com.solvelia.ui.categories.subcategorydetail.di

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.categories.subcategorydetail.CategoryDetailFragViewModel
import com.solvelia.ui.categories.subcategorydetail.adapter.CategoryDetailItemsAdapter
import dagger.Module
import dagger.Provides
import app.viewmodel.ViewModelProviderFactory

@Module
class SubCategoryDetailFragmentModule {
    /**
     * Unscoped, so each injection request gets a new, empty adapter.
     */
    @Provides
    fun providesCategoryDetailsItemAdapter(): CategoryDetailItemsAdapter {
        return CategoryDetailItemsAdapter()
    }

    @Provides
    fun providesCategoryDetailFragViewModel(application: Application, iPrefrenceHelper: IPrefrenceHelper):
            CategoryDetailFragViewModel {
        return CategoryDetailFragViewModel(application,iPrefrenceHelper)
    }

    /**
     * Receives the view model provided just above, so the factory is tied to that one instance.
     */
    @Provides
    fun providesCategoryDetailProviderFactory(
        categoryDetailFragViewModel: CategoryDetailFragViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(categoryDetailFragViewModel)
    }
}
