package com.welderel.checkout.ocp.di;

import Nl.b;
import Nl.c_2;

import com.welderel.checkout.ocp.api.VassEventApiSender;
import com.welderel.checkout.ocp.api.VassEventBackend;

import app.ui5.g6_2;

/**
 * Calls the module method on every get() with the same module instance. Any reuse of the sender
 * depends on that method.
 */
public final class VassEventModule_ProvideVassApiSenderFactory implements b {
  private final VassEventModule module;

  private final c_2 vassEventBackendProvider;

  public VassEventModule_ProvideVassApiSenderFactory(VassEventModule module,
      c_2 vassEventBackendProvider) {
    this.module = module;
    this.vassEventBackendProvider = vassEventBackendProvider;
  }

  public static VassEventModule_ProvideVassApiSenderFactory create(VassEventModule module,
      c_2 vassEventBackendProvider) {
    return new VassEventModule_ProvideVassApiSenderFactory(module, vassEventBackendProvider);
  }

  /**
   * Static, so the module method can be driven with an already-resolved backend.
   */
  public static VassEventApiSender provideVassApiSender(VassEventModule instance,
      VassEventBackend vassEventBackend) {
    VassEventApiSender sender = instance.provideVassApiSender(vassEventBackend);
    g6_2.c(sender);
    return sender;
  }

  @Override
  public VassEventApiSender get() {
    return provideVassApiSender(module, (VassEventBackend) vassEventBackendProvider.get());
  }
}
