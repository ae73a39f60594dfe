/*
 * Routes focus changes from the registration form's fields to static handlers on
 * RegistrationBottomSheetFragment. Each handler receives the fragment, the view and the new focus
 * state.
 */
package com.solvelia.ui.registration.bottomsheet;

import android.view.View;

// lambdaId selects which field's focus handler this instance runs
public final class RegistrationFocusChangeListener implements View.OnFocusChangeListener {
    public final int lambdaId;
    public final RegistrationBottomSheetFragment fragment;

    /**
     * The fragment comes first and the selector second, which is the reverse of the field order.
     */
    public RegistrationFocusChangeListener(RegistrationBottomSheetFragment registrationBottomSheetFragment, int i) {
        this.lambdaId = i;
        this.fragment = registrationBottomSheetFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i = this.lambdaId;
        RegistrationBottomSheetFragment registrationBottomSheetFragment = this.fragment;
        // Ids 0 to 4 map, in order, to the email, phone, password, first name and last name
        // handlers. Any other id, including a negative one, runs the document number handler, so
        // an unexpected id never raises an error here.
        switch (i) {
            case 0:
                RegistrationBottomSheetFragment.onEmailFocusChanged$lambda$33(registrationBottomSheetFragment, view, z);
                return;
            case 1:
                RegistrationBottomSheetFragment.onPhoneFocusChanged$lambda$34(registrationBottomSheetFragment, view, z);
                return;
            case 2:
                RegistrationBottomSheetFragment.onPasswordFocusChanged$lambda$35(registrationBottomSheetFragment, view, z);
                return;
            case 3:
                RegistrationBottomSheetFragment.onFirstNameFocusChanged$lambda$36(registrationBottomSheetFragment, view, z);
                return;
            case 4:
                RegistrationBottomSheetFragment.onLastNameFocusChanged$lambda$37(registrationBottomSheetFragment, view, z);
                return;
            default:
                RegistrationBottomSheetFragment.onDocNumberFocusChanged$lambda$38(registrationBottomSheetFragment, view, z);
                return;
        }
    }
}
