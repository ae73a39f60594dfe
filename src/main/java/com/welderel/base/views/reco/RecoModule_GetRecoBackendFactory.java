/*
 * Produces a RecoBackend by passing a BaseRecoModuleHelper and a RecoApiVersioningNetworkUtil to
 * RecoModule.getRecoBackend, with both taken from their providers when get() runs. The backend it
 * returns is the input RecoModule_GetRecoApiFetcherFactory asks for. Construction only records the
 * module and the two providers.
 */
package com.welderel.base.views.reco;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.base.common.RecoApiVersioningNetworkUtil;
import com.welderel.base.recommendation.api.RecoBackend;

import dagger.internal.Preconditions;

public final class RecoModule_GetRecoBackendFactory implements Factory<RecoBackend> {
  private final RecoModule module;

  /**
   * BaseRecoModuleHelper is used without an import, so it lives in this same package.
   */
  private final Provider<BaseRecoModuleHelper> baseRecoModuleHelperProvider;

  private final Provider<RecoApiVersioningNetworkUtil> recoApiVersioningNetworkUtilProvider;

  public RecoModule_GetRecoBackendFactory(RecoModule module,
      Provider<BaseRecoModuleHelper> baseRecoModuleHelperProvider,
      Provider<RecoApiVersioningNetworkUtil> recoApiVersioningNetworkUtilProvider) {
    this.module = module;
    this.baseRecoModuleHelperProvider = baseRecoModuleHelperProvider;
    this.recoApiVersioningNetworkUtilProvider = recoApiVersioningNetworkUtilProvider;
  }

  public static RecoModule_GetRecoBackendFactory create(RecoModule module,
      Provider<BaseRecoModuleHelper> baseRecoModuleHelperProvider,
      Provider<RecoApiVersioningNetworkUtil> recoApiVersioningNetworkUtilProvider) {
    return new RecoModule_GetRecoBackendFactory(module, baseRecoModuleHelperProvider, recoApiVersioningNetworkUtilProvider);
  }

  public static RecoBackend getRecoBackend(RecoModule instance,
      BaseRecoModuleHelper baseRecoModuleHelper,
      RecoApiVersioningNetworkUtil recoApiVersioningNetworkUtil) {
    RecoBackend recoBackend = instance.getRecoBackend(baseRecoModuleHelper, recoApiVersioningNetworkUtil);
    // A null backend from the module stops here with a NullPointerException rather than turning up
    // later inside the fetcher.
    Preconditions.checkNotNull(recoBackend);
    return recoBackend;
  }

  @Override
  public RecoBackend get() {
    // The helper is resolved before the network util, following argument order, and both are asked
    // again on every call.
    return getRecoBackend(module, baseRecoModuleHelperProvider.get(), recoApiVersioningNetworkUtilProvider.get());
  }
}
