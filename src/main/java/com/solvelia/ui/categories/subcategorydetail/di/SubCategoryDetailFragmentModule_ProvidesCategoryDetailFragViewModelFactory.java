/*
 * Supplies CategoryDetailFragViewModel instances on demand. get() pulls an Application and an
 * IPrefrenceHelper from their providers and passes them, with the stored module, to the static
 * providesCategoryDetailFragViewModel. That helper calls the module and rejects a null result. The
 * constructor and create only store the three references, so no dependency is resolved until get()
 * runs.
 */
package com.solvelia.ui.categories.subcategorydetail.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.app.Application;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.categories.subcategorydetail.CategoryDetailFragViewModel;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubCategoryDetailFragmentModule_ProvidesCategoryDetailFragViewModelFactory implements Factory<CategoryDetailFragViewModel> {
  private final SubCategoryDetailFragmentModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IPrefrenceHelper> iPrefrenceHelperProvider;

  public SubCategoryDetailFragmentModule_ProvidesCategoryDetailFragViewModelFactory(
      SubCategoryDetailFragmentModule module, Provider<Application> applicationProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
  }

  @Override
  public CategoryDetailFragViewModel get() {
    // No result is cached here, so every call reaches the module again with freshly resolved
    // arguments.
    return providesCategoryDetailFragViewModel(module, applicationProvider.get(), iPrefrenceHelperProvider.get());
  }

  public static SubCategoryDetailFragmentModule_ProvidesCategoryDetailFragViewModelFactory create(
      SubCategoryDetailFragmentModule module, Provider<Application> applicationProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider) {
    return new SubCategoryDetailFragmentModule_ProvidesCategoryDetailFragViewModelFactory(module, applicationProvider, iPrefrenceHelperProvider);
  }

  // Usable without a factory instance when the caller already holds the module and both arguments.
  public static CategoryDetailFragViewModel providesCategoryDetailFragViewModel(
      SubCategoryDetailFragmentModule instance, Application application,
      IPrefrenceHelper iPrefrenceHelper) {
    CategoryDetailFragViewModel model = instance.providesCategoryDetailFragViewModel(application, iPrefrenceHelper);
    // A null from the module fails here with a NullPointerException instead of being injected.
    Preconditions.checkNotNull(model);
    return model;
  }
}
