package app.injection3;

/**
 * Each get() returns a new builder from orderDetailInjector's component and self reference.
 */
public final class AgeConsentBuilderProvider implements Nl.c_2 {
  public final OrderDetailInjector orderDetailInjector;

  public AgeConsentBuilderProvider(OrderDetailInjector orderDetailInjector) {
    this.orderDetailInjector = orderDetailInjector;
  }

  @Override
  public final Object get() {
    return new AgeConsentBottomSheetFragmentSubcomponentBuilder(orderDetailInjector.component , orderDetailInjector.self);
  }
}
