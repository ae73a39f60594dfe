/*
 * Adapts three one-argument handlers from the document details view and the phone number field to
 * Function1. Two captured values are held, and their types depend on classId.
 */
package com.welderel.checkout.payment.ui.compose.bottomsheet;

import K0.i_2;

import app.ui.nodes.X0_2;

import g0.h0_2;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import u1.x_2;

public final class DocumentDetailsLambda implements Function1 {
    public final int classId;
    /**
     * An X0_2 value when classId is 0 or 1, and a Function1 otherwise.
     */
    public final Object first;
    /**
     * An i_2 value when classId is 0 or 1, and a MutableState otherwise.
     */
    public final Object second;

    public DocumentDetailsLambda(int i, Object obj, Object obj2) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // Both keyboard-action branches take the same argument types; only the target
                // handler differs between them.
                return DocumentDetailsViewKt$DocumentDetailsView$2$2.onKeyboardAction((X0_2) this.first, (i_2) this.second, (h0_2) obj);
            case 1:
                return PhoneNumberFieldKt$PhoneNumberField$1$2.onKeyboardAction((X0_2) this.first, (i_2) this.second, (h0_2) obj);
            default:
                return DocumentDetailsViewKt$DocumentDetailsView$2$2.onPositioned((Function1) this.first, (MutableState) this.second, (x_2) obj);
        }
    }
}
