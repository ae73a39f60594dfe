/*
 * Wraps no-argument actions of the guest user form as Function0 values. Each instance runs one
 * static method with the stored sheet, selected by kind, and returns that method's result.
 */
package com.welderel.checkout.payment.ui.bottomsheet;

import kotlin.jvm.functions.Function0;

public final class GuestUserFormSupplier implements Function0 {
    // Selects which callback this instance runs.
    public final int kind;
    public final GuestUserFormBottomSheet sheet;

    public GuestUserFormSupplier(GuestUserFormBottomSheet guestUserFormBottomSheet, int i) {
        this.kind = i;
        this.sheet = guestUserFormBottomSheet;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 call into the GuestUserFormBottomSheet$onViewCreated classes, and kinds 4
        // to 6 call into the sheet class itself. Any other kind, including negatives, runs
        // onGuestUserDataObserved.
        switch (this.kind) {
            case 0:
                return GuestUserFormBottomSheet$onViewCreated$1$2.clearDocumentNumber(this.sheet);
            case 1:
                return GuestUserFormBottomSheet$onViewCreated$3.getCountrySpecificCallingCodes(this.sheet);
            case 2:
                return GuestUserFormBottomSheet$onViewCreated$3.isArgentinaDniSelected(this.sheet);
            case 3:
                return GuestUserFormBottomSheet$onViewCreated$3$2.clearGuestPhoneNumber(this.sheet);
            case 4:
                return GuestUserFormBottomSheet.retryGuestUserFormData(this.sheet);
            case 5:
                return GuestUserFormBottomSheet.navigateToCartFromDialog(this.sheet);
            case 6:
                return GuestUserFormBottomSheet.getPaymentViewModelFactory(this.sheet);
            default:
                return GuestUserFormBottomSheet.onGuestUserDataObserved(this.sheet);
        }
    }
}
