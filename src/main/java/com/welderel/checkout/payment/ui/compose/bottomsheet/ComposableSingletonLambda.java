/*
 * Turns one of three fixed no-argument click handlers into a Function0 chosen by classId; it
 * carries no other state.
 */
package com.welderel.checkout.payment.ui.compose.bottomsheet;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletonLambda implements Function0 {
    public final int classId;

    public ComposableSingletonLambda(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any value other than 0 or 1 selects the second PhoneNumberField handler.
        switch (this.classId) {
            case 0:
                return ComposableSingletons$DocumentDetailsViewKt$1.onClick();
            case 1:
                return ComposableSingletons$PhoneNumberFieldKt$1.onClick();
            default:
                return ComposableSingletons$PhoneNumberFieldKt$2.onClick();
        }
    }
}
