/*
 * Produces CategoriesViewModel by delegating to CategoriesModule.providesCategoriesViewModel with
 * a repository, a preference helper and a ConfigRepository. Each get call resolves the three
 * providers and passes the results, together with the stored module, to the static helper. The
 * helper rejects a null result from the module.
 */
package com.solvelia.ui.categories.di;

import app.config.ConfigRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.categories.CategoriesRespository;
import com.solvelia.ui.categories.CategoriesViewModel;

import dagger.internal.Preconditions;

public final class CategoriesModule_ProvidesCategoriesViewModelFactory implements Factory<CategoriesViewModel> {
  private final CategoriesModule module;

  /**
   * In get this provider is resolved first, ahead of the preference helper and the configuration
   * provider.
   */
  private final Provider<CategoriesRespository> categoriesRespositoryProvider;

  private final Provider<IPrefrenceHelper> iPrefrenceHelperProvider;

  /**
   * Supplies the ConfigRepository that reaches the module method as its third argument.
   */
  private final Provider<ConfigRepository> solveliaConfigurationProvider;

  public CategoriesModule_ProvidesCategoriesViewModelFactory(CategoriesModule module,
      Provider<CategoriesRespository> categoriesRespositoryProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<ConfigRepository> solveliaConfigurationProvider) {
    this.module = module;
    this.categoriesRespositoryProvider = categoriesRespositoryProvider;
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
    this.solveliaConfigurationProvider = solveliaConfigurationProvider;
  }

  public static CategoriesModule_ProvidesCategoriesViewModelFactory create(CategoriesModule module,
      Provider<CategoriesRespository> categoriesRespositoryProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<ConfigRepository> solveliaConfigurationProvider) {
    return new CategoriesModule_ProvidesCategoriesViewModelFactory(module, categoriesRespositoryProvider, iPrefrenceHelperProvider, solveliaConfigurationProvider);
  }

  /**
   * The argument order must follow the module method: repository, then preference helper, then
   * configuration.
   */
  public static CategoriesViewModel providesCategoriesViewModel(CategoriesModule instance,
      CategoriesRespository categoriesRespositry, IPrefrenceHelper iPrefrenceHelper,
      ConfigRepository solveliaConfiguration) {
    CategoriesViewModel model = instance.providesCategoriesViewModel(categoriesRespositry, iPrefrenceHelper, solveliaConfiguration);
    // A null view model from the module stops resolution here with a NullPointerException.
    Preconditions.checkNotNull(model);
    return model;
  }

  @Override
  public CategoriesViewModel get() {
    // All three providers are asked again on each call, so nothing is cached in this factory
    // itself.
    return providesCategoriesViewModel(module, categoriesRespositoryProvider.get(), iPrefrenceHelperProvider.get(), solveliaConfigurationProvider.get());
  }
}
