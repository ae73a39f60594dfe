/*
 * Lets Dagger obtain a MabayaEventApiSender from the provideMabayaApiSender method of a
 * MabayaEventModule instance. The factory holds the module and a backend provider. get fetches the
 * backend and calls the static helper, which delegates to the module and rejects a null result.
 */
package com.welderel.checkout.ocp.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.ocp.api.MabayaEventApiSender;
import com.welderel.checkout.ocp.api.MabayaEventBackend;

import dagger.internal.Preconditions;

public final class MabayaEventModule_ProvideMabayaApiSenderFactory implements Factory {
  private final MabayaEventModule module;

  private final Provider mabayaEventBackendProvider;

  public MabayaEventModule_ProvideMabayaApiSenderFactory(MabayaEventModule module,
      Provider mabayaEventBackendProvider) {
    this.module = module;
    this.mabayaEventBackendProvider = mabayaEventBackendProvider;
  }

  public static MabayaEventModule_ProvideMabayaApiSenderFactory create(MabayaEventModule module,
      Provider mabayaEventBackendProvider) {
    return new MabayaEventModule_ProvideMabayaApiSenderFactory(module, mabayaEventBackendProvider);
  }

  public static MabayaEventApiSender provideMabayaApiSender(MabayaEventModule instance,
      MabayaEventBackend mabayaEventBackend) {
    MabayaEventApiSender sender = instance.provideMabayaApiSender(mabayaEventBackend);
    // If the module method returns null, this throws NullPointerException, so null never reaches
    // an injection site.
    Preconditions.checkNotNullFromProvides(sender);
    return sender;
  }

  @Override
  public MabayaEventApiSender get() {
    // Every call uses the same module object and asks the provider for a backend again.
    return provideMabayaApiSender(module, (MabayaEventBackend) mabayaEventBackendProvider.get());
  }
}
