/*
 * Provider whose get builds a new CmrPuntosSplitV2Factory on each call from the payment activity
 * holder's app component and its self reference.
 */
package app.injection3;

import dagger.internal.Provider;

public final class AddressRepositoryProvider implements Provider {
  public final PaymentActivitySubcomponentImpl component;

  public AddressRepositoryProvider(PaymentActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new CmrPuntosSplitV2Factory(component.appComponent, component.self);
  }
}
