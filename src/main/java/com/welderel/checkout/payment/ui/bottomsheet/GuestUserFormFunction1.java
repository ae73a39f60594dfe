/*
 * Adapts one-argument callbacks from the guest user form to static handlers on
 * GuestUserFormBottomSheet and its GuestUserFormBottomSheet$onViewCreated classes. The kind set at
 * construction selects the handler. The incoming argument is cast to the type that handler
 * expects, and the handler's return value is passed back as the result.
 */
package com.welderel.checkout.payment.ui.bottomsheet;

import com.welderel.checkout.payment.models.GuestUser;

import core.mobile.common.ResponseState;
import core.mobile.session.viewstate.CiamPasswordValidationState;

import kotlin.jvm.functions.Function1;

public final class GuestUserFormFunction1 implements Function1 {
    // Selects which callback this instance runs.
    public final int kind;
    public final GuestUserFormBottomSheet sheet;

    public GuestUserFormFunction1(GuestUserFormBottomSheet guestUserFormBottomSheet, int i) {
        this.kind = i;
        this.sheet = guestUserFormBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 4 expect String values, kind 5 a CiamPasswordValidationState, kinds 6 and 7 a
        // GuestUser, and any other kind a ResponseState. An argument of another type throws
        // ClassCastException, while a null argument passes the cast unchanged.
        switch (this.kind) {
            case 0:
                return GuestUserFormBottomSheet$onViewCreated$1$2.onDocumentTypeSelected2(this.sheet, (String) obj);
            case 1:
                return GuestUserFormBottomSheet$onViewCreated$1$2.onGuestDocumentValueChanged2(this.sheet, (String) obj);
            case 2:
                return GuestUserFormBottomSheet$onViewCreated$2$2.onGuestFieldValueChanged(this.sheet, (String) obj);
            case 3:
                return GuestUserFormBottomSheet$onViewCreated$3$2.onCallingCodeSelected(this.sheet, (String) obj);
            case 4:
                return GuestUserFormBottomSheet$onViewCreated$3$2.onGuestPhoneNumberValueChanged(this.sheet, (String) obj);
            case 5:
                return GuestUserFormBottomSheet.onPasswordValidationChanged(this.sheet, (CiamPasswordValidationState) obj);
            case 6:
                return GuestUserFormBottomSheet.onSoftLoginUserChanged(this.sheet, (GuestUser) obj);
            case 7:
                return GuestUserFormBottomSheet.onGuestUserChanged(this.sheet, (GuestUser) obj);
            default:
                return GuestUserFormBottomSheet.onGuestUserDataState(this.sheet, (ResponseState) obj);
        }
    }
}
