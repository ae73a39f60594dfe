package com.welderel.checkout.payment.ui.compose.bottomsheet;

import core.mobile.payment.viewstate.SimplePaymentOption;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ui.text.y1_2;

import app.repo.C_2;

import s0.e0_2;

/**
 * classId is fixed by which constructor is used and is never passed in. The Function0/e0_2
 * constructor sets 1 (installments dismiss), and the Function1/SimplePaymentOption constructor
 * sets 0 (debit-card confirm). invoke casts callback and state back to those same types.
 */
public final class AddDebitCardSheetLambda implements Function0 {
    public final int classId;
    public final Function callback;
    public final C_2 scope;
    public final Object state;
    public final y1_2 sheetState;

    public AddDebitCardSheetLambda(Function0 function0, C_2 scope, e0_2 state, y1_2 sheetState) {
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
                return AddDebitCardBottomSheetKt$AddDebitCardBottomSheet$3$1.onConfirm((Function1) this.callback, (SimplePaymentOption) this.state, this.scope, this.sheetState);
            default:
                return InstallmentsBottomSheetKt$InstallmentsBottomSheet$4$1.onDismiss((Function0) this.callback, this.scope, (e0_2) this.state, this.sheetState);
        }
    }

    public AddDebitCardSheetLambda(Function1 function1, SimplePaymentOption simplePaymentOption, C_2 scope, y1_2 sheetState) {
        this.classId = 0;
        this.callback = function1;
        this.state = simplePaymentOption;
        this.scope = scope;
        this.sheetState = sheetState;
    }
}
