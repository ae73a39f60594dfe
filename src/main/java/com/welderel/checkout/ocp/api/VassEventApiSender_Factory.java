package com.welderel.checkout.ocp.api;

import Nl.b;
import Nl.c_2;

/**
 * Creates a new VassEventApiSender per get(), fetching the backend again on each call.
 */
public final class VassEventApiSender_Factory implements b {
  private final c_2 vassEventBackendProvider;

  public VassEventApiSender_Factory(c_2 vassEventBackendProvider) {
    this.vassEventBackendProvider = vassEventBackendProvider;
  }

  public static VassEventApiSender_Factory create(
      c_2 vassEventBackendProvider) {
    return new VassEventApiSender_Factory(vassEventBackendProvider);
  }

  public static VassEventApiSender newInstance(VassEventBackend vassEventBackend) {
    return new VassEventApiSender(vassEventBackend);
  }

  @Override
  public VassEventApiSender get() {
    return newInstance((VassEventBackend) vassEventBackendProvider.get());
  }
}
