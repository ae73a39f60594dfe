/*
 * Binds two captured values to one of four consents calls and exposes the result as a Function1,
 * so the single remaining argument is supplied at invoke time. Kinds 0 to 2 expect first to be a
 * Function2, second a List and the argument a Boolean; any other kind expects an AnnotatedString,
 * a Function1 and an Integer.
 */
package com.welderel.checkout.payment.ui.compose.consents;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.AnnotatedString;

public final class ConsentsSwitchFunction1 implements Function1 {
    public final int kind;
    /**
     * Its runtime type must match what the chosen kind casts it to, or invoke throws
     * ClassCastException.
     */
    public final Object first;
    public final Object second;

    public ConsentsSwitchFunction1(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ConsentsKt$SwitchableConsents$1$1$1$1$2.a((Function2) this.first, (List) this.second, (Boolean) obj);
            case 1:
                return ConsentsKt.c((Function2) this.first, (List) this.second, (Boolean) obj);
            case 2:
                return ConsentsKt.i((Function2) this.first, (List) this.second, (Boolean) obj);
            default:
                return ConsentsKt.g((AnnotatedString) this.first, (Function1) this.second, (Integer) obj);
        }
    }
}
