/*
 * Wraps one of five no-argument fragment functions behind Function0, choosing which one by the
 * integer passed at construction. invoke() switches on lambdaId and passes the stored fragment to
 * the matching static method of CreateAddressMapFragment, returning whatever that method returns.
 */
package com.solvelia.addressv2.addressmap.presentation;

import kotlin.jvm.functions.Function0;

/* No-argument callback that forwards to the fragment function selected by lambdaId. */
public final class AddressMapFragmentFunction0 implements Function0 {
    public final int lambdaId;
    public final CreateAddressMapFragment fragment;

    public AddressMapFragmentFunction0(CreateAddressMapFragment createAddressMapFragment, int i) {
        this.lambdaId = i;
        this.fragment = createAddressMapFragment;
    }

    @Override
    public final Object invoke() {
        // lambdaId is fixed at construction, so a given instance always forwards to the same
        // target.
        switch (this.lambdaId) {
            case 0:
                return CreateAddressMapFragment.navigateBack$lambda$22(this.fragment);
            case 1:
                return CreateAddressMapFragment.updateShippingAddressFromCart$lambda$16(this.fragment);
            case 2:
                return CreateAddressMapFragment.updateRegionComunaFromSavedAddress$lambda$19(this.fragment);
            case 3:
                return CreateAddressMapFragment.createAddressMapViewModelFactory_delegate$lambda$3(this.fragment);
            // Any lambdaId other than 0 to 3, including negative values, falls through to
            // zoneSelectionViewModelFactory_delegate$lambda$9; an out-of-range id therefore never
            // fails and silently reaches that branch.
            default:
                return CreateAddressMapFragment.zoneSelectionViewModelFactory_delegate$lambda$9(this.fragment);
        }
    }
}
