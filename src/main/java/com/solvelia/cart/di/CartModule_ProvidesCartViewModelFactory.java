/*
 * Supplies a CartViewModel for Dagger from five dependencies: a preference helper, a
 * CartRepository, a ConfigRepository, an AnalyticsLogger and an AddressTransformUseCase. get pulls
 * each one from its provider and hands them, in that order, to CartModule.providesCartViewModel.
 * CartRepository is the type the repository factory supplies. When the providers are wired to the
 * factories, one view model request pulls in the whole chain of repository, fetcher, service and
 * convertor.
 */
package com.solvelia.cart.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.config.ConfigRepository;

import com.solvelia.addressv2.addressmanager.usecase.AddressTransformUseCase;
import com.solvelia.cart.service.CartRepository;
import com.solvelia.cart.service.CartViewModel;
import com.solvelia.database.prefrences.IPrefrenceHelper;

import analytics2.AnalyticsLogger;

import dagger.internal.Preconditions;

public final class CartModule_ProvidesCartViewModelFactory implements Factory<CartViewModel> {
  private final CartModule module;

  private final Provider<IPrefrenceHelper> iPrefrenceHelperProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<ConfigRepository> solveliaConfigurationProvider;

  private final Provider<AnalyticsLogger> appAnalyticsManagerProvider;

  /**
   * Named addressProvider, but it holds the AddressTransformUseCase that is passed to the module
   * as the last argument.
   */
  private final Provider<AddressTransformUseCase> addressProvider;

  public CartModule_ProvidesCartViewModelFactory(CartModule module,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ConfigRepository> solveliaConfigurationProvider,
      Provider<AnalyticsLogger> appAnalyticsManagerProvider,
      Provider<AddressTransformUseCase> addressProvider) {
    this.module = module;
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.solveliaConfigurationProvider = solveliaConfigurationProvider;
    this.appAnalyticsManagerProvider = appAnalyticsManagerProvider;
    this.addressProvider = addressProvider;
  }

  @Override
  public CartViewModel get() {
    // A ConfigRepository is taken here and also, through the repository provider, by the
    // repository factory. Whether both are the same instance depends on how that provider is
    // scoped.
    return providesCartViewModel(module, iPrefrenceHelperProvider.get(), cartRepositoryProvider.get(), solveliaConfigurationProvider.get(), appAnalyticsManagerProvider.get(), addressProvider.get());
  }

  public static CartModule_ProvidesCartViewModelFactory create(CartModule module,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ConfigRepository> solveliaConfigurationProvider,
      Provider<AnalyticsLogger> appAnalyticsManagerProvider,
      Provider<AddressTransformUseCase> addressProvider) {
    return new CartModule_ProvidesCartViewModelFactory(module, iPrefrenceHelperProvider, cartRepositoryProvider, solveliaConfigurationProvider, appAnalyticsManagerProvider, addressProvider);
  }

  /**
   * A null view model from the module throws, so get never returns null.
   */
  public static CartViewModel providesCartViewModel(CartModule instance,
      IPrefrenceHelper iPrefrenceHelper, CartRepository cartRepository,
      ConfigRepository solveliaConfiguration, AnalyticsLogger appAnalyticsManager,
      AddressTransformUseCase addressUseCase) {
    CartViewModel cartViewModel = instance.providesCartViewModel(iPrefrenceHelper, cartRepository, solveliaConfiguration, appAnalyticsManager, addressUseCase);
    Preconditions.checkNotNullFromProvides(cartViewModel);
    return cartViewModel;
  }
}
