/*
 * Supplies, on each get(), a new AgeConsentBottomSheetFragmentSubcomponentBuilder wired to the
 * component and self fields of the stored OrderDetailInjector.
 */
package app.injection3;

public final class AgeConsentBuilderProvider implements dagger.internal.Provider {
  public final OrderDetailInjector orderDetailInjector;

  public AgeConsentBuilderProvider(OrderDetailInjector orderDetailInjector) {
    this.orderDetailInjector = orderDetailInjector;
  }

  @Override
  public final Object get() {
    return new AgeConsentBottomSheetFragmentSubcomponentBuilder(orderDetailInjector.component , orderDetailInjector.self);
  }
}
