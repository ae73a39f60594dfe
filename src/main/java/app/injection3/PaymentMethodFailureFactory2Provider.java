/*
 * Supplies, on each get(), a new PaymentMethodFailureSubcomponentFactory2 built from the
 * appComponent and selfComponent fields of the stored CheckoutActivitySubcomponent.
 */
package app.injection3;

public final class PaymentMethodFailureFactory2Provider implements dagger.internal.Provider {
  public final CheckoutActivitySubcomponent checkoutComponent;

  public PaymentMethodFailureFactory2Provider(CheckoutActivitySubcomponent checkoutComponent) {
    this.checkoutComponent = checkoutComponent;
  }

  @Override
  public final Object get() {
    return new PaymentMethodFailureSubcomponentFactory2(checkoutComponent.appComponent , checkoutComponent.selfComponent);
  }
}
