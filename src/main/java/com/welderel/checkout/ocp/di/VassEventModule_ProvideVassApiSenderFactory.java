/*
 * Lets Dagger obtain a VassEventApiSender from the provideVassApiSender method of a
 * VassEventModule. The factory keeps the module and a backend provider. get fetches a
 * VassEventBackend and calls the static method, which delegates to the module and refuses a null
 * sender.
 */
package com.welderel.checkout.ocp.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.ocp.api.VassEventApiSender;
import com.welderel.checkout.ocp.api.VassEventBackend;

import dagger.internal.Preconditions;

public final class VassEventModule_ProvideVassApiSenderFactory implements Factory {
  private final VassEventModule module;

  private final Provider vassEventBackendProvider;

  public VassEventModule_ProvideVassApiSenderFactory(VassEventModule module,
      Provider vassEventBackendProvider) {
    this.module = module;
    this.vassEventBackendProvider = vassEventBackendProvider;
  }

  public static VassEventModule_ProvideVassApiSenderFactory create(VassEventModule module,
      Provider vassEventBackendProvider) {
    return new VassEventModule_ProvideVassApiSenderFactory(module, vassEventBackendProvider);
  }

  public static VassEventApiSender provideVassApiSender(VassEventModule instance,
      VassEventBackend vassEventBackend) {
    VassEventApiSender sender = instance.provideVassApiSender(vassEventBackend);
    // A null sender from the module throws NullPointerException, so injection sites never receive
    // null.
    Preconditions.checkNotNullFromProvides(sender);
    return sender;
  }

  @Override
  public VassEventApiSender get() {
    // The same module instance serves every call, and the backend provider is queried again each
    // time.
    return provideVassApiSender(module, (VassEventBackend) vassEventBackendProvider.get());
  }
}
