/*
 * On each get, builds a new ExpressNoDeliverySubcomponentFactory from the checkout activity
 * subcomponent's appComponent and selfComponent fields, read at call time.
 */
package app.injection3;

public final class ProviderFactory8 implements dagger.internal.Provider {
  public ProviderFactory8(CheckoutActivitySubcomponent moduleHolder) {
    this.moduleHolder = moduleHolder;
  }

  @Override public Object get() {
    return new ExpressNoDeliverySubcomponentFactory(moduleHolder.appComponent, moduleHolder.selfComponent);
  }

  private final CheckoutActivitySubcomponent moduleHolder;
}
