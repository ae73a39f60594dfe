package com.welderel.checkout.shipping.di;

import Nl.b;
import Nl.c_2;

import com.welderel.checkout.base.utils.system.SystemUtilHelper;
import com.welderel.checkout.shipping.domain.PromiseIdExpiryUseCase;

import core.mobile.session.common.CoreUserProfileHelper;

import app.ui5.g6_2;

import app.repo.w_2;

/**
 * Builds a PromiseIdExpiryUseCase through the module from a SystemUtilHelper, a
 * CoreUserProfileHelper and a w_2 dispatcher. All three are fetched from their providers on every
 * get call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckoutShippingModule_ProvidesPromiseIdExpiryUseCaseFactory implements b {
  private final CheckoutShippingModule module;

  private final c_2 systemUtilHelperProvider;

  private final c_2 coreUserProfileHelperProvider;

  private final c_2 dispatcherProvider;

  public CheckoutShippingModule_ProvidesPromiseIdExpiryUseCaseFactory(
      CheckoutShippingModule module, c_2 systemUtilHelperProvider,
      c_2 coreUserProfileHelperProvider,
      c_2 dispatcherProvider) {
    this.module = module;
    this.systemUtilHelperProvider = systemUtilHelperProvider;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PromiseIdExpiryUseCase get() {
    // The providers share one type, so the order of arguments to create is only checked by these
    // casts. The cast order must match the order of the module method's parameters.
    return providesPromiseIdExpiryUseCase(module, (SystemUtilHelper) systemUtilHelperProvider.get(), (CoreUserProfileHelper) coreUserProfileHelperProvider.get(), (w_2) dispatcherProvider.get());
  }

  public static CheckoutShippingModule_ProvidesPromiseIdExpiryUseCaseFactory create(
      CheckoutShippingModule module, c_2 systemUtilHelperProvider,
      c_2 coreUserProfileHelperProvider,
      c_2 dispatcherProvider) {
    return new CheckoutShippingModule_ProvidesPromiseIdExpiryUseCaseFactory(module, systemUtilHelperProvider, coreUserProfileHelperProvider, dispatcherProvider);
  }

  // Static path for callers that already hold the three dependencies. The built use case passes
  // through g6_2.c before it is returned.
  public static PromiseIdExpiryUseCase providesPromiseIdExpiryUseCase(
      CheckoutShippingModule instance, SystemUtilHelper systemUtilHelper,
      CoreUserProfileHelper coreUserProfileHelper, w_2 dispatcher) {
    PromiseIdExpiryUseCase promiseIdExpiryUseCase = instance.providesPromiseIdExpiryUseCase(systemUtilHelper, coreUserProfileHelper, dispatcher);
    g6_2.c(promiseIdExpiryUseCase);
    return promiseIdExpiryUseCase;
  }
}
