/*
 * Adapts no-argument RegistrationBottomSheetFragment callbacks to Kotlin's Function0. invoke
 * returns whatever the selected static handler returns, and the selector is fixed per instance.
 */
package com.solvelia.ui.registration.bottomsheet;

import kotlin.jvm.functions.Function0;

// lambdaId selects which fragment lambda this instance runs
public final class RegistrationFragmentSupplier implements Function0 {
    public final int lambdaId;
    public final RegistrationBottomSheetFragment fragment;

    public RegistrationFragmentSupplier(RegistrationBottomSheetFragment registrationBottomSheetFragment, int i) {
        this.lambdaId = i;
        this.fragment = registrationBottomSheetFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 and 1 run two tracking handlers. Ids 2 to 4 run the handlers named for the address
        // list, zone selection and cart view model delegates. Any other id runs the
        // registration-success step on
        // RegistrationBottomSheetFragment$getCustomerDetailsAndSaveAddress$1. Note that ids 0 and
        // 1 call their handlers in the reverse of their name order, 4 before 3.
        switch (this.lambdaId) {
            case 0:
                return RegistrationBottomSheetFragment.trackWhatsAppSupportRegisterClick$lambda$4(this.fragment);
            case 1:
                return RegistrationBottomSheetFragment.trackWhatsAppLinkClick$lambda$3(this.fragment);
            case 2:
                return RegistrationBottomSheetFragment.addressListViewModel_delegate$lambda$8(this.fragment);
            case 3:
                return RegistrationBottomSheetFragment.zoneSelectionViewModel_delegate$lambda$9(this.fragment);
            case 4:
                return RegistrationBottomSheetFragment.cartViewModel_delegate$lambda$10(this.fragment);
            default:
                return RegistrationBottomSheetFragment$getCustomerDetailsAndSaveAddress$1.runRegistrationSuccess$lambda$5(this.fragment);
        }
    }
}
