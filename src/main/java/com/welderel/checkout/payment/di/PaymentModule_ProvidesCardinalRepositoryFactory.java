/*
 * Supplies a CardinalRepositoryInterface built by PaymentModule.providesCardinalRepository from an
 * Android Context and a CheckoutBuildConfigUtilHelper. The two providers are stored at
 * construction and read on each get(), whose cast values feed the static method; that method also
 * serves callers holding both values already and rejects a null result.
 */
package com.welderel.checkout.payment.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.welderel.checkout.base.helper.CheckoutBuildConfigUtilHelper;
import com.welderel.checkout.payment.repositories.CardinalRepositoryInterface;

import dagger.internal.Preconditions;

public final class PaymentModule_ProvidesCardinalRepositoryFactory implements Factory {
  private final PaymentModule module;

  /**
   * Cast to android.content.Context in get(); which Context arrives depends entirely on the
   * provider passed in.
   */
  private final Provider contextProvider;

  private final Provider checkoutBuildConfigUtilHelperProvider;

  public PaymentModule_ProvidesCardinalRepositoryFactory(PaymentModule module,
      Provider contextProvider,
      Provider checkoutBuildConfigUtilHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.checkoutBuildConfigUtilHelperProvider = checkoutBuildConfigUtilHelperProvider;
  }

  @Override
  public CardinalRepositoryInterface get() {
    // Both providers are asked again on every call, so two get() calls mean two Context lookups
    // and two module calls.
    return providesCardinalRepository(module, (Context) contextProvider.get(), (CheckoutBuildConfigUtilHelper) checkoutBuildConfigUtilHelperProvider.get());
  }

  public static PaymentModule_ProvidesCardinalRepositoryFactory create(PaymentModule module,
      Provider contextProvider,
      Provider checkoutBuildConfigUtilHelperProvider) {
    return new PaymentModule_ProvidesCardinalRepositoryFactory(module, contextProvider, checkoutBuildConfigUtilHelperProvider);
  }

  public static CardinalRepositoryInterface providesCardinalRepository(PaymentModule instance,
      Context context,
      CheckoutBuildConfigUtilHelper checkoutBuildConfigUtilHelper) {
    CardinalRepositoryInterface cardinalRepository = instance.providesCardinalRepository(context, checkoutBuildConfigUtilHelper);
    Preconditions.checkNotNull(cardinalRepository);
    return cardinalRepository;
  }
}
