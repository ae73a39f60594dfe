/*
 * Adapts two single-argument consents calls to Kotlin's Function1, choosing one by the stored kind
 * and casting the untyped argument to the type that call takes.
 */
package com.welderel.checkout.payment.ui.compose.consents;

import core.mobile.session.viewstate.CatalystConsentTemplateViewState;

import kotlin.jvm.functions.Function1;

public final class ConsentsFunction1 implements Function1 {
    public final int kind;

    public ConsentsFunction1(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ConsentsKt.e((CatalystConsentTemplateViewState) obj);
            // Every kind except 0 lands here and casts to String, so a mismatched argument throws
            // ClassCastException.
            default:
                return ConsentsKt.b((String) obj);
        }
    }
}
