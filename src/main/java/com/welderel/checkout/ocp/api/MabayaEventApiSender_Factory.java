/*
 * Supplies MabayaEventApiSender objects to Dagger. get takes a MabayaEventBackend from the single
 * provider, and newInstance wraps it in a new sender on each call.
 */
package com.welderel.checkout.ocp.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MabayaEventApiSender_Factory implements Factory {
  private final Provider mabayaEventBackendProvider;

  public MabayaEventApiSender_Factory(Provider mabayaEventBackendProvider) {
    this.mabayaEventBackendProvider = mabayaEventBackendProvider;
  }

  public static MabayaEventApiSender_Factory create(Provider mabayaEventBackendProvider) {
    return new MabayaEventApiSender_Factory(mabayaEventBackendProvider);
  }

  public static MabayaEventApiSender newInstance(MabayaEventBackend mabayaEventBackend) {
    return new MabayaEventApiSender(mabayaEventBackend);
  }

  @Override
  public MabayaEventApiSender get() {
    // The factory does not hold the backend; it fetches it from the provider again on every call.
    return newInstance((MabayaEventBackend) mabayaEventBackendProvider.get());
  }
}
