/*
 * Serves as a Function0 for two sheet actions: confirming a debit card choice and dismissing the
 * installments sheet. Each constructor fixes classId and fills the shared fields with the types
 * its branch casts back to. The constructor used therefore decides both which branch runs and that
 * its casts succeed.
 */
package com.welderel.checkout.payment.ui.compose.bottomsheet;

import core.mobile.payment.viewstate.SimplePaymentOption;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.material.ModalBottomSheetState;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

public final class AddDebitCardSheetLambda implements Function0 {
    public final int classId;
    /**
     * Holds a Function1 when classId is 0 and a Function0 when it is 1.
     */
    public final Function callback;
    public final CoroutineScope scope;
    /**
     * Holds the SimplePaymentOption when classId is 0 and a MutableState when classId is 1.
     */
    public final Object state;
    public final ModalBottomSheetState sheetState;

    public AddDebitCardSheetLambda(Function0 function0, CoroutineScope scope, MutableState state, ModalBottomSheetState sheetState) {
        this.classId = 1;
        this.callback = function0;
        this.scope = scope;
        this.state = state;
        this.sheetState = sheetState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Reached only through the second constructor, which sets classId to 0.
                return AddDebitCardBottomSheetKt$AddDebitCardBottomSheet$3$1.onConfirm((Function1) this.callback, (SimplePaymentOption) this.state, this.scope, this.sheetState);
            default:
                // Reached through the first constructor, which sets classId to 1; the default
                // label, not a case 1, catches it.
                return InstallmentsBottomSheetKt$InstallmentsBottomSheet$4$1.onDismiss((Function0) this.callback, this.scope, (MutableState) this.state, this.sheetState);
        }
    }

    public AddDebitCardSheetLambda(Function1 function1, SimplePaymentOption simplePaymentOption, CoroutineScope scope, ModalBottomSheetState sheetState) {
        this.classId = 0;
        this.callback = function1;
        this.state = simplePaymentOption;
        this.scope = scope;
        this.sheetState = sheetState;
    }
}
