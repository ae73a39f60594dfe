/*
 * Creates DocumentValidationRepository instances for Dagger by passing two converters, a
 * DocumentValidationService and a CoroutineDispatcher straight to the repository constructor. Each
 * dependency sits behind its own provider and is resolved only when get() runs, so building the
 * factory through create only stores references. Every get() call constructs a new repository.
 * newInstance exposes that constructor call for callers that already hold the four objects.
 */
package com.welderel.checkout.payment.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.payment.converter.DocumentValidationConverter;
import com.welderel.checkout.payment.converter.DocumentValidationErrorConverter;
import com.welderel.checkout.payment.services.DocumentValidationService;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DocumentValidationRepository_Factory implements Factory<DocumentValidationRepository> {
  private final Provider<DocumentValidationConverter> documentValidationConverterProvider;

  private final Provider<DocumentValidationErrorConverter> documentValidationErrorConverterProvider;

  private final Provider<DocumentValidationService> documentValidationServiceProvider;

  /**
   * The dispatcher is passed on unchanged, and the repository decides what runs on it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DocumentValidationRepository_Factory(
      Provider<DocumentValidationConverter> documentValidationConverterProvider,
      Provider<DocumentValidationErrorConverter> documentValidationErrorConverterProvider,
      Provider<DocumentValidationService> documentValidationServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.documentValidationConverterProvider = documentValidationConverterProvider;
    this.documentValidationErrorConverterProvider = documentValidationErrorConverterProvider;
    this.documentValidationServiceProvider = documentValidationServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DocumentValidationRepository get() {
    // The four provider reads happen in constructor order; since all four parameter types differ,
    // swapping two arguments here would fail to compile rather than miswire the repository.
    return newInstance(documentValidationConverterProvider.get(), documentValidationErrorConverterProvider.get(), documentValidationServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static DocumentValidationRepository_Factory create(
      Provider<DocumentValidationConverter> documentValidationConverterProvider,
      Provider<DocumentValidationErrorConverter> documentValidationErrorConverterProvider,
      Provider<DocumentValidationService> documentValidationServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DocumentValidationRepository_Factory(documentValidationConverterProvider, documentValidationErrorConverterProvider, documentValidationServiceProvider, ioDispatcherProvider);
  }

  /**
   * Plain constructor call with no null checks, unlike the module-backed PseService factory, which
   * verifies its result.
   */
  public static DocumentValidationRepository newInstance(
      DocumentValidationConverter documentValidationConverter,
      DocumentValidationErrorConverter documentValidationErrorConverter,
      DocumentValidationService documentValidationService,
      CoroutineDispatcher ioDispatcher) {
    return new DocumentValidationRepository(documentValidationConverter, documentValidationErrorConverter, documentValidationService, ioDispatcher);
  }
}
