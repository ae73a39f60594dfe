/*
 * Supplies a OnePageOrderErrorConverter from OnePageModule. The module method takes no arguments,
 * so the factory holds only the module, and each get() delegates to the static helper.
 */
package com.welderel.checkout.onepagecheckout.di;

import dagger.internal.Factory;

import com.welderel.checkout.onepagecheckout.api.converters.OnePageOrderErrorConverter;

import dagger.internal.Preconditions;

public final class OnePageModule_ProvidesOnePageOrderErrorConverterFactory implements Factory<OnePageOrderErrorConverter> {
  private final OnePageModule module;

  public OnePageModule_ProvidesOnePageOrderErrorConverterFactory(OnePageModule module) {
    this.module = module;
  }

  public static OnePageModule_ProvidesOnePageOrderErrorConverterFactory create(OnePageModule module) {
    return new OnePageModule_ProvidesOnePageOrderErrorConverterFactory(module);
  }

  /**
   * Returns whatever the module builds and throws NullPointerException via checkNotNull when the
   * module returns null. Nothing is cached, so every call reaches the module again.
   */
  public static OnePageOrderErrorConverter providesOnePageOrderErrorConverter(OnePageModule instance) {
    OnePageOrderErrorConverter converter = instance.providesOnePageOrderErrorConverter();
    Preconditions.checkNotNull(converter);
    return converter;
  }

  @Override
  public OnePageOrderErrorConverter get() {
    return providesOnePageOrderErrorConverter(module);
  }
}
