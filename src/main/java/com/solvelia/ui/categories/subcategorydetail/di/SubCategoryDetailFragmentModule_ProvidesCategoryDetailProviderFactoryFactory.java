/*
 * Builds a ViewModelProvider.Factory around a CategoryDetailFragViewModel. get() obtains the view
 * model from its provider and passes it, with the stored module, to the static helper, which calls
 * the module and refuses a null factory. The view model is therefore resolved before the factory
 * exists, once per get() call.
 */
package com.solvelia.ui.categories.subcategorydetail.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.ui.categories.subcategorydetail.CategoryDetailFragViewModel;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubCategoryDetailFragmentModule_ProvidesCategoryDetailProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final SubCategoryDetailFragmentModule module;

  // Read on each get(), so the produced factory receives whatever instance this provider returns
  // at that moment.
  private final Provider<CategoryDetailFragViewModel> categoryDetailFragViewModelProvider;

  public SubCategoryDetailFragmentModule_ProvidesCategoryDetailProviderFactoryFactory(
      SubCategoryDetailFragmentModule module,
      Provider<CategoryDetailFragViewModel> categoryDetailFragViewModelProvider) {
    this.module = module;
    this.categoryDetailFragViewModelProvider = categoryDetailFragViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return providesCategoryDetailProviderFactory(module, categoryDetailFragViewModelProvider.get());
  }

  public static SubCategoryDetailFragmentModule_ProvidesCategoryDetailProviderFactoryFactory create(
      SubCategoryDetailFragmentModule module,
      Provider<CategoryDetailFragViewModel> categoryDetailFragViewModelProvider) {
    return new SubCategoryDetailFragmentModule_ProvidesCategoryDetailProviderFactoryFactory(module, categoryDetailFragViewModelProvider);
  }

  public static ViewModelProvider.Factory providesCategoryDetailProviderFactory(
      SubCategoryDetailFragmentModule instance, CategoryDetailFragViewModel categoryDetailFragViewModel) {
    ViewModelProvider.Factory factory = instance.providesCategoryDetailProviderFactory(categoryDetailFragViewModel);
    // Stops a null factory from reaching callers; Preconditions throws NullPointerException in
    // that case.
    Preconditions.checkNotNull(factory);
    return factory;
  }
}
