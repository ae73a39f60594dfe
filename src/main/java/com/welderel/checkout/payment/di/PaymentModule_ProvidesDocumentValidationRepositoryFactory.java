/*
 * Creates the DocumentValidationRepositoryInterface that
 * PaymentModule.providesDocumentValidationRepository wires from a DocumentValidationConverter, a
 * DocumentValidationErrorConverter, a DocumentValidationService and a coroutine dispatcher.
 * Providers for all four are stored when the factory is built; each get() pulls them in that
 * order, casts them, and passes them to the static method, which calls the module and throws on a
 * null result. The static method is also open to callers that already hold the four values.
 */
package com.welderel.checkout.payment.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.payment.converter.DocumentValidationConverter;
import com.welderel.checkout.payment.converter.DocumentValidationErrorConverter;
import com.welderel.checkout.payment.repositories.DocumentValidationRepositoryInterface;
import com.welderel.checkout.payment.services.DocumentValidationService;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PaymentModule_ProvidesDocumentValidationRepositoryFactory implements Factory {
  private final PaymentModule module;

  /**
   * Provider order in this factory is converter, error converter, service, dispatcher; the
   * constructor, create and the module call all keep that order.
   */
  private final Provider documentValidationConverterProvider;

  private final Provider documentValidationErrorConverterProvider;

  private final Provider documentValidationServiceProvider;

  /**
   * Its value is cast to CoroutineDispatcher and passed as ioDispatcher.
   */
  private final Provider ioDispatcherProvider;

  public PaymentModule_ProvidesDocumentValidationRepositoryFactory(PaymentModule module,
      Provider documentValidationConverterProvider,
      Provider documentValidationErrorConverterProvider,
      Provider documentValidationServiceProvider,
      Provider ioDispatcherProvider) {
    this.module = module;
    this.documentValidationConverterProvider = documentValidationConverterProvider;
    this.documentValidationErrorConverterProvider = documentValidationErrorConverterProvider;
    this.documentValidationServiceProvider = documentValidationServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DocumentValidationRepositoryInterface get() {
    // Every call re-reads all four providers, for example three get() calls mean twelve provider
    // reads and three module calls.
    return providesDocumentValidationRepository(module, (DocumentValidationConverter) documentValidationConverterProvider.get(), (DocumentValidationErrorConverter) documentValidationErrorConverterProvider.get(), (DocumentValidationService) documentValidationServiceProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
  }

  /**
   * Raw Provider parameters mean a swapped converter and error converter provider still compiles;
   * the mistake surfaces as a ClassCastException on the first get().
   */
  public static PaymentModule_ProvidesDocumentValidationRepositoryFactory create(PaymentModule module,
      Provider documentValidationConverterProvider,
      Provider documentValidationErrorConverterProvider,
      Provider documentValidationServiceProvider,
      Provider ioDispatcherProvider) {
    return new PaymentModule_ProvidesDocumentValidationRepositoryFactory(module, documentValidationConverterProvider, documentValidationErrorConverterProvider, documentValidationServiceProvider, ioDispatcherProvider);
  }

  public static DocumentValidationRepositoryInterface providesDocumentValidationRepository(
      PaymentModule instance, DocumentValidationConverter documentValidationConverter,
      DocumentValidationErrorConverter documentValidationErrorConverter,
      DocumentValidationService documentValidationService, CoroutineDispatcher ioDispatcher) {
    DocumentValidationRepositoryInterface documentValidationRepository = instance.providesDocumentValidationRepository(documentValidationConverter, documentValidationErrorConverter, documentValidationService, ioDispatcher);
    Preconditions.checkNotNull(documentValidationRepository);
    return documentValidationRepository;
  }
}
