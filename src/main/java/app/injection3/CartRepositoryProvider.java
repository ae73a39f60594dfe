/*
 * Each get call makes a new GroupedProductListFragmentSubcomponentFactory from the dashboard
 * component's parent component and its self reference; nothing is cached.
 */
package app.injection3;

import dagger.internal.Provider;

public final class CartRepositoryProvider implements Provider {
  public final DashBoardComponent component;

  public CartRepositoryProvider(DashBoardComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new GroupedProductListFragmentSubcomponentFactory(component.parentComponent, component.self);
  }
}
