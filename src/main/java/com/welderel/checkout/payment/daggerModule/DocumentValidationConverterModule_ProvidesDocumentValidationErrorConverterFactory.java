/*
 * Supplies a DocumentValidationErrorConverter by delegating every get() to
 * DocumentValidationConverterModule.providesDocumentValidationErrorConverter. The same module type
 * also feeds the document validation converter binding. The result is checked for null before
 * anyone receives it.
 */
package com.welderel.checkout.payment.daggerModule;

import dagger.internal.Factory;

import com.welderel.checkout.payment.converter.DocumentValidationErrorConverter;

import dagger.internal.Preconditions;

public final class DocumentValidationConverterModule_ProvidesDocumentValidationErrorConverterFactory implements Factory<DocumentValidationErrorConverter> {
  /**
   * Held for the factory's lifetime, and the only state the factory keeps.
   */
  private final DocumentValidationConverterModule module;

  public DocumentValidationConverterModule_ProvidesDocumentValidationErrorConverterFactory(DocumentValidationConverterModule module) {
    this.module = module;
  }

  @Override
  public DocumentValidationErrorConverter get() {
    // No memoisation: each call goes back to the module.
    return providesDocumentValidationErrorConverter(module);
  }

  public static DocumentValidationConverterModule_ProvidesDocumentValidationErrorConverterFactory create(
      DocumentValidationConverterModule module) {
    return new DocumentValidationConverterModule_ProvidesDocumentValidationErrorConverterFactory(module);
  }

  public static DocumentValidationErrorConverter providesDocumentValidationErrorConverter(
      DocumentValidationConverterModule instance) {
    // A null from the module becomes a NullPointerException here, so dependents never see a
    // missing converter.
    return Preconditions.checkNotNullFromProvides(instance.providesDocumentValidationErrorConverter());
  }
}
