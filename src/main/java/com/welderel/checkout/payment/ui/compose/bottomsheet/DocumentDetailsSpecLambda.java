/*
 * Wraps a field-click handler as a Function0 that forwards a callback, a FocusRequester and an
 * X0_2 value. The target is either the document details view or the phone number field, chosen by
 * classId.
 */
package com.welderel.checkout.payment.ui.compose.bottomsheet;

import androidx.compose.ui.focus.FocusRequester;

import app.ui.nodes.X0_2;

import kotlin.jvm.functions.Function0;

public final class DocumentDetailsSpecLambda implements Function0 {
    public final int classId;
    public final Function0 callback;
    public final FocusRequester requester;
    public final X0_2 controller;

    public DocumentDetailsSpecLambda(Function0 function0, FocusRequester requester, X0_2 controller, int i) {
        this.classId = i;
        this.callback = function0;
        this.requester = requester;
        this.controller = controller;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 selects the document details handler; every other classId goes to the phone
        // number field.
        switch (this.classId) {
            case 0:
                return DocumentDetailsViewKt$DocumentDetailsView$2$2.onFieldClick(this.callback, this.requester, this.controller);
            default:
                return PhoneNumberFieldKt$PhoneNumberField$1$2.onFieldClick(this.callback, this.requester, this.controller);
        }
    }
}
