/*
 * Wraps three no-argument calls on a delivery option fragment in one Function0 type: getting its
 * view model factory, or getting the callback for going home or for going to the cart. The kind
 * passed to the constructor stays fixed and picks which static method invoke calls; any kind above
 * 1 gives the cart callback.
 */
package com.welderel.checkout.shipping.ui;

import kotlin.jvm.functions.Function0;

// Several fragment lambdas in one class; kind picks the body.
public final class FragmentSupplier implements Function0 {
    public final int kind;

    public final BaseDeliveryOptionFragment fragment;

    public FragmentSupplier(BaseDeliveryOptionFragment baseDeliveryOptionFragment, int i) {
        this.kind = i;
        this.fragment = baseDeliveryOptionFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BaseDeliveryOptionFragment.getDeliveryOptionsViewModelFactory((BaseDeliveryOptionFragment) this.fragment);
            case 1:
                return BaseDeliveryOptionFragment.navigateHomeCallback((BaseDeliveryOptionFragment) this.fragment);
            default:
                return BaseDeliveryOptionFragment.navigateCartCallback((BaseDeliveryOptionFragment) this.fragment);
        }
    }
}
