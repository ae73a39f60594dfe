/*
 * Supplies CategoriesViewStateConvertorwithoutDB by calling
 * CategoriesModule.providesCategoryStateConvertorWithoutDB. That method takes no arguments, so the
 * factory holds only the module and no providers.
 */
package com.solvelia.ui.categories.di;

import dagger.internal.Factory;

import com.solvelia.ui.categories.CategoriesViewStateConvertorwithoutDB;

import dagger.internal.Preconditions;

public final class CategoriesModule_ProvidesCategoryStateConvertorWithoutDBFactory implements Factory<CategoriesViewStateConvertorwithoutDB> {
  private final CategoriesModule module;

  public CategoriesModule_ProvidesCategoryStateConvertorWithoutDBFactory(CategoriesModule module) {
    this.module = module;
  }

  public static CategoriesModule_ProvidesCategoryStateConvertorWithoutDBFactory create(CategoriesModule module) {
    return new CategoriesModule_ProvidesCategoryStateConvertorWithoutDBFactory(module);
  }

  public static CategoriesViewStateConvertorwithoutDB providesCategoryStateConvertorWithoutDB(
      CategoriesModule instance) {
    CategoriesViewStateConvertorwithoutDB convertor = instance.providesCategoryStateConvertorWithoutDB();
    // A null from the module method stops resolution with a NullPointerException. Each get call
    // asks the module again, so reuse of one convertor can only come from the module method itself
    // or from an enclosing scope.
    Preconditions.checkNotNull(convertor);
    return convertor;
  }

  @Override
  public CategoriesViewStateConvertorwithoutDB get() {
    return providesCategoryStateConvertorWithoutDB(module);
  }
}
