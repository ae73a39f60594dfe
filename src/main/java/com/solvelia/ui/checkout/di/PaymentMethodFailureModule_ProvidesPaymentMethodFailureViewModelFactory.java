/*
 * Creates PaymentMethodFailureVM instances. get() resolves PaymentUtils, PaymentOptionsHelper and
 * ConfigRepository from three providers. The static helper then passes them, with the stored
 * module, to providesPaymentMethodFailureViewModel and rejects a null view model. The constructor
 * and create() only store references, so nothing is resolved until get() runs.
 */
package com.solvelia.ui.checkout.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.checkout.support.PaymentOptionsHelper;

import app.config.ConfigRepository;

import com.solvelia.checkoutv2.presentation.paymentmethodfail.PaymentMethodFailureVM;
import com.solvelia.ui.myaccount.mycards.utils.PaymentUtils;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMethodFailureModule_ProvidesPaymentMethodFailureViewModelFactory implements Factory<PaymentMethodFailureVM> {
  private final PaymentMethodFailureModule module;

  private final Provider<PaymentUtils> paymentUtilsProvider;

  // Supplies the PaymentOptionsHelper passed as the second argument of the module call.
  private final Provider<PaymentOptionsHelper> paymentUtilsV2Provider;

  // Supplies the ConfigRepository passed as the third argument of the module call.
  private final Provider<ConfigRepository> solveliaConfigurationProvider;

  public PaymentMethodFailureModule_ProvidesPaymentMethodFailureViewModelFactory(
      PaymentMethodFailureModule module, Provider<PaymentUtils> paymentUtilsProvider,
      Provider<PaymentOptionsHelper> paymentUtilsV2Provider,
      Provider<ConfigRepository> solveliaConfigurationProvider) {
    this.module = module;
    this.paymentUtilsProvider = paymentUtilsProvider;
    this.paymentUtilsV2Provider = paymentUtilsV2Provider;
    this.solveliaConfigurationProvider = solveliaConfigurationProvider;
  }

  @Override
  public PaymentMethodFailureVM get() {
    // Java evaluates the arguments left to right, so PaymentUtils is resolved first, and a failing
    // provider stops creation before the module is called.
    return providesPaymentMethodFailureViewModel(module, paymentUtilsProvider.get(), paymentUtilsV2Provider.get(), solveliaConfigurationProvider.get());
  }

  public static PaymentMethodFailureModule_ProvidesPaymentMethodFailureViewModelFactory create(
      PaymentMethodFailureModule module, Provider<PaymentUtils> paymentUtilsProvider,
      Provider<PaymentOptionsHelper> paymentUtilsV2Provider,
      Provider<ConfigRepository> solveliaConfigurationProvider) {
    return new PaymentMethodFailureModule_ProvidesPaymentMethodFailureViewModelFactory(module, paymentUtilsProvider, paymentUtilsV2Provider, solveliaConfigurationProvider);
  }

  // Static, so callers holding already resolved dependencies can build the view model without a
  // factory instance.
  public static PaymentMethodFailureVM providesPaymentMethodFailureViewModel(
      PaymentMethodFailureModule instance, PaymentUtils paymentUtils,
      PaymentOptionsHelper paymentUtilsV2, ConfigRepository solveliaConfiguration) {
    PaymentMethodFailureVM vm = instance.providesPaymentMethodFailureViewModel(paymentUtils, paymentUtilsV2, solveliaConfiguration);
    // A null from the module ends here with a NullPointerException.
    Preconditions.checkNotNull(vm);
    return vm;
  }
}
