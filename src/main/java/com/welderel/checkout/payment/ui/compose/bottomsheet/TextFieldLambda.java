/*
 * Turns an option selection, given as an Integer index and a String, into a call on the document
 * details view or the phone number field, forwarding the stored Function1.
 */
package com.welderel.checkout.payment.ui.compose.bottomsheet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final int classId;
    public final Function1 onChange;

    public TextFieldLambda(int i, Function1 function1) {
        this.classId = i;
        this.onChange = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        // Both arguments are cast before the switch. The handlers take the String first and the
        // index second, the reverse of the invocation order.
        int intValue = ((Integer) obj).intValue();
        String str = (String) obj2;
        Function1 function1 = this.onChange;
        switch (i) {
            case 0:
                return DocumentDetailsViewKt.onOptionSelected(str, intValue, function1);
            default:
                return PhoneNumberFieldKt.onOptionSelected(str, intValue, function1);
        }
    }
}
