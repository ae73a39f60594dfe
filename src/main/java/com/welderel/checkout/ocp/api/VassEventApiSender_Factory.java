/*
 * Supplies VassEventApiSender objects to Dagger. get draws a VassEventBackend from the one
 * provider, and newInstance wraps it in a new sender each time.
 */
package com.welderel.checkout.ocp.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VassEventApiSender_Factory implements Factory {
  private final Provider vassEventBackendProvider;

  public VassEventApiSender_Factory(Provider vassEventBackendProvider) {
    this.vassEventBackendProvider = vassEventBackendProvider;
  }

  public static VassEventApiSender_Factory create(
      Provider vassEventBackendProvider) {
    return new VassEventApiSender_Factory(vassEventBackendProvider);
  }

  public static VassEventApiSender newInstance(VassEventBackend vassEventBackend) {
    return new VassEventApiSender(vassEventBackend);
  }

  @Override
  public VassEventApiSender get() {
    // The backend is requested from the provider on each call and is not kept by the factory.
    return newInstance((VassEventBackend) vassEventBackendProvider.get());
  }
}
