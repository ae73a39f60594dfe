/*
 * Hands out, on every get, a new OcpConsentBottomSheetSubcomponentFactory built from the parent
 * payment subcomponent's appComponent and self fields.
 */
package app.injection3;

public final class SubcomponentProvider implements dagger.internal.Provider {
  public final PaymentActivitySubcomponentImpl parent;

  public SubcomponentProvider(PaymentActivitySubcomponentImpl parent) {
    this.parent = parent;
  }

  @Override
  public Object get() {
    return new OcpConsentBottomSheetSubcomponentFactory(parent.appComponent, parent.self);
  }
}
