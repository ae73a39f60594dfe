/*
 * A Function2 over two Integer arguments with no captured state, used for preview callbacks in the
 * checkout summary bottom sheet and the total prices view.
 */
package com.welderel.checkout.base.checkoutSummary.presentation.compose;

import kotlin.jvm.functions.Function2;

// Two-int preview lambdas, selected by kind.
public final class IntPairFunction2 implements Function2 {
    public final int kind;

    public IntPairFunction2(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        // Both arguments are unboxed before the switch, so a null or non-Integer argument fails
        // for every kind before any target is chosen.
        int intValue = (Integer) first;
        int intValue2 = (Integer) second;
        // Kind 0 goes to the bottom sheet preview lambda, and any other kind goes to the total
        // prices preview action.
        switch (kind) {
            case 0:
                return CheckoutSummaryBottomSheetKt$PreviewShowBottomSheetView$1.invoke$lambda1(intValue, intValue2);
            default:
                return ComposableSingletons$TotalPricesViewKt$2.previewIntPairAction(intValue, intValue2);
        }
    }
}
