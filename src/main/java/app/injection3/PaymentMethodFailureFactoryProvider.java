/*
 * Supplies, on each get(), a new PaymentMethodFailureSubcomponentFactory built from the
 * appComponent and selfComponent fields of the stored CheckoutActivitySubcomponent.
 */
package app.injection3;

public final class PaymentMethodFailureFactoryProvider implements dagger.internal.Provider {
  public final CheckoutActivitySubcomponent checkoutComponent;

  public PaymentMethodFailureFactoryProvider(CheckoutActivitySubcomponent checkoutComponent) {
    this.checkoutComponent = checkoutComponent;
  }

  @Override
  public final Object get() {
    return new PaymentMethodFailureSubcomponentFactory(checkoutComponent.appComponent , checkoutComponent.selfComponent);
  }
}
