/*
 * Each get call returns a new ErrorDeliveryBottomSheetSubcomponentFactory built from the held
 * subcomponent's appComponent and selfComponent fields.
 */
package app.injection3;

public final class CheckoutProvider implements dagger.internal.Provider {
  public final CheckoutActivitySubcomponent holder;

  public CheckoutProvider(CheckoutActivitySubcomponent holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    return new ErrorDeliveryBottomSheetSubcomponentFactory(holder.appComponent, holder.selfComponent);
  }
}
