package com.welderel.base.di;

import Nl.b;
import Nl.c_2;

import com.welderel.base.utils.headers.BaseTenantsHelper;
import com.welderel.base.utils.helper.BaseModuleHelper;

import app.ui5.g6_2;

/**
 * Caches nothing, so every get() fetches a BaseModuleHelper and asks the module again.
 */
public final class BaseModule_ProvidesBaseTenantsHelperFactory implements b {
  private final BaseModule module;

  private final c_2 baseModuleHelperProvider;

  public BaseModule_ProvidesBaseTenantsHelperFactory(BaseModule module,
      c_2 baseModuleHelperProvider) {
    this.module = module;
    this.baseModuleHelperProvider = baseModuleHelperProvider;
  }

  @Override
  public BaseTenantsHelper get() {
    // The cast throws ClassCastException when baseModuleHelperProvider yields another type.
    return providesBaseTenantsHelper(module, (BaseModuleHelper) baseModuleHelperProvider.get());
  }

  public static BaseModule_ProvidesBaseTenantsHelperFactory create(BaseModule module,
      c_2 baseModuleHelperProvider) {
    return new BaseModule_ProvidesBaseTenantsHelperFactory(module, baseModuleHelperProvider);
  }

  /**
   * Static, so it can be called without a factory. The helper passes through g6_2.c before it is
   * returned.
   */
  public static BaseTenantsHelper providesBaseTenantsHelper(BaseModule instance,
      BaseModuleHelper baseModuleHelper) {
    BaseTenantsHelper helper = instance.providesBaseTenantsHelper(baseModuleHelper);
    g6_2.c(helper);
    return helper;
  }
}
