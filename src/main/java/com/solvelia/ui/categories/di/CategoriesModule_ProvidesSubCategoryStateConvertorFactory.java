/*
 * Supplies SubCategoriesViewStateConvertor by calling the argument-free
 * CategoriesModule.providesSubCategoryStateConvertor, so the stored module is the factory's only
 * state.
 */
package com.solvelia.ui.categories.di;

import dagger.internal.Factory;

import com.solvelia.ui.categories.SubCategoriesViewStateConvertor;

import dagger.internal.Preconditions;

public final class CategoriesModule_ProvidesSubCategoryStateConvertorFactory implements Factory<SubCategoriesViewStateConvertor> {
  private final CategoriesModule module;

  public CategoriesModule_ProvidesSubCategoryStateConvertorFactory(CategoriesModule module) {
    this.module = module;
  }

  public static CategoriesModule_ProvidesSubCategoryStateConvertorFactory create(
      CategoriesModule module) {
    return new CategoriesModule_ProvidesSubCategoryStateConvertorFactory(module);
  }

  public static SubCategoriesViewStateConvertor providesSubCategoryStateConvertor(
      CategoriesModule instance) {
    SubCategoriesViewStateConvertor convertor = instance.providesSubCategoryStateConvertor();
    // If the module returns null, resolution fails here with a NullPointerException.
    Preconditions.checkNotNull(convertor);
    return convertor;
  }

  @Override
  public SubCategoriesViewStateConvertor get() {
    // Each call delegates to the module afresh, and nothing is cached in this factory.
    return providesSubCategoryStateConvertor(module);
  }
}
