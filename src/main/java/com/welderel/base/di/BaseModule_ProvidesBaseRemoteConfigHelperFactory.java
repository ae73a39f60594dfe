package com.welderel.base.di;

import Nl.b;
import Nl.c_2;

import com.welderel.base.imageLoader.BaseRemoteConfigHelper;
import com.welderel.base.utils.helper.BaseModuleHelper;

import app.ui5.g6_2;

/**
 * Caches nothing, so each get() fetches a fresh BaseModuleHelper and calls the module anew.
 */
public final class BaseModule_ProvidesBaseRemoteConfigHelperFactory implements b {
  private final BaseModule module;

  private final c_2 baseModuleHelperProvider;

  public BaseModule_ProvidesBaseRemoteConfigHelperFactory(BaseModule module,
      c_2 baseModuleHelperProvider) {
    this.module = module;
    this.baseModuleHelperProvider = baseModuleHelperProvider;
  }

  @Override
  public BaseRemoteConfigHelper get() {
    // The cast throws ClassCastException if baseModuleHelperProvider yields a type other than
    // BaseModuleHelper.
    return providesBaseRemoteConfigHelper(module, (BaseModuleHelper) baseModuleHelperProvider.get());
  }

  public static BaseModule_ProvidesBaseRemoteConfigHelperFactory create(BaseModule module,
      c_2 baseModuleHelperProvider) {
    return new BaseModule_ProvidesBaseRemoteConfigHelperFactory(module, baseModuleHelperProvider);
  }

  /**
   * Static entry point that needs no factory instance. The helper passes through g6_2.c before
   * return.
   */
  public static BaseRemoteConfigHelper providesBaseRemoteConfigHelper(BaseModule instance,
      BaseModuleHelper baseModuleHelper) {
    BaseRemoteConfigHelper helper = instance.providesBaseRemoteConfigHelper(baseModuleHelper);
    g6_2.c(helper);
    return helper;
  }
}
