/*
 * Builds CategoriesRespository through CategoriesModule.providesCategoryRespositry from a fetcher,
 * two view-state convertors and a HomeDataStore. Unlike CategoriesRespository_Factory, it holds no
 * scheduling-factory provider, so whatever the repository needs beyond these four comes from
 * inside the module method. get resolves the four providers in field order and passes them with
 * the stored module to the static helper. That helper null-checks the result.
 */
package com.solvelia.ui.categories.di;

import app.database.HomeDataStore;
import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.ui.categories.CategoriesAPIFetcher;
import com.solvelia.ui.categories.CategoriesRespository;
import com.solvelia.ui.categories.CategoriesViewStateConvertorwithoutDB;
import com.solvelia.ui.categories.SubCategoriesViewStateConvertor;

import dagger.internal.Preconditions;

public final class CategoriesModule_ProvidesCategoryRespositryFactory implements Factory<CategoriesRespository> {
  private final CategoriesModule module;

  private final Provider<CategoriesAPIFetcher> categoriesAPIFetcherProvider;

  private final Provider<CategoriesViewStateConvertorwithoutDB> categoriesViewStateConvertorwithoutDBProvider;

  private final Provider<SubCategoriesViewStateConvertor> subCategoriesViewStateConvertorProvider;

  /**
   * Here the data store comes last, whereas CategoriesRespository_Factory takes it third. Field
   * and parameter order in this class follows the module method, not the repository constructor.
   */
  private final Provider<HomeDataStore> dbHelperProvider;

  public CategoriesModule_ProvidesCategoryRespositryFactory(CategoriesModule module,
      Provider<CategoriesAPIFetcher> categoriesAPIFetcherProvider,
      Provider<CategoriesViewStateConvertorwithoutDB> categoriesViewStateConvertorwithoutDBProvider,
      Provider<SubCategoriesViewStateConvertor> subCategoriesViewStateConvertorProvider,
      Provider<HomeDataStore> dbHelperProvider) {
    this.module = module;
    this.categoriesAPIFetcherProvider = categoriesAPIFetcherProvider;
    this.categoriesViewStateConvertorwithoutDBProvider = categoriesViewStateConvertorwithoutDBProvider;
    this.subCategoriesViewStateConvertorProvider = subCategoriesViewStateConvertorProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  public static CategoriesModule_ProvidesCategoryRespositryFactory create(
      CategoriesModule module,
      Provider<CategoriesAPIFetcher> categoriesAPIFetcherProvider,
      Provider<CategoriesViewStateConvertorwithoutDB> categoriesViewStateConvertorwithoutDBProvider,
      Provider<SubCategoriesViewStateConvertor> subCategoriesViewStateConvertorProvider,
      Provider<HomeDataStore> dbHelperProvider) {
    return new CategoriesModule_ProvidesCategoryRespositryFactory(module, categoriesAPIFetcherProvider, categoriesViewStateConvertorwithoutDBProvider, subCategoriesViewStateConvertorProvider, dbHelperProvider);
  }

  /**
   * The static helper lets callers that already hold all four dependencies and a module get a
   * repository without building the factory.
   */
  public static CategoriesRespository providesCategoryRespositry(CategoriesModule instance,
      CategoriesAPIFetcher categoriesAPIFetcher,
      CategoriesViewStateConvertorwithoutDB categoriesViewStateConvertorwithoutDB,
      SubCategoriesViewStateConvertor subCategoriesViewStateConvertor,
      HomeDataStore homeDataStore) {
    // Arguments are passed as fetcher, category convertor, subcategory convertor, data store. That
    // matches the module method's signature, not the repository constructor's.
    CategoriesRespository respository = instance.providesCategoryRespositry(categoriesAPIFetcher, categoriesViewStateConvertorwithoutDB, subCategoriesViewStateConvertor, homeDataStore);
    // A module method that returns null fails here with a NullPointerException, before any view
    // model receives it.
    Preconditions.checkNotNull(respository);
    return respository;
  }

  @Override
  public CategoriesRespository get() {
    // The providers are resolved left to right on every call, so one that throws prevents the
    // later ones from being asked.
    return providesCategoryRespositry(module, categoriesAPIFetcherProvider.get(), categoriesViewStateConvertorwithoutDBProvider.get(), subCategoriesViewStateConvertorProvider.get(), dbHelperProvider.get());
  }
}
