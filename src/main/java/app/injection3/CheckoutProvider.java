package app.injection3;

public final class CheckoutProvider implements Nl.c_2 {
  public final CheckoutActivitySubcomponent holder;

  public CheckoutProvider(CheckoutActivitySubcomponent holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    // Each call builds a new factory from both components of the holder.
    return new ErrorDeliveryBottomSheetSubcomponentFactory(holder.appComponent, holder.selfComponent);
  }
}
