/*
 * Holds a caller-supplied Function0 and, when invoked, hands it to one of two calls in the invoice
 * form details code, chosen by kind.
 */
package com.welderel.checkout.payment.ui.compose.invoice;

import kotlin.jvm.functions.Function0;

public final class InvoiceFormDetailsFunction0 implements Function0 {
    public final int kind;
    public final Function0 callback;

    public InvoiceFormDetailsFunction0(int i, Function0 function0) {
        this.kind = i;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return InvoiceFormDetailsKt$InvoiceFormDetails$1.b(this.callback);
            // Any kind other than 0 takes this branch.
            default:
                return InvoiceFormDetailsKt$InvoiceFormDetails$1.a(this.callback);
        }
    }
}
