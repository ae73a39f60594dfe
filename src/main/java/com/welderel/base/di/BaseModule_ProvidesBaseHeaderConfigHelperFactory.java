package com.welderel.base.di;

import Nl.b;
import Nl.c_2;

import com.welderel.base.utils.headers.BaseHeaderConfigHelper;
import com.welderel.base.utils.helper.BaseModuleHelper;

import app.ui5.g6_2;

/**
 * Caches nothing, so every get() fetches a BaseModuleHelper and delegates to the module again.
 */
public final class BaseModule_ProvidesBaseHeaderConfigHelperFactory implements b {
  private final BaseModule module;

  private final c_2 baseModuleHelperProvider;

  public BaseModule_ProvidesBaseHeaderConfigHelperFactory(BaseModule module,
      c_2 baseModuleHelperProvider) {
    this.module = module;
    this.baseModuleHelperProvider = baseModuleHelperProvider;
  }

  @Override
  public BaseHeaderConfigHelper get() {
    // The cast throws ClassCastException when baseModuleHelperProvider yields another type.
    return providesBaseHeaderConfigHelper(module, (BaseModuleHelper) baseModuleHelperProvider.get());
  }

  public static BaseModule_ProvidesBaseHeaderConfigHelperFactory create(BaseModule module,
      c_2 baseModuleHelperProvider) {
    return new BaseModule_ProvidesBaseHeaderConfigHelperFactory(module, baseModuleHelperProvider);
  }

  /**
   * Static, so code that already holds a module and a helper can skip the factory. The result
   * still passes through g6_2.c.
   */
  public static BaseHeaderConfigHelper providesBaseHeaderConfigHelper(BaseModule instance,
      BaseModuleHelper baseModuleHelper) {
    BaseHeaderConfigHelper helper = instance.providesBaseHeaderConfigHelper(baseModuleHelper);
    g6_2.c(helper);
    return helper;
  }
}
