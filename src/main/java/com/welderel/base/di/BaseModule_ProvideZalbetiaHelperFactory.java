/*
 * Supplies a ZalbetiaHelper as a Dagger Factory. get() takes a Context from the stored provider
 * and passes it, with the stored module, to the static provideZalbetiaHelper. That method asks the
 * module for the helper and makes sure it is not null. Nothing is cached, so each get() runs the
 * whole chain again.
 */
package com.welderel.base.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.welderel.base.utils.ZalbetiaHelper;

import dagger.internal.Preconditions;

public final class BaseModule_ProvideZalbetiaHelperFactory implements Factory {
  private final BaseModule module;

  private final Provider appContextProvider;

  public BaseModule_ProvideZalbetiaHelperFactory(BaseModule module,
      Provider appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ZalbetiaHelper get() {
    // The Provider is raw, so a value that is not a Context fails this cast before the module
    // runs.
    return provideZalbetiaHelper(module, (Context) appContextProvider.get());
  }

  public static BaseModule_ProvideZalbetiaHelperFactory create(BaseModule module,
      Provider appContextProvider) {
    return new BaseModule_ProvideZalbetiaHelperFactory(module, appContextProvider);
  }

  public static ZalbetiaHelper provideZalbetiaHelper(BaseModule instance,
      Context appContext) {
    // The helper passes through Preconditions.checkNotNullFromProvides before it is returned.
    ZalbetiaHelper helper = instance.provideZalbetiaHelper(appContext);
    Preconditions.checkNotNullFromProvides(helper);
    return helper;
  }
}
