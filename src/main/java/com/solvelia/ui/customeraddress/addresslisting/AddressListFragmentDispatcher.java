/*
 * Turns one callback type into three different fragment handlers: the int fixed at construction
 * picks which static AddressListFragment method receives the argument, and the argument is cast to
 * the type that handler takes.
 */
package com.solvelia.ui.customeraddress.addresslisting;

import app.address.util.Marker;

import core.mobile.common.ResponseState;

import kotlin.jvm.functions.Function1;

// One-argument callback of the fragment; dispatchId selects which handler runs.
public final class AddressListFragmentDispatcher implements Function1 {
    public final int dispatchId;
    public final AddressListFragment fragment;

    @Override
    public final Object invoke(Object o) {
        // Case 0 and the default branch both cast to Marker, and case 1 casts to ResponseState.
        // Any id other than 0 or 1, negatives included, reaches the address-list handler. An
        // argument of the wrong type throws ClassCastException.
        switch (this.dispatchId) {
            case 0:
                return AddressListFragment.handleRegionComunaStateCallback(this.fragment, (Marker) o);
            case 1:
                return AddressListFragment.handleResponseStateCallback(this.fragment, (ResponseState) o);
            default:
                return AddressListFragment.handleAddressListStateCallback(this.fragment, (Marker) o);
        }
    }

    public AddressListFragmentDispatcher(AddressListFragment fragment, int i) {
        this.dispatchId = i;
        this.fragment = fragment;
    }
}
