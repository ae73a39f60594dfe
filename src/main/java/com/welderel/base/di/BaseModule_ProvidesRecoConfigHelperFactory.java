package com.welderel.base.di;

import Nl.b;
import Nl.c_2;

import com.welderel.base.recommendation.util.RecoConfigHelper;
import com.welderel.base.utils.helper.BaseModuleHelper;

import app.ui5.g6_2;

/**
 * Caches nothing, so each get() fetches a BaseModuleHelper and calls the module again.
 */
public final class BaseModule_ProvidesRecoConfigHelperFactory implements b {
  private final BaseModule module;

  private final c_2 baseModuleHelperProvider;

  public BaseModule_ProvidesRecoConfigHelperFactory(BaseModule module,
      c_2 baseModuleHelperProvider) {
    this.module = module;
    this.baseModuleHelperProvider = baseModuleHelperProvider;
  }

  @Override
  public RecoConfigHelper get() {
    // The cast throws ClassCastException when baseModuleHelperProvider yields another type.
    return providesRecoConfigHelper(module, (BaseModuleHelper) baseModuleHelperProvider.get());
  }

  public static BaseModule_ProvidesRecoConfigHelperFactory create(BaseModule module,
      c_2 baseModuleHelperProvider) {
    return new BaseModule_ProvidesRecoConfigHelperFactory(module, baseModuleHelperProvider);
  }

  /**
   * Static, usable without a factory. The helper passes through g6_2.c before return.
   */
  public static RecoConfigHelper providesRecoConfigHelper(BaseModule instance,
      BaseModuleHelper baseModuleHelper) {
    RecoConfigHelper helper = instance.providesRecoConfigHelper(baseModuleHelper);
    g6_2.c(helper);
    return helper;
  }
}
