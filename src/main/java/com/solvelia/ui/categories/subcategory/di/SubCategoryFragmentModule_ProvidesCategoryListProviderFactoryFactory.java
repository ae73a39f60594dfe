/*
 * Builds a ViewModelProvider.Factory from a CategoryListFragViewModel: get resolves the view model
 * from its provider and hands it to the module's providesCategoryListProviderFactory. No instance
 * is cached here, so each get call resolves the view model and calls the module again.
 */
package com.solvelia.ui.categories.subcategory.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.ui.categories.subcategory.CategoryListFragViewModel;

import dagger.internal.Preconditions;

public final class SubCategoryFragmentModule_ProvidesCategoryListProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final SubCategoryFragmentModule module;

  private final Provider<CategoryListFragViewModel> categoryListFragViewModelProvider;

  public SubCategoryFragmentModule_ProvidesCategoryListProviderFactoryFactory(
      SubCategoryFragmentModule module,
      Provider<CategoryListFragViewModel> categoryListFragViewModelProvider) {
    this.module = module;
    this.categoryListFragViewModelProvider = categoryListFragViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is obtained before the module is called, so a failure in its provider
    // surfaces here rather than inside the module.
    return providesCategoryListProviderFactory(module, categoryListFragViewModelProvider.get());
  }

  public static SubCategoryFragmentModule_ProvidesCategoryListProviderFactoryFactory create(
      SubCategoryFragmentModule module,
      Provider<CategoryListFragViewModel> categoryListFragViewModelProvider) {
    return new SubCategoryFragmentModule_ProvidesCategoryListProviderFactoryFactory(module, categoryListFragViewModelProvider);
  }

  /**
   * A null factory from the module is rejected with a NullPointerException through checkNotNull.
   */
  public static ViewModelProvider.Factory providesCategoryListProviderFactory(
      SubCategoryFragmentModule module, CategoryListFragViewModel categoryListFragViewModel) {
    ViewModelProvider.Factory factory = module.providesCategoryListProviderFactory(categoryListFragViewModel);
    Preconditions.checkNotNull(factory);
    return factory;
  }
}
