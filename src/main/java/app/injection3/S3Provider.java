/*
 * Provider whose get builds a new GuestUserFormBottomSheetFactory from the payment activity
 * subcomponent's appComponent and self fields each time it is called.
 */
package app.injection3;

import dagger.internal.Provider;

public final class S3Provider implements Provider {
  public final PaymentActivitySubcomponentImpl sourceProvider;

  public S3Provider(PaymentActivitySubcomponentImpl sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public final Object get() {
    return new GuestUserFormBottomSheetFactory(sourceProvider.appComponent, sourceProvider.self);
  }
}
