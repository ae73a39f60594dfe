/*
 * Produces a CategoryListFragViewModel by resolving an Application and an IPrefrenceHelper from
 * their providers and passing both to the module's providesCategoryListFragViewModel. Nothing is
 * cached in this class: every get call resolves both providers again and calls the module again.
 */
package com.solvelia.ui.categories.subcategory.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.app.Application;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.categories.subcategory.CategoryListFragViewModel;

import dagger.internal.Preconditions;

public final class SubCategoryFragmentModule_ProvidesCategoryListFragViewModelFactory implements Factory<CategoryListFragViewModel> {
  private final SubCategoryFragmentModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IPrefrenceHelper> iPrefrenceHelperProvider;

  public SubCategoryFragmentModule_ProvidesCategoryListFragViewModelFactory(
      SubCategoryFragmentModule module, Provider<Application> applicationProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
  }

  @Override
  public CategoryListFragViewModel get() {
    // Both providers are read here, at get time, in argument order, so the module never sees the
    // providers themselves, only the values they return.
    return providesCategoryListFragViewModel(module, applicationProvider.get(), iPrefrenceHelperProvider.get());
  }

  public static SubCategoryFragmentModule_ProvidesCategoryListFragViewModelFactory create(
      SubCategoryFragmentModule module, Provider<Application> applicationProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider) {
    return new SubCategoryFragmentModule_ProvidesCategoryListFragViewModelFactory(module, applicationProvider, iPrefrenceHelperProvider);
  }

  /**
   * Static form for a caller that already holds the values; a null result from the module ends in
   * a NullPointerException from checkNotNull instead of being returned.
   */
  public static CategoryListFragViewModel providesCategoryListFragViewModel(
      SubCategoryFragmentModule module, Application application, IPrefrenceHelper iPrefrenceHelper) {
    CategoryListFragViewModel model = module.providesCategoryListFragViewModel(application, iPrefrenceHelper);
    Preconditions.checkNotNull(model);
    return model;
  }
}
