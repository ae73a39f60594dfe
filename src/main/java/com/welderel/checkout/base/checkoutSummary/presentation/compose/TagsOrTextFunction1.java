/*
 * A Function1 that passes a captured handler and MutableState, together with the incoming
 * argument, to one of two static lambdas. One belongs to the expanded discounts view and takes
 * ExpandedViewTags; the other belongs to a payment text view and takes a String.
 */
package com.welderel.checkout.base.checkoutSummary.presentation.compose;

import com.welderel.checkout.base.analytic.ExpandedViewTags;
import com.welderel.checkout.payment.ui.compose.common.YapeKt;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

// Single-argument lambda combining a handler with a state holder, selected by kind.
public final class TagsOrTextFunction1 implements Function1 {
    public final int kind;
    public final Function1 handler;
    public final MutableState state;

    public TagsOrTextFunction1(int kind, Function1 handler, MutableState state) {
        this.kind = kind;
        this.handler = handler;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 casts the argument to ExpandedViewTags, and any other kind casts it to String. A
        // mismatched argument throws ClassCastException before the target runs, and the target's
        // result is returned unchanged.
        switch (this.kind) {
            case 0:
                return ExpandedViewKt.DiscountsView$lambda$20$lambda$18$lambda$17$lambda$0(this.handler, this.state, (ExpandedViewTags) obj);
            default:
                return YapeKt.TextView$lambda$4$1$2(this.handler, this.state, (String) obj);
        }
    }
}
