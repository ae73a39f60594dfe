/*
 * Wraps one of five single-argument fragment handlers behind Function1, picked by the integer
 * given at construction. invoke() switches on lambdaId, casts the argument to the type the chosen
 * handler takes (Marker, Unit or ResponseState), and passes it with the stored fragment to that
 * static method.
 */
package com.solvelia.addressv2.addressmap.presentation;

import app.address.util.Marker;

import core.mobile.common.ResponseState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Single-argument callback that forwards to the fragment handler selected by lambdaId. */
public final class AddressMapFragmentFunction1 implements Function1 {
    public final int lambdaId;
    public final CreateAddressMapFragment fragment;

    public AddressMapFragmentFunction1(CreateAddressMapFragment createAddressMapFragment, int i) {
        this.lambdaId = i;
        this.fragment = createAddressMapFragment;
    }

    @Override
    public final Object invoke(Object p) {
        // The cast in each branch assumes the caller passes the matching type; for example,
        // passing a Marker to an instance with lambdaId 3 throws ClassCastException at the Unit
        // cast.
        switch (this.lambdaId) {
            case 0:
                return CreateAddressMapFragment.handleUpdateShippingViewState$lambda$14(this.fragment, (Marker) p);
            case 1:
                return CreateAddressMapFragment.handleRegionComunaState$lambda$21(this.fragment, (Marker) p);
            case 2:
                return CreateAddressMapFragment.handleAddressViewState$lambda$6(this.fragment, (Marker) p);
            case 3:
                return CreateAddressMapFragment.handleAddressSaveConfirmation$lambda$7(this.fragment, (Unit) p);
            // Every id outside 0 to 3 reaches handleDeliveryAvailabilityState$lambda$5 and needs a
            // ResponseState argument.
            default:
                return CreateAddressMapFragment.handleDeliveryAvailabilityState$lambda$5(this.fragment, (ResponseState) p);
        }
    }
}
