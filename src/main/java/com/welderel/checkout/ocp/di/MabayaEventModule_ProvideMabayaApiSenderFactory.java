package com.welderel.checkout.ocp.di;

import Nl.b;
import Nl.c_2;

import com.welderel.checkout.ocp.api.MabayaEventApiSender;
import com.welderel.checkout.ocp.api.MabayaEventBackend;

import app.ui5.g6_2;

/**
 * Calls the module method on every get() with the same module instance. Any reuse of the sender
 * depends on that method.
 */
public final class MabayaEventModule_ProvideMabayaApiSenderFactory implements b {
  private final MabayaEventModule module;

  private final c_2 mabayaEventBackendProvider;

  public MabayaEventModule_ProvideMabayaApiSenderFactory(MabayaEventModule module,
      c_2 mabayaEventBackendProvider) {
    this.module = module;
    this.mabayaEventBackendProvider = mabayaEventBackendProvider;
  }

  public static MabayaEventModule_ProvideMabayaApiSenderFactory create(MabayaEventModule module,
      c_2 mabayaEventBackendProvider) {
    return new MabayaEventModule_ProvideMabayaApiSenderFactory(module, mabayaEventBackendProvider);
  }

  /**
   * Static, so the module method can be driven with an already-resolved backend.
   */
  public static MabayaEventApiSender provideMabayaApiSender(MabayaEventModule instance,
      MabayaEventBackend mabayaEventBackend) {
    MabayaEventApiSender sender = instance.provideMabayaApiSender(mabayaEventBackend);
    g6_2.c(sender);
    return sender;
  }

  @Override
  public MabayaEventApiSender get() {
    return provideMabayaApiSender(module, (MabayaEventBackend) mabayaEventBackendProvider.get());
  }
}
