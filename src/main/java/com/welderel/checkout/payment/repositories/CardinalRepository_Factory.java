/*
 * Creates CardinalRepository instances for Dagger from an Android Context and a
 * CheckoutBuildConfigUtilHelper, each taken from its own provider. get() builds a new repository
 * every time it runs, and newInstance makes the same constructor call for code that already holds
 * both dependencies.
 */
package com.welderel.checkout.payment.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.welderel.checkout.base.helper.CheckoutBuildConfigUtilHelper;

public final class CardinalRepository_Factory implements Factory<CardinalRepository> {
  /**
   * Which Context arrives here is decided by the binding behind this provider, not by this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CheckoutBuildConfigUtilHelper> checkoutBuildConfigUtilHelperProvider;

  public CardinalRepository_Factory(Provider<Context> contextProvider,
      Provider<CheckoutBuildConfigUtilHelper> checkoutBuildConfigUtilHelperProvider) {
    this.contextProvider = contextProvider;
    this.checkoutBuildConfigUtilHelperProvider = checkoutBuildConfigUtilHelperProvider;
  }

  @Override
  public CardinalRepository get() {
    // Context is resolved before the helper, matching the repository constructor's parameter
    // order.
    return newInstance(contextProvider.get(), checkoutBuildConfigUtilHelperProvider.get());
  }

  public static CardinalRepository_Factory create(Provider<Context> contextProvider,
      Provider<CheckoutBuildConfigUtilHelper> checkoutBuildConfigUtilHelperProvider) {
    return new CardinalRepository_Factory(contextProvider, checkoutBuildConfigUtilHelperProvider);
  }

  public static CardinalRepository newInstance(Context context,
      CheckoutBuildConfigUtilHelper checkoutBuildConfigUtilHelper) {
    return new CardinalRepository(context, checkoutBuildConfigUtilHelper);
  }
}
