/*
 * Forwards the calls of both implemented interfaces to static handlers on the
 * ShippingAddressMapFragment it holds, so one object can be registered for both.
 */
package com.welderel.checkout.shipping.address;

public final class ShippingAddressMapListener
implements m8.b,
m8.c_2 {
    public final ShippingAddressMapFragment fragment;

    public ShippingAddressMapListener(ShippingAddressMapFragment shippingAddressMapFragment) {
        this.fragment = shippingAddressMapFragment;
    }

    @Override
    public void a(int n10) {
        // Passes its int argument unchanged to onCameraMoveStarted along with the held fragment.
        ShippingAddressMapFragment.onCameraMoveStarted((ShippingAddressMapFragment)this.fragment, (int)n10);
    }

    @Override
    public void onCameraMove() {
        ShippingAddressMapFragment.onCameraMoved((ShippingAddressMapFragment)this.fragment);
    }
}
