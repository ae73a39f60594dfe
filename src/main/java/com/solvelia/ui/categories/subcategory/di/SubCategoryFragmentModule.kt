/*
 * Plain factory methods that build the category list adapter, the list view model from an
 * application and preference helper, and a ViewModelProvider.Factory wrapping a view model. The
 * factory method takes the view model as input, so that view model has to be built first.
 */
package com.solvelia.ui.categories.subcategory.di

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelProviderFactory
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.categories.subcategory.CategoryListFragViewModel
import com.solvelia.ui.categories.subcategory.adapter.CategoryListAdapter

class SubCategoryFragmentModule {

    /**
     * Each call returns a new adapter instance.
     */
    fun providesCategoryListAdapter(): CategoryListAdapter {
        return CategoryListAdapter()
    }

    fun providesCategoryListFragViewModel(application: Application,iPrefrenceHelper: IPrefrenceHelper) : CategoryListFragViewModel {
        return CategoryListFragViewModel(application,iPrefrenceHelper)
    }

    fun providesCategoryListProviderFactory(categoryListFragViewModel: CategoryListFragViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(categoryListFragViewModel)
    }
}
