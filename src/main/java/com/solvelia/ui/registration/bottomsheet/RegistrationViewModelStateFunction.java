/*
 * Adapts two RegistrationBottomSheetViewModel terms handlers to Kotlin's Function1. A
 * ResponseCallback is carried alongside the view model, so the chosen handler receives both
 * together with the result state.
 */
package com.solvelia.ui.registration.bottomsheet;

import app.handlers.ResponseCallback;

import com.solvelia.ui.registration.RegistrationResultViewState;

import kotlin.jvm.functions.Function1;

// lambdaId selects which terms-state handler this instance runs
public final class RegistrationViewModelStateFunction implements Function1 {
    public final int lambdaId;
    public final RegistrationBottomSheetViewModel viewModel;
    public final ResponseCallback callback;

    /**
     * The argument order is view model, callback, then selector. The callback is stored as given
     * and passed to whichever handler runs.
     */
    public RegistrationViewModelStateFunction(RegistrationBottomSheetViewModel registrationBottomSheetViewModel, ResponseCallback responseCallback, int i) {
        this.lambdaId = i;
        this.viewModel = registrationBottomSheetViewModel;
        this.callback = responseCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.lambdaId;
        RegistrationBottomSheetViewModel registrationBottomSheetViewModel = this.viewModel;
        ResponseCallback responseCallback = this.callback;
        // The cast happens before the switch, so an argument that is not a
        // RegistrationResultViewState throws ClassCastException for every id.
        RegistrationResultViewState registrationResultViewState = (RegistrationResultViewState) obj;
        switch (i) {
            case 0:
                return RegistrationBottomSheetViewModel.handleOpenTermsState$lambda$9(registrationBottomSheetViewModel, responseCallback, registrationResultViewState);
            // Only id 0 selects the open-terms handler; every other id runs the second terms
            // handler.
            default:
                return RegistrationBottomSheetViewModel.handleCiamTermsState$lambda$13(registrationBottomSheetViewModel, responseCallback, registrationResultViewState);
        }
    }
}
