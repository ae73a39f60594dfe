/*
 * Each get returns a new InvoiceBottomSheetSubcomponentFactory built from the held payment
 * subcomponent's appComponent and self fields.
 */
package app.injection3;

import javax.inject.Provider;

public final class SubcomponentProvider5 implements Provider {
  public final PaymentActivitySubcomponentImpl parent;

  public SubcomponentProvider5(PaymentActivitySubcomponentImpl paymentActivitySubcomponentImpl) {
    this.parent = paymentActivitySubcomponentImpl;
  }

  @Override
  public final Object get() {
    return new InvoiceBottomSheetSubcomponentFactory(this.parent.appComponent, this.parent.self);
  }
}
