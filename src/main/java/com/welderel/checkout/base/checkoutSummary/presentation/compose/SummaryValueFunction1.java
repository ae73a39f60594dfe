/*
 * A Function1 that carries one captured value whose type depends on kind: a List for the cart
 * tooltip's message-list builder, or a Function2 for the total prices view.
 */
package com.welderel.checkout.base.checkoutSummary.presentation.compose;

import app.core.x_2;

import compose.ui.internal.v_2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Single-argument lambda whose body is selected by kind.
public final class SummaryValueFunction1 implements Function1 {
    public final int kind;
    /**
     * The value is typed Object. invoke casts it to List for kind 0 and to Function2 otherwise, so
     * a value of the wrong type fails only when invoked.
     */
    public final Object value;

    public SummaryValueFunction1(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The incoming argument is cast to a different type in each branch, so it must match the
        // kind as well.
        switch (this.kind) {
            case 0:
                return CartToolTipKt$CartTooltip$2$1.invoke$buildMessageList((List) this.value, (x_2) obj);
            default:
                return TotalPricesViewKt.TotalPricesView$lambda$19$lambda$18$lambda$17((Function2) this.value, (v_2) obj);
        }
    }
}
