/*
 * Assembles CategoriesRespository from five dependencies, each kept behind its own provider so
 * that nothing is resolved when the factory is built. create and the constructor only store the
 * providers. get resolves all five and hands the values to newInstance, which runs the repository
 * constructor. newInstance can also be called directly when all five objects are already at hand.
 */
package com.solvelia.ui.categories;

import app.database.HomeDataStore;
import dagger.internal.Factory;
import dagger.internal.Provider;
import core.mobile.common.rx.SchedulingStrategyFactory;

/**
 * This builds CategoriesRespository through its constructor, with a SchedulingStrategyFactory.
 * The CategoriesModule path takes no scheduling factory at all.
 */
public final class CategoriesRespository_Factory implements Factory<CategoriesRespository> {
  private final Provider<CategoriesAPIFetcher> categoriesAPIFetcherProvider;

  private final Provider<CategoriesViewStateConvertorwithoutDB> categoriesViewStateConvertorwithoutDBProvider;

  /**
   * In newInstance the value from this provider is passed as the third constructor argument, under
   * the name categoriesDBHelper.
   */
  private final Provider<HomeDataStore> dbHelperProvider;

  private final Provider<SubCategoriesViewStateConvertor> subcategoriesViewStateConvertorProvider;

  /**
   * This is the only provider here that CategoriesModule_ProvidesCategoryRespositryFactory has no
   * counterpart for.
   */
  private final Provider<SchedulingStrategyFactory> schedulingStrategyFactoryProvider;

  public CategoriesRespository_Factory(
      Provider<CategoriesAPIFetcher> categoriesAPIFetcherProvider,
      Provider<CategoriesViewStateConvertorwithoutDB> categoriesViewStateConvertorwithoutDBProvider,
      Provider<HomeDataStore> dbHelperProvider,
      Provider<SubCategoriesViewStateConvertor> subcategoriesViewStateConvertorProvider,
      Provider<SchedulingStrategyFactory> schedulingStrategyFactoryProvider) {
    this.categoriesAPIFetcherProvider = categoriesAPIFetcherProvider;
    this.categoriesViewStateConvertorwithoutDBProvider = categoriesViewStateConvertorwithoutDBProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.subcategoriesViewStateConvertorProvider = subcategoriesViewStateConvertorProvider;
    this.schedulingStrategyFactoryProvider = schedulingStrategyFactoryProvider;
  }

  public static CategoriesRespository_Factory create(
      Provider<CategoriesAPIFetcher> categoriesAPIFetcherProvider,
      Provider<CategoriesViewStateConvertorwithoutDB> categoriesViewStateConvertorwithoutDBProvider,
      Provider<HomeDataStore> dbHelperProvider,
      Provider<SubCategoriesViewStateConvertor> subcategoriesViewStateConvertorProvider,
      Provider<SchedulingStrategyFactory> schedulingStrategyFactoryProvider) {
    return new CategoriesRespository_Factory(categoriesAPIFetcherProvider, categoriesViewStateConvertorwithoutDBProvider, dbHelperProvider, subcategoriesViewStateConvertorProvider, schedulingStrategyFactoryProvider);
  }

  /**
   * The parameter order mirrors the CategoriesRespository constructor: fetcher, category
   * convertor, data store, subcategory convertor, scheduling factory. All five types differ, so
   * misordering them here or at the call site is a compile error rather than a silent swap.
   */
  public static CategoriesRespository newInstance(CategoriesAPIFetcher categoriesRemote,
      CategoriesViewStateConvertorwithoutDB categoryStateConvertorwithoutDB,
      HomeDataStore categoriesDBHelper,
      SubCategoriesViewStateConvertor subcategoriesViewStateConvertor,
      SchedulingStrategyFactory schedulingStrategyFactory) {
    return new CategoriesRespository(categoriesRemote, categoryStateConvertorwithoutDB, categoriesDBHelper, subcategoriesViewStateConvertor, schedulingStrategyFactory);
  }

  @Override
  public CategoriesRespository get() {
    // Java evaluates the arguments left to right, so the providers are resolved in field order. A
    // provider that throws stops the build before any later provider is touched and before the
    // constructor runs.
    return newInstance(categoriesAPIFetcherProvider.get(), categoriesViewStateConvertorwithoutDBProvider.get(), dbHelperProvider.get(), subcategoriesViewStateConvertorProvider.get(), schedulingStrategyFactoryProvider.get());
  }
}
