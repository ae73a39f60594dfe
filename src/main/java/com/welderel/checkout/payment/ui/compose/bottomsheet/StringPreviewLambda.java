/*
 * Gives seven stateless one-argument handlers a shared Function1 type, selected by classId. Six
 * are String handlers for preview fields, and one applies semantics for the installments sheet.
 */
package com.welderel.checkout.payment.ui.compose.bottomsheet;

import M0.v_2;

import kotlin.jvm.functions.Function1;

public final class StringPreviewLambda implements Function1 {
    public final int classId;

    public StringPreviewLambda(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 0 to 5 cast the argument to String; the default branch casts it to v_2 instead, so
        // passing a String with an unlisted classId throws.
        switch (this.classId) {
            case 0:
                return ComposableSingletons$DocumentDetailsViewKt$1.onValueChange((String) obj);
            case 1:
                return ComposableSingletons$DocumentDetailsViewKt$1.onSelectionChange((String) obj);
            case 2:
                return ComposableSingletons$PhoneNumberFieldKt$1.onValueChange((String) obj);
            case 3:
                return ComposableSingletons$PhoneNumberFieldKt$1.onSelectionChange((String) obj);
            case 4:
                return ComposableSingletons$PhoneNumberFieldKt$2.onValueChange((String) obj);
            case 5:
                return ComposableSingletons$PhoneNumberFieldKt$2.onSelectionChange((String) obj);
            default:
                return InstallmentsBottomSheetKt$InstallmentsBottomSheet$4$1.applySemantics((v_2) obj);
        }
    }
}
