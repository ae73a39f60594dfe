/*
 * Fills six injectable fields of a SubCategoryDetailFragment from providers stored at
 * construction: a view model factory, two view models, an item adapter, a second view model
 * factory and a preference helper. injectMembers calls get on each provider and writes the value
 * into the fragment, using static helpers for five fields and a direct assignment for
 * viewModelFactory. The static helpers let a caller set a single field without building this
 * injector. Providers are read at every injectMembers call, not at construction.
 */
package com.solvelia.ui.categories.subcategorydetail;

import dagger.MembersInjector;

import dagger.internal.Provider;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.categories.CategoriesViewModel;
import com.solvelia.ui.categories.subcategorydetail.adapter.CategoryDetailItemsAdapter;

public final class SubCategoryDetailFragment_MembersInjector implements MembersInjector<SubCategoryDetailFragment> {
  /**
   * Shares its type with viewModelProviderFactoryProvider; the two are told apart only by their
   * position in the constructor and in create, so their arguments must not be reordered.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CategoryDetailFragViewModel> categoryDetailFragViewModelProvider;

  private final Provider<CategoriesViewModel> categoriesViewModelProvider;

  private final Provider<CategoryDetailItemsAdapter> categoryDetailItemsAdapterProvider;

  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  private final Provider<IPrefrenceHelper> iPrefrenceHelperProvider;

  public SubCategoryDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CategoryDetailFragViewModel> categoryDetailFragViewModelProvider,
      Provider<CategoriesViewModel> categoriesViewModelProvider,
      Provider<CategoryDetailItemsAdapter> categoryDetailItemsAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.categoryDetailFragViewModelProvider = categoryDetailFragViewModelProvider;
    this.categoriesViewModelProvider = categoriesViewModelProvider;
    this.categoryDetailItemsAdapterProvider = categoryDetailItemsAdapterProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
  }

  /**
   * Same argument order as the constructor, with the two Factory providers in the first and fifth
   * positions.
   */
  public static MembersInjector<SubCategoryDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CategoryDetailFragViewModel> categoryDetailFragViewModelProvider,
      Provider<CategoriesViewModel> categoriesViewModelProvider,
      Provider<CategoryDetailItemsAdapter> categoryDetailItemsAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider) {
    return new SubCategoryDetailFragment_MembersInjector(viewModelFactoryProvider, categoryDetailFragViewModelProvider, categoriesViewModelProvider, categoryDetailItemsAdapterProvider, viewModelProviderFactoryProvider, iPrefrenceHelperProvider);
  }

  @Override
  public void injectMembers(SubCategoryDetailFragment instance) {
    // Assignment order follows the provider fields; no write reads another field, so reordering
    // would change only the order in which the providers are called.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    injectCategoryDetailFragViewModel(instance, categoryDetailFragViewModelProvider.get());
    injectCategoriesViewModel(instance, categoriesViewModelProvider.get());
    injectCategoryDetailItemsAdapter(instance, categoryDetailItemsAdapterProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectIPrefrenceHelper(instance, iPrefrenceHelperProvider.get());
  }

  public static void injectCategoryDetailFragViewModel(SubCategoryDetailFragment instance,
      CategoryDetailFragViewModel categoryDetailFragViewModel) {
    instance.categoryDetailFragViewModel = categoryDetailFragViewModel;
  }

  public static void injectCategoriesViewModel(SubCategoryDetailFragment instance,
      CategoriesViewModel categoriesViewModel) {
    instance.categoriesViewModel = categoriesViewModel;
  }

  public static void injectCategoryDetailItemsAdapter(SubCategoryDetailFragment instance,
      CategoryDetailItemsAdapter categoryDetailItemsAdapter) {
    // Stores the adapter as given, without a null check; the fragment field cannot be private for
    // this write to compile.
    instance.categoryDetailItemsAdapter = categoryDetailItemsAdapter;
  }

  public static void injectViewModelProviderFactory(SubCategoryDetailFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectIPrefrenceHelper(SubCategoryDetailFragment instance,
      IPrefrenceHelper iPrefrenceHelper) {
    instance.iPrefrenceHelper = iPrefrenceHelper;
  }
}
