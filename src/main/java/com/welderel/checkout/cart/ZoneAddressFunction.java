/*
 * A Function1 that forwards its argument to one of two CartFragmentCC callbacks. The first
 * constructor sends an AddressListViewState to invokeUserSelectedZone with a captured
 * SelectedZoneView. The second sends a Boolean to onProductsListBottomSheetResult with a captured
 * List.
 */
package com.welderel.checkout.cart;

import com.belnefen.address.getaddress.viewstate.AddressListViewState;
import com.belnefen.zone.ui.views.SelectedZoneView;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ZoneAddressFunction implements Function1 {
    // Holds a SelectedZoneView for selector 0, otherwise a List.
    public final Object argument;
    public final CartFragmentCC fragment;
    public final int selector;

    public ZoneAddressFunction(SelectedZoneView selectedZoneView, CartFragmentCC cartFragmentCC) {
        this.selector = 0;
        this.argument = selectedZoneView;
        this.fragment = cartFragmentCC;
    }

    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                SelectedZoneView selectedZoneView = (SelectedZoneView) this.argument;
                AddressListViewState addressListViewState = (AddressListViewState) obj;
                // Here the zone view comes before the fragment in the argument list, unlike the
                // other branch.
                return CartFragmentCC.invokeUserSelectedZone(selectedZoneView, this.fragment, addressListViewState);
            default:
                List list = (List) this.argument;
                // The Boolean cast accepts null; any other argument that is not a Boolean throws
                // ClassCastException.
                return CartFragmentCC.onProductsListBottomSheetResult(this.fragment, list, (Boolean) obj);

        }
    }

    public ZoneAddressFunction(CartFragmentCC cartFragmentCC, List list) {
        this.selector = 1;
        this.fragment = cartFragmentCC;
        this.argument = list;
    }
}
