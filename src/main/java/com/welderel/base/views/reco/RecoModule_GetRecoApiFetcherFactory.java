/*
 * Supplies a RecoApiFetcher by resolving a RecoBackend from its provider and passing it to
 * RecoModule.getRecoApiFetcher, which must not return null.
 */
package com.welderel.base.views.reco;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.base.recommendation.api.RecoApiFetcher;
import com.welderel.base.recommendation.api.RecoBackend;

import dagger.internal.Preconditions;

public final class RecoModule_GetRecoApiFetcherFactory implements Factory<RecoApiFetcher> {
  private final RecoModule module;

  private final Provider<RecoBackend> recoBackendProvider;

  public RecoModule_GetRecoApiFetcherFactory(RecoModule module,
      Provider<RecoBackend> recoBackendProvider) {
    this.module = module;
    this.recoBackendProvider = recoBackendProvider;
  }

  public static RecoModule_GetRecoApiFetcherFactory create(RecoModule module,
      Provider<RecoBackend> recoBackendProvider) {
    return new RecoModule_GetRecoApiFetcherFactory(module, recoBackendProvider);
  }

  public static RecoApiFetcher getRecoApiFetcher(RecoModule instance, RecoBackend recoBackend) {
    RecoApiFetcher recoApiFetcher = instance.getRecoApiFetcher(recoBackend);
    // Throws NullPointerException when the module returns null, so a missing fetcher fails as soon
    // as one is requested.
    Preconditions.checkNotNull(recoApiFetcher);
    return recoApiFetcher;
  }

  @Override
  public RecoApiFetcher get() {
    // The backend is taken from its provider on every call and nothing is kept between calls;
    // RecoBackend is the type RecoModule_GetRecoBackendFactory yields.
    return getRecoApiFetcher(module, recoBackendProvider.get());
  }
}
