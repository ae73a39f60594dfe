/*
 * Captures no objects and returns the result of one of eight static members, picked by kind, each
 * time invoke is called. Kinds 5 to 7 route to members of GiftCardSplitPaymentFragmentV2 itself.
 */
package com.welderel.checkout.payment.ui.split;

import kotlin.jvm.functions.Function0;

public final class GiftCardSplitPaymentSupplier implements Function0 {
    public final int kind;

    public GiftCardSplitPaymentSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 6 each have their own branch; 7 and every unmatched value, such as -1 or 12,
        // return the noOpDeleteMultipleAction result.
        switch (kind) {
            case 0:
                return GiftCardSplitPaymentFragmentV2$onViewCreated$1$3$1.d();
            case 1:
                return GiftCardSplitPaymentFragmentV2$onViewCreated$3$1.d();
            case 2:
                return GiftCardSplitPaymentFragmentV2$onViewCreated$3$1.b();
            case 3:
                return GiftCardSplitPaymentFragmentV2$onViewCreated$5$1.b();
            case 4:
                return GiftCardSplitPaymentFragmentV2$onViewCreated$5$1.d();
            case 5:
                return GiftCardSplitPaymentFragmentV2.noOpSaveCardAction();
            case 6:
                return GiftCardSplitPaymentFragmentV2.noOpMoveToSaveLaterAction();
            default:
                return GiftCardSplitPaymentFragmentV2.noOpDeleteMultipleAction();
        }
    }
}
