package com.welderel.base.di;

import Nl.b;
import Nl.c_2;

import com.welderel.base.common.RecoApiVersioningNetworkUtil;
import com.welderel.base.views.reco.BaseRecoModuleHelper;

import app.ui5.g6_2;

/**
 * The input is a BaseRecoModuleHelper, not the BaseModuleHelper its sibling factories use. Each
 * get() delegates to the module again.
 */
public final class BaseModule_ProvidesRecoApiVersioningFactory implements b {
  private final BaseModule module;

  private final c_2 baseRecoModuleHelperProvider;

  public BaseModule_ProvidesRecoApiVersioningFactory(BaseModule module,
      c_2 baseRecoModuleHelperProvider) {
    this.module = module;
    this.baseRecoModuleHelperProvider = baseRecoModuleHelperProvider;
  }

  @Override
  public RecoApiVersioningNetworkUtil get() {
    // The cast throws ClassCastException if the held source yields a non-BaseRecoModuleHelper.
    return providesRecoApiVersioning(module, (BaseRecoModuleHelper) baseRecoModuleHelperProvider.get());
  }

  public static BaseModule_ProvidesRecoApiVersioningFactory create(BaseModule module,
      c_2 baseRecoModuleHelperProvider) {
    return new BaseModule_ProvidesRecoApiVersioningFactory(module, baseRecoModuleHelperProvider);
  }

  /**
   * Static path with no factory instance. The util passes through g6_2.c before return.
   */
  public static RecoApiVersioningNetworkUtil providesRecoApiVersioning(BaseModule instance,
      BaseRecoModuleHelper baseRecoModuleHelper) {
    RecoApiVersioningNetworkUtil util = instance.providesRecoApiVersioning(baseRecoModuleHelper);
    g6_2.c(util);
    return util;
  }
}
