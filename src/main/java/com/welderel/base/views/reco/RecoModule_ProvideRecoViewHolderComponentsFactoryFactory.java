/*
 * Supplies a RecoViewHolderComponentsFactory directly from
 * RecoModule.provideRecoViewHolderComponentsFactory, which takes no dependencies, so the module is
 * the only state this class holds.
 */
package com.welderel.base.views.reco;

import dagger.internal.Factory;

import com.welderel.base.views.reco.viewholder.RecoViewHolderComponentsFactory;

import dagger.internal.Preconditions;

public final class RecoModule_ProvideRecoViewHolderComponentsFactoryFactory implements Factory<RecoViewHolderComponentsFactory> {
  private final RecoModule module;

  public RecoModule_ProvideRecoViewHolderComponentsFactoryFactory(RecoModule module) {
    this.module = module;
  }

  public static RecoModule_ProvideRecoViewHolderComponentsFactoryFactory create(RecoModule module) {
    return new RecoModule_ProvideRecoViewHolderComponentsFactoryFactory(module);
  }

  public static RecoViewHolderComponentsFactory provideRecoViewHolderComponentsFactory(
      RecoModule instance) {
    RecoViewHolderComponentsFactory factory = instance.provideRecoViewHolderComponentsFactory();
    // A null from the module raises NullPointerException here, and each get() calls the module
    // again rather than reusing an earlier result.
    Preconditions.checkNotNull(factory);
    return factory;
  }

  @Override
  public RecoViewHolderComponentsFactory get() {
    return provideRecoViewHolderComponentsFactory(module);
  }
}
