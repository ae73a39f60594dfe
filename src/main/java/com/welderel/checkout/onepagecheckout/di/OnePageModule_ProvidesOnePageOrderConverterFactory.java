/*
 * Supplies a OnePageOrderConverter by delegating to OnePageModule. The constructor stores the
 * module and a provider of FAOrderViewStateConverter. Each get() call pulls a converter from that
 * provider, passes it to the module's factory method through the static helper, and rejects a null
 * result before returning it.
 */
package com.welderel.checkout.onepagecheckout.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.onepagecheckout.api.converters.OnePageOrderConverter;

import core.mobile.order.viewstateconverter.FAOrderViewStateConverter;

import dagger.internal.Preconditions;

public final class OnePageModule_ProvidesOnePageOrderConverterFactory implements Factory<OnePageOrderConverter> {
  private final OnePageModule module;

  private final Provider<FAOrderViewStateConverter> faOrderViewStateConverterProvider;

  public OnePageModule_ProvidesOnePageOrderConverterFactory(OnePageModule module,
      Provider<FAOrderViewStateConverter> faOrderViewStateConverterProvider) {
    this.module = module;
    this.faOrderViewStateConverterProvider = faOrderViewStateConverterProvider;
  }

  public static OnePageModule_ProvidesOnePageOrderConverterFactory create(OnePageModule module,
      Provider<FAOrderViewStateConverter> faOrderViewStateConverterProvider) {
    return new OnePageModule_ProvidesOnePageOrderConverterFactory(module, faOrderViewStateConverterProvider);
  }

  /**
   * Static entry point that callers can use without a factory instance. If the module returns
   * null, checkNotNull throws NullPointerException rather than passing null on.
   */
  public static OnePageOrderConverter providesOnePageOrderConverter(OnePageModule instance,
      FAOrderViewStateConverter faOrderViewStateConverter) {
    OnePageOrderConverter converter = instance.providesOnePageOrderConverter(faOrderViewStateConverter);
    Preconditions.checkNotNull(converter);
    return converter;
  }

  @Override
  public OnePageOrderConverter get() {
    // Queries the provider on every call, so nothing is cached here. Whether callers share one
    // converter depends on that provider and on the module.
    return providesOnePageOrderConverter(module, faOrderViewStateConverterProvider.get());
  }
}
