/*
 * Adapts a captured Function0 action to Function1 for two composables, the drag handle and the
 * total prices card. The kind picks the target, and the argument is cast to the type that target
 * takes.
 */
package com.welderel.checkout.base.checkoutSummary.presentation.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Single-argument lambda wrapping an action, selected by kind.
public final class ActionBooleanFunction1 implements Function1 {
    public final int kind;
    public final Function0 action;

    public ActionBooleanFunction1(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return DragHandleKt$DragHandle$1$2$1.invoke$lambda$4$lambda$5(this.action, (L0.b) obj);
            default:
                // For any kind other than 0 the argument is unboxed as Boolean, so a null argument
                // throws NullPointerException here, before the card lambda runs.
                boolean booleanValue = (Boolean) obj;
                return TotalPricesViewKt.TotalPricesCard$lambda$4$lambda$1$lambda$0(this.action, booleanValue);
        }
    }
}
