/*
 * Wraps one of three no-argument calls into the consents code as a Kotlin Function0, choosing the
 * call from the kind fixed at construction.
 */
package com.welderel.checkout.payment.ui.compose.consents;

import kotlin.jvm.functions.Function0;

public final class ConsentsFunction0 implements Function0 {
    public final int kind;

    public ConsentsFunction0(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ConsentsKt$NewSummaryConsents$1.a();
            case 1:
                return ConsentsKt$NewSummaryConsents$1.b();
            // Any kind other than 0 or 1 reaches this branch, so an unlisted kind still returns a
            // value.
            default:
                return ConsentsKt.a();
        }
    }
}
