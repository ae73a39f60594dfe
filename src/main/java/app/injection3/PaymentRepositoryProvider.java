/*
 * Provider whose get builds a new ServiceCoverageBottomSheetSubcomponentFactory2 on every call
 * from the dashboard component's parent component and its self reference.
 */
package app.injection3;

import dagger.internal.Provider;

public final class PaymentRepositoryProvider implements Provider {
  public final DashBoardComponent component;

  public PaymentRepositoryProvider(DashBoardComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ServiceCoverageBottomSheetSubcomponentFactory2(component.parentComponent, component.self);
  }
}
