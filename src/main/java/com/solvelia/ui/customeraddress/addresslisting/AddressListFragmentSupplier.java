/*
 * Turns one no-argument callback type into three fragment actions: the int stored at construction
 * picks which static AddressListFragment method runs, and that method's result is returned
 * unchanged.
 */
package com.solvelia.ui.customeraddress.addresslisting;

import kotlin.jvm.functions.Function0;

// No-argument callback of the fragment; dispatchId selects which handler runs.
public final class AddressListFragmentSupplier implements Function0 {
    public final int dispatchId;
    public final AddressListFragment fragment;

    @Override
    public final Object invoke() {
        // Ids 0 and 1 map to fixed actions. Every other value, for example 2 or -1, falls to the
        // zone-selection factory supplier.
        switch (this.dispatchId) {
            case 0:
                return AddressListFragment.markNewServiceIdFetchedAction(this.fragment);
            case 1:
                return AddressListFragment.readFromCartArgumentValue(this.fragment);
            default:
                return AddressListFragment.provideZoneSelectionFactoryValue(this.fragment);
        }
    }

    public AddressListFragmentSupplier(AddressListFragment fragment, int i) {
        this.dispatchId = i;
        this.fragment = fragment;
    }
}
