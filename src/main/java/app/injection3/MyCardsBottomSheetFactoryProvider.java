/*
 * Provider that builds a new MyCardsBottomSheetSubcomponentFactory on each get, from the checkout
 * activity subcomponent's app component and self component.
 */
package app.injection3;

import javax.inject.Provider;

public final class MyCardsBottomSheetFactoryProvider implements Provider {
    public final CheckoutActivitySubcomponent parent;

    public MyCardsBottomSheetFactoryProvider(CheckoutActivitySubcomponent parent) {
        this.parent = parent;
    }

    @Override
    public final Object get() {
        return new MyCardsBottomSheetSubcomponentFactory(this.parent.appComponent, this.parent.selfComponent);
    }
}
