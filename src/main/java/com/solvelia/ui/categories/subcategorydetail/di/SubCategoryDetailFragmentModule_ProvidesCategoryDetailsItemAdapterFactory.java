/*
 * Produces a CategoryDetailItemsAdapter by calling the stored module's no-argument
 * providesCategoryDetailsItemAdapter. get() and the static helper share that path, and the helper
 * rejects null. With no providers to resolve, the adapter depends only on the module.
 */
package com.solvelia.ui.categories.subcategorydetail.di;

import dagger.internal.Factory;

import com.solvelia.ui.categories.subcategorydetail.adapter.CategoryDetailItemsAdapter;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubCategoryDetailFragmentModule_ProvidesCategoryDetailsItemAdapterFactory implements Factory<CategoryDetailItemsAdapter> {
  private final SubCategoryDetailFragmentModule module;

  public SubCategoryDetailFragmentModule_ProvidesCategoryDetailsItemAdapterFactory(
      SubCategoryDetailFragmentModule module) {
    this.module = module;
  }

  @Override
  public CategoryDetailItemsAdapter get() {
    // Not cached: every get() asks the module again, so repeated calls yield distinct adapters if
    // the module builds new ones.
    return providesCategoryDetailsItemAdapter(module);
  }

  public static SubCategoryDetailFragmentModule_ProvidesCategoryDetailsItemAdapterFactory create(
      SubCategoryDetailFragmentModule module) {
    return new SubCategoryDetailFragmentModule_ProvidesCategoryDetailsItemAdapterFactory(module);
  }

  public static CategoryDetailItemsAdapter providesCategoryDetailsItemAdapter(
      SubCategoryDetailFragmentModule instance) {
    CategoryDetailItemsAdapter adapter = instance.providesCategoryDetailsItemAdapter();
    Preconditions.checkNotNull(adapter);
    return adapter;
  }
}
