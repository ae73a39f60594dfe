/*
 * Supplies a CategoryListAdapter by delegating to a SubCategoryFragmentModule held since
 * construction; nothing is cached here, so each get call asks the module again.
 */
package com.solvelia.ui.categories.subcategory.di;

import dagger.internal.Factory;

import com.solvelia.ui.categories.subcategory.adapter.CategoryListAdapter;

import dagger.internal.Preconditions;

public final class SubCategoryFragmentModule_ProvidesCategoryListAdapterFactory implements Factory<CategoryListAdapter> {
  private final SubCategoryFragmentModule module;

  public SubCategoryFragmentModule_ProvidesCategoryListAdapterFactory(
      SubCategoryFragmentModule module) {
    this.module = module;
  }

  @Override
  public CategoryListAdapter get() {
    return providesCategoryListAdapter(module);
  }

  public static SubCategoryFragmentModule_ProvidesCategoryListAdapterFactory create(
      SubCategoryFragmentModule module) {
    return new SubCategoryFragmentModule_ProvidesCategoryListAdapterFactory(module);
  }

  /**
   * Static so callers can obtain the adapter without a factory instance;
   * Preconditions.checkNotNull throws a NullPointerException if the module returns null, instead
   * of passing null on.
   */
  public static CategoryListAdapter providesCategoryListAdapter(SubCategoryFragmentModule module) {
    CategoryListAdapter adapter = module.providesCategoryListAdapter();
    Preconditions.checkNotNull(adapter);
    return adapter;
  }
}
