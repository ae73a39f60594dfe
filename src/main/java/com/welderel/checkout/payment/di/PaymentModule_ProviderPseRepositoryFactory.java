/*
 * Produces the PseRepositoryInterface that PaymentModule.providerPseRepository assembles from a
 * PseService, a coroutine dispatcher, two converters and a GenericConverterErrorFactory.
 * Construction and create only store the module and five providers. On get() each provider is
 * asked once, its value cast to the expected type, and the five values go in fixed order to the
 * static providerPseRepository, which calls the module and rejects a null repository.
 */
package com.welderel.checkout.payment.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.payment.converter.GenericConverterErrorFactory;
import com.welderel.checkout.payment.converter.PseBanksListConverter;
import com.welderel.checkout.payment.converter.UnitConverter;
import com.welderel.checkout.payment.repositories.PseRepositoryInterface;
import com.welderel.checkout.payment.services.PseService;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PaymentModule_ProviderPseRepositoryFactory implements Factory {
  private final PaymentModule module;

  private final Provider pseServiceProvider;

  /**
   * Cast to CoroutineDispatcher in get() and passed as the ioDispatcher argument.
   */
  private final Provider ioDispatcherProvider;

  private final Provider pseBanksListConverterProvider;

  private final Provider unitConverterProvider;

  private final Provider genericConverterErrorFactoryProvider;

  /**
   * Parameter order matters: all five are raw Provider, so passing the bank-list and unit
   * converter providers swapped compiles and fails only at the casts in get().
   */
  public PaymentModule_ProviderPseRepositoryFactory(PaymentModule module,
      Provider pseServiceProvider, Provider ioDispatcherProvider,
      Provider pseBanksListConverterProvider,
      Provider unitConverterProvider,
      Provider genericConverterErrorFactoryProvider) {
    this.module = module;
    this.pseServiceProvider = pseServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.pseBanksListConverterProvider = pseBanksListConverterProvider;
    this.unitConverterProvider = unitConverterProvider;
    this.genericConverterErrorFactoryProvider = genericConverterErrorFactoryProvider;
  }

  @Override
  public PseRepositoryInterface get() {
    // Provider calls run left to right on every get(): service, dispatcher, bank-list converter,
    // unit converter, error factory; whether the repository is shared across calls is not decided
    // here.
    return providerPseRepository(module, (PseService) pseServiceProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get(), (PseBanksListConverter) pseBanksListConverterProvider.get(), (UnitConverter) unitConverterProvider.get(), (GenericConverterErrorFactory) genericConverterErrorFactoryProvider.get());
  }

  public static PaymentModule_ProviderPseRepositoryFactory create(PaymentModule module,
      Provider pseServiceProvider,
      Provider ioDispatcherProvider,
      Provider pseBanksListConverterProvider,
      Provider unitConverterProvider,
      Provider genericConverterErrorFactoryProvider) {
    return new PaymentModule_ProviderPseRepositoryFactory(module, pseServiceProvider, ioDispatcherProvider, pseBanksListConverterProvider, unitConverterProvider, genericConverterErrorFactoryProvider);
  }

  public static PseRepositoryInterface providerPseRepository(PaymentModule instance,
      PseService pseService, CoroutineDispatcher ioDispatcher,
      PseBanksListConverter pseBanksListConverter, UnitConverter unitConverter,
      GenericConverterErrorFactory genericConverterErrorFactory) {
    PseRepositoryInterface pseRepository = instance.providerPseRepository(pseService, ioDispatcher, pseBanksListConverter, unitConverter, genericConverterErrorFactory);
    // A null repository ends here in a NullPointerException.
    Preconditions.checkNotNull(pseRepository);
    return pseRepository;
  }
}
