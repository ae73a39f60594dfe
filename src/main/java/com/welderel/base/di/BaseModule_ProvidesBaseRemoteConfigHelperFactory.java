/*
 * Supplies a BaseRemoteConfigHelper as a Dagger Factory. Each get() fetches a BaseModuleHelper
 * from the stored provider and hands it, with the stored module, to the static
 * providesBaseRemoteConfigHelper. The factory keeps no cache, so repeated get() calls each ask the
 * module again.
 */
package com.welderel.base.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.welderel.base.imageLoader.BaseRemoteConfigHelper;
import com.welderel.base.utils.helper.BaseModuleHelper;

import dagger.internal.Preconditions;

public final class BaseModule_ProvidesBaseRemoteConfigHelperFactory implements Factory {
  private final BaseModule module;

  private final Provider baseModuleHelperProvider;

  public BaseModule_ProvidesBaseRemoteConfigHelperFactory(BaseModule module,
      Provider baseModuleHelperProvider) {
    this.module = module;
    this.baseModuleHelperProvider = baseModuleHelperProvider;
  }

  @Override
  public BaseRemoteConfigHelper get() {
    // If the raw Provider returns a value of another type, this cast throws ClassCastException
    // before the module is reached.
    return providesBaseRemoteConfigHelper(module, (BaseModuleHelper) baseModuleHelperProvider.get());
  }

  public static BaseModule_ProvidesBaseRemoteConfigHelperFactory create(BaseModule module,
      Provider baseModuleHelperProvider) {
    return new BaseModule_ProvidesBaseRemoteConfigHelperFactory(module, baseModuleHelperProvider);
  }

  /**
   * Static entry point that needs no factory instance. The helper passes through Preconditions.checkNotNullFromProvides before
   * return.
   */
  public static BaseRemoteConfigHelper providesBaseRemoteConfigHelper(BaseModule instance,
      BaseModuleHelper baseModuleHelper) {
    BaseRemoteConfigHelper helper = instance.providesBaseRemoteConfigHelper(baseModuleHelper);
    Preconditions.checkNotNullFromProvides(helper);
    return helper;
  }
}
