/*
 * Supplies a RecoApiVersioningNetworkUtil as a Dagger Factory. Unlike the factories here that take
 * a BaseModuleHelper, its input is a BaseRecoModuleHelper. get() resolves the provider, casts the
 * value and hands it to the static providesRecoApiVersioning, which asks the module for the util
 * and refuses a null result.
 */
package com.welderel.base.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.welderel.base.common.RecoApiVersioningNetworkUtil;
import com.welderel.base.views.reco.BaseRecoModuleHelper;

import dagger.internal.Preconditions;

public final class BaseModule_ProvidesRecoApiVersioningFactory implements Factory {
  private final BaseModule module;

  /**
   * The Provider is raw, so it must yield a BaseRecoModuleHelper or the cast in get() throws
   * ClassCastException.
   */
  private final Provider baseRecoModuleHelperProvider;

  public BaseModule_ProvidesRecoApiVersioningFactory(BaseModule module,
      Provider baseRecoModuleHelperProvider) {
    this.module = module;
    this.baseRecoModuleHelperProvider = baseRecoModuleHelperProvider;
  }

  @Override
  public RecoApiVersioningNetworkUtil get() {
    return providesRecoApiVersioning(module, (BaseRecoModuleHelper) baseRecoModuleHelperProvider.get());
  }

  /**
   * Same as calling the constructor; both arguments are stored as given.
   */
  public static BaseModule_ProvidesRecoApiVersioningFactory create(BaseModule module,
      Provider baseRecoModuleHelperProvider) {
    return new BaseModule_ProvidesRecoApiVersioningFactory(module, baseRecoModuleHelperProvider);
  }

  /**
   * Static path with no factory instance. The util passes through Preconditions.checkNotNullFromProvides before return.
   */
  public static RecoApiVersioningNetworkUtil providesRecoApiVersioning(BaseModule instance,
      BaseRecoModuleHelper baseRecoModuleHelper) {
    RecoApiVersioningNetworkUtil util = instance.providesRecoApiVersioning(baseRecoModuleHelper);
    Preconditions.checkNotNullFromProvides(util);
    return util;
  }
}
