/*
 * Wraps a PaymentModule so each get() returns the module's consentDataSource(), with the static
 * method shared by get() and by callers holding the module directly.
 */
package com.welderel.checkout.payment.di;

import dagger.internal.Factory;

import com.welderel.checkout.cart.softlogin.ConsentDataSource;

import dagger.internal.Preconditions;

public final class PaymentModule_ConsentDataSourceFactory implements Factory {
  private final PaymentModule module;

  public PaymentModule_ConsentDataSourceFactory(PaymentModule module) {
    this.module = module;
  }

  @Override
  public ConsentDataSource get() {
    return consentDataSource(module);
  }

  public static PaymentModule_ConsentDataSourceFactory create(PaymentModule module) {
    return new PaymentModule_ConsentDataSourceFactory(module);
  }

  public static ConsentDataSource consentDataSource(PaymentModule instance) {
    ConsentDataSource consentDataSource = instance.consentDataSource();
    // A null from the module becomes a NullPointerException here instead of reaching the consumer.
    Preconditions.checkNotNull(consentDataSource);
    return consentDataSource;
  }
}
