/*
 * Adapts RegistrationBottomSheetViewModel callbacks to Kotlin's Function1. Each instance holds a
 * view model and a selector; invoke casts its argument and forwards it to the matching static
 * handler.
 */
package com.solvelia.ui.registration.bottomsheet;

import state.ResultState;

import com.solvelia.ui.registration.RegistrationResultViewState;

import kotlin.jvm.functions.Function1;

// lambdaId selects which view model handler this instance runs
public final class RegistrationViewModelFunction implements Function1 {
    public final int lambdaId;
    public final RegistrationBottomSheetViewModel viewModel;

    public RegistrationViewModelFunction(RegistrationBottomSheetViewModel registrationBottomSheetViewModel, int i) {
        this.lambdaId = i;
        this.viewModel = registrationBottomSheetViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.lambdaId;
        RegistrationBottomSheetViewModel registrationBottomSheetViewModel = this.viewModel;
        // Id 0 (duplicate email) and the default case (duplicate phone number) both take a
        // RegistrationResultViewState. Id 1 takes a ResultState and id 2 a Throwable. An argument
        // of the wrong type fails with ClassCastException, and any id above 2 or below 0 runs the
        // phone number handler.
        switch (i) {
            case 0:
                return RegistrationBottomSheetViewModel.handleDuplicateEmailState$lambda$8(registrationBottomSheetViewModel, (RegistrationResultViewState) obj);
            case 1:
                return RegistrationBottomSheetViewModel.handleRegistrationResponse$lambda$0(registrationBottomSheetViewModel, (ResultState) obj);
            case 2:
                return RegistrationBottomSheetViewModel.handleRegistrationError$lambda$2(registrationBottomSheetViewModel, (Throwable) obj);
            default:
                return RegistrationBottomSheetViewModel.handleDuplicatePhoneNumberState$lambda$11(registrationBottomSheetViewModel, (RegistrationResultViewState) obj);
        }
    }
}
