/*
 * Supplies a OnePagePrepareErrorConverter from OnePageModule's no-argument method. The factory
 * carries only the module, and get() routes through the static helper so that both paths share the
 * null check.
 */
package com.welderel.checkout.onepagecheckout.di;

import dagger.internal.Factory;

import com.welderel.checkout.onepagecheckout.api.converters.OnePagePrepareErrorConverter;

import dagger.internal.Preconditions;

public final class OnePageModule_ProvidesOnePagePrepareErrorConverterFactory implements Factory<OnePagePrepareErrorConverter> {
  private final OnePageModule module;

  public OnePageModule_ProvidesOnePagePrepareErrorConverterFactory(OnePageModule module) {
    this.module = module;
  }

  public static OnePageModule_ProvidesOnePagePrepareErrorConverterFactory create(OnePageModule module) {
    return new OnePageModule_ProvidesOnePagePrepareErrorConverterFactory(module);
  }

  /**
   * checkNotNull throws NullPointerException when the module yields null. Otherwise the module's
   * object is returned as is, and this class caches nothing.
   */
  public static OnePagePrepareErrorConverter providesOnePagePrepareErrorConverter(OnePageModule instance) {
    OnePagePrepareErrorConverter converter = instance.providesOnePagePrepareErrorConverter();
    Preconditions.checkNotNull(converter);
    return converter;
  }

  @Override
  public OnePagePrepareErrorConverter get() {
    return providesOnePagePrepareErrorConverter(module);
  }
}
