/*
 * Supplies PromiseIdExpiryUseCase to the Dagger graph. The graph builds one instance through
 * create. The static providesPromiseIdExpiryUseCase carries out the module call, so get and direct
 * callers share the same null check.
 */
package com.welderel.checkout.shipping.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.utils.system.SystemUtilHelper;
import com.welderel.checkout.shipping.domain.PromiseIdExpiryUseCase;

import core.mobile.session.common.CoreUserProfileHelper;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a PromiseIdExpiryUseCase through the module from a SystemUtilHelper, a
 * CoreUserProfileHelper and a CoroutineDispatcher. All three are fetched from their providers on every
 * get call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckoutShippingModule_ProvidesPromiseIdExpiryUseCaseFactory implements Factory {
  private final CheckoutShippingModule module;

  private final Provider systemUtilHelperProvider;

  private final Provider coreUserProfileHelperProvider;

  // Supplies the CoroutineDispatcher handed to the use case; which dispatcher that is depends on
  // the provider's binding.
  private final Provider dispatcherProvider;

  public CheckoutShippingModule_ProvidesPromiseIdExpiryUseCaseFactory(
      CheckoutShippingModule module, Provider systemUtilHelperProvider,
      Provider coreUserProfileHelperProvider,
      Provider dispatcherProvider) {
    this.module = module;
    this.systemUtilHelperProvider = systemUtilHelperProvider;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PromiseIdExpiryUseCase get() {
    // Values arrive untyped from the raw providers and are cast in the order the module method
    // takes them. A mismatched binding throws ClassCastException here rather than inside the
    // module.
    return providesPromiseIdExpiryUseCase(module, (SystemUtilHelper) systemUtilHelperProvider.get(), (CoreUserProfileHelper) coreUserProfileHelperProvider.get(), (CoroutineDispatcher) dispatcherProvider.get());
  }

  public static CheckoutShippingModule_ProvidesPromiseIdExpiryUseCaseFactory create(
      CheckoutShippingModule module, Provider systemUtilHelperProvider,
      Provider coreUserProfileHelperProvider,
      Provider dispatcherProvider) {
    // Stores the module and the three providers without calling any of them, so no dependency is
    // resolved until the first get.
    return new CheckoutShippingModule_ProvidesPromiseIdExpiryUseCaseFactory(module, systemUtilHelperProvider, coreUserProfileHelperProvider, dispatcherProvider);
  }

  // Static path for callers that already hold the three dependencies. The built use case passes
  // through Preconditions.checkNotNullFromProvides before it is returned.
  public static PromiseIdExpiryUseCase providesPromiseIdExpiryUseCase(
      CheckoutShippingModule instance, SystemUtilHelper systemUtilHelper,
      CoreUserProfileHelper coreUserProfileHelper, CoroutineDispatcher dispatcher) {
    PromiseIdExpiryUseCase promiseIdExpiryUseCase = instance.providesPromiseIdExpiryUseCase(systemUtilHelper, coreUserProfileHelper, dispatcher);
    // Throws when the module returns null, so no null use case reaches the graph.
    Preconditions.checkNotNullFromProvides(promiseIdExpiryUseCase);
    return promiseIdExpiryUseCase;
  }
}
