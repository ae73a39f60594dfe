/*
 * Hands the Dagger graph a DocumentValidationConverter by calling
 * DocumentValidationConverterModule.providesDocumentValidationConverter each time get() runs.
 * Nothing is cached here, and a null result is turned into an immediate failure.
 */
package com.welderel.checkout.payment.daggerModule;

import dagger.internal.Factory;

import com.welderel.checkout.payment.converter.DocumentValidationConverter;

import dagger.internal.Preconditions;

public final class DocumentValidationConverterModule_ProvidesDocumentValidationConverterFactory implements Factory<DocumentValidationConverter> {
  /**
   * The one module instance every get() delegates to, fixed at construction.
   */
  private final DocumentValidationConverterModule module;

  public DocumentValidationConverterModule_ProvidesDocumentValidationConverterFactory(DocumentValidationConverterModule module) {
    this.module = module;
  }

  @Override
  public DocumentValidationConverter get() {
    // A new module call on each request, so whether callers share one converter depends on the
    // module and on any scoping around this factory.
    return providesDocumentValidationConverter(module);
  }

  public static DocumentValidationConverterModule_ProvidesDocumentValidationConverterFactory create(DocumentValidationConverterModule module) {
    return new DocumentValidationConverterModule_ProvidesDocumentValidationConverterFactory(module);
  }

  /**
   * Static so other code can obtain the converter without a factory instance.
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static DocumentValidationConverter providesDocumentValidationConverter(DocumentValidationConverterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDocumentValidationConverter());
  }
}
