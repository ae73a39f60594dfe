/*
 * Returns one of several injector factories for a checkout subcomponent, chosen by an id fixed at
 * construction. Each get() builds a new factory from that subcomponent's appComponent and
 * selfComponent.
 */
package app.injection3;

public final class SwitchingProvider5 implements dagger.internal.Provider {
  public final int switchingId;

  public final CheckoutActivitySubcomponent checkoutComponent;

  public SwitchingProvider5(CheckoutActivitySubcomponent checkoutComponent, int switchingId) {
    this.switchingId = switchingId;
    this.checkoutComponent = checkoutComponent;
  }

  @Override
  public final Object get() {
    // The ids passed on do not follow switchingId. Cases 0, 2, 5 and 6 give
    // BottomSheetSubcomponentFactory2 ids 0, 4, 1 and 3. Cases 1, 3 and 4 pick other factory
    // classes. 7, or any value outside 0 to 6, gives id 2.
    switch (switchingId) {
      case 0:
      return new BottomSheetSubcomponentFactory2(checkoutComponent.appComponent , checkoutComponent.selfComponent, 0);

      case 1:
      return new InjectorFactorySwitch(checkoutComponent.appComponent , checkoutComponent.selfComponent);

      case 2:
      return new BottomSheetSubcomponentFactory2(checkoutComponent.appComponent , checkoutComponent.selfComponent, 4);

      case 3:
      return new ComponentFactory(checkoutComponent.appComponent, checkoutComponent.selfComponent, 15);

      case 4:
      return new ActivityInjectorFactory(checkoutComponent.appComponent, checkoutComponent.selfComponent, 24);

      case 5:
      return new BottomSheetSubcomponentFactory2(checkoutComponent.appComponent , checkoutComponent.selfComponent, 1);

      case 6:
      return new BottomSheetSubcomponentFactory2(checkoutComponent.appComponent , checkoutComponent.selfComponent, 3);

      default:
      return new BottomSheetSubcomponentFactory2(checkoutComponent.appComponent , checkoutComponent.selfComponent, 2);
    }
  }
}
