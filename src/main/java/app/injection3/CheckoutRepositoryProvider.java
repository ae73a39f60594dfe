/*
 * Provider whose get creates a new OutOfCoverageBottomSheetSubcomponentFactoryImpl on each call,
 * passing the dashboard component's parent component and its self reference as the two scopes.
 */
package app.injection3;

import dagger.internal.Provider;

public final class CheckoutRepositoryProvider implements Provider {
  public final DashBoardComponent component;

  public CheckoutRepositoryProvider(DashBoardComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new OutOfCoverageBottomSheetSubcomponentFactoryImpl(component.parentComponent, component.self);
  }
}
