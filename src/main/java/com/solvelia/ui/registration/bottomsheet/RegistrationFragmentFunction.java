/*
 * Adapts RegistrationBottomSheetFragment callbacks to Kotlin's one-argument function type, so one
 * class can serve as many different observers. invoke casts the untyped argument to the type the
 * chosen handler expects and returns that handler's result unchanged.
 */
package com.solvelia.ui.registration.bottomsheet;

import state.ResultState;

import com.solvelia.addressv2.addressmap.domain.model.AddressViewState;
import com.solvelia.ui.registration.RegistrationResponseModel;

import kotlin.jvm.functions.Function1;

// lambdaId selects which fragment observer this instance runs
public final class RegistrationFragmentFunction implements Function1 {
    public final int lambdaId;
    public final RegistrationBottomSheetFragment fragment;

    /**
     * The selector is fixed at construction, so a given instance always runs the same handler.
     */
    public RegistrationFragmentFunction(RegistrationBottomSheetFragment registrationBottomSheetFragment, int i) {
        this.lambdaId = i;
        this.fragment = registrationBottomSheetFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.lambdaId;
        RegistrationBottomSheetFragment registrationBottomSheetFragment = this.fragment;
        // Ids 0 and 4 expect a RegistrationResponseModel, id 1 a String, ids 2 and 3 a Boolean,
        // and ids 5 to 8 a ResultState. A value of another type makes the cast throw
        // ClassCastException, while null passes every cast and reaches the handler.
        switch (i) {
            case 0:
                return RegistrationBottomSheetFragment.onConsentsLoaded$lambda$15(registrationBottomSheetFragment, (RegistrationResponseModel) obj);
            case 1:
                return RegistrationBottomSheetFragment.onErrorMessage$lambda$16(registrationBottomSheetFragment, (String) obj);
            case 2:
                return RegistrationBottomSheetFragment.onTncCheckedChanged$lambda$17(registrationBottomSheetFragment, (Boolean) obj);
            case 3:
                return RegistrationBottomSheetFragment.onLoadingVisibilityChanged$lambda$18(registrationBottomSheetFragment, (Boolean) obj);
            case 4:
                return RegistrationBottomSheetFragment.onConsentUpdateSuccess$lambda$21(registrationBottomSheetFragment, (RegistrationResponseModel) obj);
            case 5:
                return RegistrationBottomSheetFragment.onSavedAddressesState$lambda$11(registrationBottomSheetFragment, (ResultState) obj);
            case 6:
                return RegistrationBottomSheetFragment.onZoneSelectionState$lambda$12(registrationBottomSheetFragment, (ResultState) obj);
            case 7:
                return RegistrationBottomSheetFragment.onCartStateChanged$lambda$13(registrationBottomSheetFragment, (ResultState) obj);
            case 8:
                return RegistrationBottomSheetFragment.onSaveAddressAndFetchState$lambda$14(registrationBottomSheetFragment, (ResultState) obj);
            // Any other id runs handleSelectedAddress$lambda$2 with an AddressViewState. That
            // handler lives on RegistrationBottomSheetFragment$getCustomerDetailsAndSaveAddress$1,
            // not on the fragment itself.
            default:
                return RegistrationBottomSheetFragment$getCustomerDetailsAndSaveAddress$1.handleSelectedAddress$lambda$2(registrationBottomSheetFragment, (AddressViewState) obj);
        }
    }
}
