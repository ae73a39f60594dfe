/*
 * Builds BannerCheckoutSuccessItemViewModel objects from two providers: a
 * CheckoutBannersItemViewModel that serves as the item's model and a CheckoutSuccessItemListener.
 * get resolves both providers and hands them to newInstance, so each call yields a new item view
 * model.
 */
package com.solvelia.checkoutv2.presentation.checkoutsuccess;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BannerCheckoutSuccessItemViewModel_Factory implements Factory<BannerCheckoutSuccessItemViewModel> {
  private final Provider<CheckoutBannersItemViewModel> modelProvider;

  private final Provider<CheckoutSuccessItemListener> checkoutSuccessItemListenerProvider;

  public BannerCheckoutSuccessItemViewModel_Factory(
      Provider<CheckoutBannersItemViewModel> modelProvider,
      Provider<CheckoutSuccessItemListener> checkoutSuccessItemListenerProvider) {
    this.modelProvider = modelProvider;
    this.checkoutSuccessItemListenerProvider = checkoutSuccessItemListenerProvider;
  }

  @Override
  public BannerCheckoutSuccessItemViewModel get() {
    // Java evaluates arguments left to right, so the model provider is asked before the listener
    // provider; whether the two values are shared across calls depends on those providers.
    return newInstance(modelProvider.get(), checkoutSuccessItemListenerProvider.get());
  }

  public static BannerCheckoutSuccessItemViewModel_Factory create(
      Provider<CheckoutBannersItemViewModel> modelProvider,
      Provider<CheckoutSuccessItemListener> checkoutSuccessItemListenerProvider) {
    return new BannerCheckoutSuccessItemViewModel_Factory(modelProvider, checkoutSuccessItemListenerProvider);
  }

  public static BannerCheckoutSuccessItemViewModel newInstance(CheckoutBannersItemViewModel model,
      CheckoutSuccessItemListener checkoutSuccessItemListener) {
    return new BannerCheckoutSuccessItemViewModel(model, checkoutSuccessItemListener);
  }
}
