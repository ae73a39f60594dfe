/*
 * Provider that hands out a new ShippingDeliveryOptionsFragmentSubcomponentFactory, tied to the
 * held app component, on each get.
 */
package app.injection3;

import dagger.internal.Provider;

public final class ContextProvider implements Provider {
  public final AppComponent component;

  public ContextProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ShippingDeliveryOptionsFragmentSubcomponentFactory(component);
  }
}
