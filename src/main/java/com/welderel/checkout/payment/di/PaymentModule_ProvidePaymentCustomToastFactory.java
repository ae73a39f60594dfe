/*
 * Produces a PaymentCustomToast by handing a CheckoutUtility to
 * PaymentModule.providePaymentCustomToast. The utility is not held directly: a provider is kept
 * and asked for a value on each get(), and the module's result is null-checked before return.
 */
package com.welderel.checkout.payment.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.payment.customview.PaymentCustomToast;

import dagger.internal.Preconditions;

public final class PaymentModule_ProvidePaymentCustomToastFactory implements Factory {
  private final PaymentModule module;

  private final Provider checkoutUtilityProvider;

  public PaymentModule_ProvidePaymentCustomToastFactory(PaymentModule module,
      Provider checkoutUtilityProvider) {
    this.module = module;
    this.checkoutUtilityProvider = checkoutUtilityProvider;
  }

  @Override
  public PaymentCustomToast get() {
    // The raw provider's value is cast to CheckoutUtility; any other type throws
    // ClassCastException here.
    return providePaymentCustomToast(module, (CheckoutUtility) checkoutUtilityProvider.get());
  }

  public static PaymentModule_ProvidePaymentCustomToastFactory create(PaymentModule module,
      Provider checkoutUtilityProvider) {
    return new PaymentModule_ProvidePaymentCustomToastFactory(module, checkoutUtilityProvider);
  }

  /**
   * Callers that already hold a CheckoutUtility can call this directly and skip the provider.
   */
  public static PaymentCustomToast providePaymentCustomToast(PaymentModule instance,
      CheckoutUtility checkoutUtility) {
    PaymentCustomToast paymentCustomToast = instance.providePaymentCustomToast(checkoutUtility);
    Preconditions.checkNotNull(paymentCustomToast);
    return paymentCustomToast;
  }
}
