/*
 * Creates PseRepository instances for Dagger from a PseService, a CoroutineDispatcher, a
 * PseBanksListConverter, a UnitConverter and a GenericConverterErrorFactory. The PseService type
 * is the same one PaymentModule_ProvidesPseServiceFactory produces. Providers are stored at
 * construction and resolved only inside get(), which builds a new repository on each call through
 * newInstance.
 */
package com.welderel.checkout.payment.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.payment.converter.GenericConverterErrorFactory;
import com.welderel.checkout.payment.converter.PseBanksListConverter;
import com.welderel.checkout.payment.converter.UnitConverter;
import com.welderel.checkout.payment.services.PseService;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PseRepository_Factory implements Factory<PseRepository> {
  /**
   * The service is listed first, ahead of the dispatcher, and that order must match the repository
   * constructor.
   */
  private final Provider<PseService> pseServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<PseBanksListConverter> pseBanksListConverterProvider;

  private final Provider<UnitConverter> unitConverterProvider;

  /**
   * The payments repository factory takes the same error factory type; here it is the final
   * constructor argument.
   */
  private final Provider<GenericConverterErrorFactory> genericConverterErrorFactoryProvider;

  public PseRepository_Factory(Provider<PseService> pseServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PseBanksListConverter> pseBanksListConverterProvider,
      Provider<UnitConverter> unitConverterProvider,
      Provider<GenericConverterErrorFactory> genericConverterErrorFactoryProvider) {
    this.pseServiceProvider = pseServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.pseBanksListConverterProvider = pseBanksListConverterProvider;
    this.unitConverterProvider = unitConverterProvider;
    this.genericConverterErrorFactoryProvider = genericConverterErrorFactoryProvider;
  }

  @Override
  public PseRepository get() {
    // Each provider is read once per call and in constructor order; all five types differ, so
    // swapping two arguments would not compile.
    return newInstance(pseServiceProvider.get(), ioDispatcherProvider.get(), pseBanksListConverterProvider.get(), unitConverterProvider.get(), genericConverterErrorFactoryProvider.get());
  }

  public static PseRepository_Factory create(Provider<PseService> pseServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PseBanksListConverter> pseBanksListConverterProvider,
      Provider<UnitConverter> unitConverterProvider,
      Provider<GenericConverterErrorFactory> genericConverterErrorFactoryProvider) {
    return new PseRepository_Factory(pseServiceProvider, ioDispatcherProvider, pseBanksListConverterProvider, unitConverterProvider, genericConverterErrorFactoryProvider);
  }

  /**
   * Direct constructor path with no null checks, for code that already holds the five
   * dependencies.
   */
  public static PseRepository newInstance(PseService pseService, CoroutineDispatcher ioDispatcher,
      PseBanksListConverter pseBanksListConverter, UnitConverter unitConverter,
      GenericConverterErrorFactory genericConverterErrorFactory) {
    return new PseRepository(pseService, ioDispatcher, pseBanksListConverter, unitConverter, genericConverterErrorFactory);
  }
}
