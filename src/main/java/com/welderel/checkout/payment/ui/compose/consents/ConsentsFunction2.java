/*
 * Exposes a two-argument consents call as a Function2, casting its arguments to a List and a
 * Boolean before forwarding them.
 */
package com.welderel.checkout.payment.ui.compose.consents;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ConsentsFunction2 implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ConsentsKt.d((List) obj, (Boolean) obj2);
    }
}
