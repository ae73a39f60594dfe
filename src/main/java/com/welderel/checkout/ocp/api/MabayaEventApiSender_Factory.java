package com.welderel.checkout.ocp.api;

import Nl.b;
import Nl.c_2;

/**
 * Creates a new MabayaEventApiSender per get(), fetching the backend again on each call.
 */
public final class MabayaEventApiSender_Factory implements b {
  private final c_2 mabayaEventBackendProvider;

  public MabayaEventApiSender_Factory(c_2 mabayaEventBackendProvider) {
    this.mabayaEventBackendProvider = mabayaEventBackendProvider;
  }

  public static MabayaEventApiSender_Factory create(c_2 mabayaEventBackendProvider) {
    return new MabayaEventApiSender_Factory(mabayaEventBackendProvider);
  }

  public static MabayaEventApiSender newInstance(MabayaEventBackend mabayaEventBackend) {
    return new MabayaEventApiSender(mabayaEventBackend);
  }

  @Override
  public MabayaEventApiSender get() {
    return newInstance((MabayaEventBackend) mabayaEventBackendProvider.get());
  }
}
