/*
 * Adapts three two-argument callbacks to Function2, each bound to an owner object and a state
 * holder captured at construction. classId decides which handler receives the call and how owner
 * and the arguments are cast.
 */
package com.welderel.checkout.payment.ui.bottomsheet;

import com.welderel.checkout.payment.viewmodel.PaymentViewModel;

import java.util.List;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class PseFormInputLambda implements Function2 {
    public final int classId;
    /**
     * Must be a PaymentViewModel when classId is 0 or 1, and a GuestUserFormBottomSheet for any
     * other value.
     */
    public final Object owner;
    public final State state;

    public PseFormInputLambda(Object obj, MutableState state, int i) {
        this.classId = i;
        this.owner = obj;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // In both selection branches the first argument must be an Integer index and the
                // second a String.
                return PseFormBottomSheetKt.onBankSelected((PaymentViewModel) this.owner, this.state, ((Integer) obj).intValue(), (String) obj2);
            case 1:
                return PseFormBottomSheetKt.onDocumentTypeSelected((PaymentViewModel) this.owner, this.state, ((Integer) obj).intValue(), (String) obj2);
            default:
                // Here the arguments are a List and a Boolean instead, and state is cast back to
                // MutableState, the type the constructor already requires.
                return GuestUserFormBottomSheet$onViewCreated$2$2.onFieldsValidated((GuestUserFormBottomSheet) this.owner, (MutableState) this.state, (List) obj, (Boolean) obj2);
        }
    }
}
