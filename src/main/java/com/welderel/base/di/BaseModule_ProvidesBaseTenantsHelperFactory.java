/*
 * Supplies a BaseTenantsHelper as a Dagger Factory. The constructor or create() stores a module
 * and a BaseModuleHelper provider. get() resolves that provider, casts the value and calls the
 * static providesBaseTenantsHelper, which gets the helper from the module and fails on null.
 * Nothing is cached between calls.
 */
package com.welderel.base.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.welderel.base.utils.headers.BaseTenantsHelper;
import com.welderel.base.utils.helper.BaseModuleHelper;

import dagger.internal.Preconditions;

public final class BaseModule_ProvidesBaseTenantsHelperFactory implements Factory {
  private final BaseModule module;

  /**
   * The raw Provider is read afresh on each get(). A null it returns is passed on to the module
   * without a check.
   */
  private final Provider baseModuleHelperProvider;

  public BaseModule_ProvidesBaseTenantsHelperFactory(BaseModule module,
      Provider baseModuleHelperProvider) {
    this.module = module;
    this.baseModuleHelperProvider = baseModuleHelperProvider;
  }

  @Override
  public BaseTenantsHelper get() {
    return providesBaseTenantsHelper(module, (BaseModuleHelper) baseModuleHelperProvider.get());
  }

  public static BaseModule_ProvidesBaseTenantsHelperFactory create(BaseModule module,
      Provider baseModuleHelperProvider) {
    return new BaseModule_ProvidesBaseTenantsHelperFactory(module, baseModuleHelperProvider);
  }

  /**
   * Static, so it can be called without a factory. The helper passes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static BaseTenantsHelper providesBaseTenantsHelper(BaseModule instance,
      BaseModuleHelper baseModuleHelper) {
    BaseTenantsHelper helper = instance.providesBaseTenantsHelper(baseModuleHelper);
    Preconditions.checkNotNullFromProvides(helper);
    return helper;
  }
}
