/*
 * Provider that returns a new GroupedProductListSubcomponentFactory on every get, built from the
 * activity injector's component field and its self reference.
 */
package app.injection3;

import dagger.internal.Provider;

public final class ShippingProvider implements Provider {
  public final ActivityInjector component;

  public ShippingProvider(ActivityInjector component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new GroupedProductListSubcomponentFactory(component.component, component.self);
  }
}
