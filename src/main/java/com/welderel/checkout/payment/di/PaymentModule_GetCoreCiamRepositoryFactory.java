/*
 * Supplies a CoreCiamRepository taken from a stored PaymentModule; get() delegates to the static
 * getCoreCiamRepository, which calls the module on every request.
 */
package com.welderel.checkout.payment.di;

import dagger.internal.Factory;

import core.mobile.session.api.CoreCiamRepository;

import dagger.internal.Preconditions;

public final class PaymentModule_GetCoreCiamRepositoryFactory implements Factory {
  private final PaymentModule module;

  public PaymentModule_GetCoreCiamRepositoryFactory(PaymentModule module) {
    this.module = module;
  }

  @Override
  public CoreCiamRepository get() {
    return getCoreCiamRepository(module);
  }

  public static PaymentModule_GetCoreCiamRepositoryFactory create(PaymentModule module) {
    return new PaymentModule_GetCoreCiamRepositoryFactory(module);
  }

  public static CoreCiamRepository getCoreCiamRepository(PaymentModule instance) {
    CoreCiamRepository coreCiamRepository = instance.getCoreCiamRepository();
    // Guards every path, get() or direct, so a null repository stops here with a
    // NullPointerException rather than surfacing later at its first use.
    Preconditions.checkNotNull(coreCiamRepository);
    return coreCiamRepository;
  }
}
