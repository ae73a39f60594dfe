/*
 * A Function1 with no captured state. The kind picks one of four lambdas and the argument is cast
 * to the type that lambda takes: Boolean for the two preview toggles, with other types for the
 * cart tooltip and the bottom sheet preview.
 */
package com.welderel.checkout.base.checkoutSummary.presentation.compose;

import M0.v_2;

import kotlin.jvm.functions.Function1;

// Single-argument lambdas without captured state, selected by kind.
public final class PreviewFunction1 implements Function1 {
    public final int kind;

    public PreviewFunction1(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument of the wrong type for the chosen kind throws ClassCastException at the cast,
        // before the target runs. Kinds above 3 behave like kind 3.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$SummaryHeaderPriceViewKt$1.previewToggle((Boolean) obj);
            case 1:
                return ComposableSingletons$TotalPricesViewKt$1.previewToggle((Boolean) obj);
            case 2:
                return CartToolTipKt.CartTooltip$lambda$9$lambda$8((O0.d_2) obj);
            default:
                return CheckoutSummaryBottomSheetKt.PreviewShowBottomSheetView$lambda$6((v_2) obj);
        }
    }
}
