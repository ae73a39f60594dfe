/*
 * Each get builds a fresh PuntosBankValidationSubcomponentFactory from the payment activity
 * holder's app component and its self reference, so callers never share one.
 */
package app.injection3;

import dagger.internal.Provider;

public final class ProfileViewModelProvider implements Provider {
  public final PaymentActivitySubcomponentImpl component;

  public ProfileViewModelProvider(PaymentActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new PuntosBankValidationSubcomponentFactory(component.appComponent, component.self);
  }
}
