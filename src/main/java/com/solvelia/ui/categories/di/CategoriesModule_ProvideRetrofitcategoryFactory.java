/*
 * Obtains the CategoriesAPIService from CategoriesModule.provideRetrofitcategory, feeding it an
 * IPrefrenceHelper and a Gson drawn from providers. The module is held as a plain reference rather
 * than behind a provider, so every get call goes through the same module object. The static helper
 * checks the result for null before returning it.
 */
package com.solvelia.ui.categories.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.google.gson.Gson;
import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.categories.CategoriesAPIService;

import dagger.internal.Preconditions;

public final class CategoriesModule_ProvideRetrofitcategoryFactory implements Factory<CategoriesAPIService> {
  private final CategoriesModule module;

  private final Provider<IPrefrenceHelper> iPrefrenceHelperProvider;

  private final Provider<Gson> gsonProvider;

  public CategoriesModule_ProvideRetrofitcategoryFactory(CategoriesModule module,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  public static CategoriesModule_ProvideRetrofitcategoryFactory create(CategoriesModule module,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider, Provider<Gson> gsonProvider) {
    return new CategoriesModule_ProvideRetrofitcategoryFactory(module, iPrefrenceHelperProvider, gsonProvider);
  }

  /**
   * Usable without a factory instance when the module, preference helper and Gson are already in
   * hand.
   */
  public static CategoriesAPIService provideRetrofitcategory(CategoriesModule instance,
      IPrefrenceHelper prefrenceHelper, Gson gson) {
    CategoriesAPIService service = instance.provideRetrofitcategory(prefrenceHelper, gson);
    // If the module method returns null, resolution fails here with a NullPointerException instead
    // of handing a null service on to whatever depends on it.
    Preconditions.checkNotNull(service);
    return service;
  }

  @Override
  public CategoriesAPIService get() {
    return provideRetrofitcategory(module, iPrefrenceHelperProvider.get(), gsonProvider.get());
  }
}
