/*
 * Supplies a RecoConfigHelper as a Dagger Factory. get() takes a BaseModuleHelper from the stored
 * provider, casts it and passes it, with the stored module, to the static
 * providesRecoConfigHelper. The module builds the helper and the null check follows. Each get()
 * runs the whole chain again.
 */
package com.welderel.base.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.welderel.base.recommendation.util.RecoConfigHelper;
import com.welderel.base.utils.helper.BaseModuleHelper;

import dagger.internal.Preconditions;

public final class BaseModule_ProvidesRecoConfigHelperFactory implements Factory {
  private final BaseModule module;

  private final Provider baseModuleHelperProvider;

  public BaseModule_ProvidesRecoConfigHelperFactory(BaseModule module,
      Provider baseModuleHelperProvider) {
    this.module = module;
    this.baseModuleHelperProvider = baseModuleHelperProvider;
  }

  @Override
  public RecoConfigHelper get() {
    // A value from the raw Provider that is not a BaseModuleHelper makes this cast throw before
    // the module is called.
    return providesRecoConfigHelper(module, (BaseModuleHelper) baseModuleHelperProvider.get());
  }

  public static BaseModule_ProvidesRecoConfigHelperFactory create(BaseModule module,
      Provider baseModuleHelperProvider) {
    return new BaseModule_ProvidesRecoConfigHelperFactory(module, baseModuleHelperProvider);
  }

  /**
   * Static, usable without a factory. The helper passes through Preconditions.checkNotNullFromProvides before return.
   */
  public static RecoConfigHelper providesRecoConfigHelper(BaseModule instance,
      BaseModuleHelper baseModuleHelper) {
    RecoConfigHelper helper = instance.providesRecoConfigHelper(baseModuleHelper);
    Preconditions.checkNotNullFromProvides(helper);
    return helper;
  }
}
