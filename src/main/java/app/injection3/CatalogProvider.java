/*
 * Each get returns a fresh EditPointsRangeBottomSheetSubcomponentFactory built from the payment
 * activity holder's app component and self reference, with no caching.
 */
package app.injection3;

import dagger.internal.Provider;

public final class CatalogProvider implements Provider {
  public final PaymentActivitySubcomponentImpl component;

  public CatalogProvider(PaymentActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new EditPointsRangeBottomSheetSubcomponentFactory(component.appComponent, component.self);
  }
}
