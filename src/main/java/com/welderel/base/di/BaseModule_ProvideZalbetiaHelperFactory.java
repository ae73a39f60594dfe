package com.welderel.base.di;

import Nl.b;
import Nl.c_2;

import android.content.Context;

import com.welderel.base.utils.ZalbetiaHelper;

import app.ui5.g6_2;

/**
 * Keeps no result of its own, so each get() reads the context again and asks the module again.
 */
public final class BaseModule_ProvideZalbetiaHelperFactory implements b {
  private final BaseModule module;

  private final c_2 appContextProvider;

  public BaseModule_ProvideZalbetiaHelperFactory(BaseModule module,
      c_2 appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ZalbetiaHelper get() {
    // The cast throws ClassCastException if appContextProvider yields something other than a
    // Context.
    return provideZalbetiaHelper(module, (Context) appContextProvider.get());
  }

  public static BaseModule_ProvideZalbetiaHelperFactory create(BaseModule module,
      c_2 appContextProvider) {
    return new BaseModule_ProvideZalbetiaHelperFactory(module, appContextProvider);
  }

  public static ZalbetiaHelper provideZalbetiaHelper(BaseModule instance,
      Context appContext) {
    // The helper passes through g6_2.c before it is returned.
    ZalbetiaHelper helper = instance.provideZalbetiaHelper(appContext);
    g6_2.c(helper);
    return helper;
  }
}
