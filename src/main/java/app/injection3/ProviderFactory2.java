/*
 * On each get, builds a new NoDeliveryBottomSheetSubcomponentFactory from the checkout activity
 * subcomponent's appComponent and selfComponent fields, read at call time.
 */
package app.injection3;

public final class ProviderFactory2 implements dagger.internal.Provider {
  public ProviderFactory2(CheckoutActivitySubcomponent moduleHolder) {
    this.moduleHolder = moduleHolder;
  }

  @Override public Object get() {
    return new NoDeliveryBottomSheetSubcomponentFactory(moduleHolder.appComponent, moduleHolder.selfComponent);
  }

  private final CheckoutActivitySubcomponent moduleHolder;
}
