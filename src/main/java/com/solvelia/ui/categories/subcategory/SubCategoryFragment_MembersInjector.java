/*
 * Fills the injectable fields of a SubCategoryFragment from five providers that are stored at
 * construction. injectMembers asks each provider for a value and writes it into the fragment, one
 * field per provider. Four of the writes go through public static helpers that other callers can
 * also use directly, while viewModelFactory is assigned inline. The providers are kept and reused,
 * so each call to injectMembers calls get on all of them again.
 */
package com.solvelia.ui.categories.subcategory;

import dagger.MembersInjector;

import dagger.internal.Provider;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.categories.CategoriesViewModel;

public final class SubCategoryFragment_MembersInjector implements MembersInjector<SubCategoryFragment> {
  /**
   * Two providers share the ViewModelProvider.Factory type: this one feeds viewModelFactory and
   * the one below feeds viewModelProviderFactory, so swapping their constructor arguments would
   * silently swap the fields.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CategoryListFragViewModel> categoryListFragViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  private final Provider<IPrefrenceHelper> iPrefrenceHelperProvider;

  private final Provider<CategoriesViewModel> categoriesViewModelProvider;

  public SubCategoryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CategoryListFragViewModel> categoryListFragViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<CategoriesViewModel> categoriesViewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.categoryListFragViewModelProvider = categoryListFragViewModelProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
    this.categoriesViewModelProvider = categoriesViewModelProvider;
  }

  /**
   * Static entry point equivalent to the constructor; the argument order must match it exactly,
   * because two parameters have the same type.
   */
  public static MembersInjector<SubCategoryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CategoryListFragViewModel> categoryListFragViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<CategoriesViewModel> categoriesViewModelProvider) {
    return new SubCategoryFragment_MembersInjector(viewModelFactoryProvider, categoryListFragViewModelProvider, viewModelProviderFactoryProvider, iPrefrenceHelperProvider, categoriesViewModelProvider);
  }

  @Override
  public void injectMembers(SubCategoryFragment instance) {
    // Each get call happens at injection time, not at construction, so providers are resolved for
    // each fragment injected; the fields are written in this fixed order, and no write reads
    // another field.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    injectCategoryListFragViewModel(instance, categoryListFragViewModelProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectIPrefrenceHelper(instance, iPrefrenceHelperProvider.get());
    injectCategoriesViewModel(instance, categoriesViewModelProvider.get());
  }

  /**
   * Writes straight to the fragment field, which therefore cannot be private; the value is not
   * checked for null.
   */
  public static void injectCategoryListFragViewModel(SubCategoryFragment instance,
      CategoryListFragViewModel categoryListFragViewModel) {
    instance.categoryListFragViewModel = categoryListFragViewModel;
  }

  public static void injectViewModelProviderFactory(SubCategoryFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectIPrefrenceHelper(SubCategoryFragment instance,
      IPrefrenceHelper iPrefrenceHelper) {
    instance.iPrefrenceHelper = iPrefrenceHelper;
  }

  public static void injectCategoriesViewModel(SubCategoryFragment instance,
      CategoriesViewModel categoriesViewModel) {
    instance.categoriesViewModel = categoriesViewModel;
  }
}
