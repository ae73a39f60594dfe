/*
 * Adapts a four-argument Kotlin function into an installment handler on the fragment. Kind 0 calls
 * onInstallmentSelected and any other kind calls onInstallmentChanged, and both receive the
 * fragment first.
 */
package com.welderel.checkout.payment.ui.split;

import com.welderel.checkout.payment.viewstate.Installment;

import kotlin.jvm.functions.Function4;

public final class InstallmentConsumer implements Function4 {
    // Selects which handler invoke dispatches to
    public final int kind;

    public final GiftCardSplitPaymentFragmentV2 fragment;

    public InstallmentConsumer(GiftCardSplitPaymentFragmentV2 fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Arguments are cast by position: an Installment, an Integer unboxed to int, then two
        // Strings. A null second argument throws on unboxing, while a null Installment or null
        // Strings pass through to the handler.
        switch (this.kind) {
            case 0:
                return GiftCardSplitPaymentFragmentV2$onViewCreated$1$1.onInstallmentSelected(this.fragment, (Installment)obj, ((Integer)obj2).intValue(), (String)obj3, ((String)obj4));
        }
        return GiftCardSplitPaymentFragmentV2$onViewCreated$1$1.onInstallmentChanged(this.fragment, (Installment)obj, ((Integer)obj2).intValue(), (String)obj3, ((String)obj4));

    }
}
