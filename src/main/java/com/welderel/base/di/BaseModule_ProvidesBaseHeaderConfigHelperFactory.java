/*
 * Supplies a BaseHeaderConfigHelper as a Dagger Factory, built from a module and a provider of
 * BaseModuleHelper. get() resolves that provider on every call, casts the result and hands it to
 * the static providesBaseHeaderConfigHelper. No helper is kept between calls.
 */
package com.welderel.base.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.welderel.base.utils.headers.BaseHeaderConfigHelper;
import com.welderel.base.utils.helper.BaseModuleHelper;

import dagger.internal.Preconditions;

public final class BaseModule_ProvidesBaseHeaderConfigHelperFactory implements Factory {
  private final BaseModule module;

  /**
   * The Provider is raw, so its value gets a type only from the cast in get().
   */
  private final Provider baseModuleHelperProvider;

  public BaseModule_ProvidesBaseHeaderConfigHelperFactory(BaseModule module,
      Provider baseModuleHelperProvider) {
    this.module = module;
    this.baseModuleHelperProvider = baseModuleHelperProvider;
  }

  @Override
  public BaseHeaderConfigHelper get() {
    return providesBaseHeaderConfigHelper(module, (BaseModuleHelper) baseModuleHelperProvider.get());
  }

  /**
   * Does the same as the public constructor and stores both arguments without checking them.
   */
  public static BaseModule_ProvidesBaseHeaderConfigHelperFactory create(BaseModule module,
      Provider baseModuleHelperProvider) {
    return new BaseModule_ProvidesBaseHeaderConfigHelperFactory(module, baseModuleHelperProvider);
  }

  /**
   * Static, so code that already holds a module and a helper can skip the factory. The result
   * still passes through Preconditions.checkNotNullFromProvides.
   */
  public static BaseHeaderConfigHelper providesBaseHeaderConfigHelper(BaseModule instance,
      BaseModuleHelper baseModuleHelper) {
    BaseHeaderConfigHelper helper = instance.providesBaseHeaderConfigHelper(baseModuleHelper);
    Preconditions.checkNotNullFromProvides(helper);
    return helper;
  }
}
