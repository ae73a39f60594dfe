/*
 * Forwards a FocusRequester and an X0_2 value to a requestFocus handler through Function0, with no
 * callback involved.
 */
package com.welderel.checkout.payment.ui.compose.bottomsheet;

import androidx.compose.ui.focus.FocusRequester;

import app.ui.nodes.X0_2;

import kotlin.jvm.functions.Function0;

public final class DocumentDetailsThunk implements Function0 {
    public final int classId;
    public final FocusRequester requester;
    public final X0_2 controller;

    public DocumentDetailsThunk(FocusRequester requester, X0_2 controller, int i) {
        this.classId = i;
        this.requester = requester;
        this.controller = controller;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // classId 0 targets the document details view; any other value targets the phone number
        // field.
        switch (this.classId) {
            case 0:
                return DocumentDetailsViewKt$DocumentDetailsView$2$2.requestFocus(this.requester, this.controller);
            default:
                return PhoneNumberFieldKt$PhoneNumberField$1$2.requestFocus(this.requester, this.controller);
        }
    }
}
