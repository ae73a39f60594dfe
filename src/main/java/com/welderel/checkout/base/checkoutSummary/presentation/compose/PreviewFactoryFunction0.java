/*
 * A Function0 with no captured state that returns the result of one of four preview lambdas, for
 * the bottom sheet, the total prices view and the drag handle.
 */
package com.welderel.checkout.base.checkoutSummary.presentation.compose;

import kotlin.jvm.functions.Function0;

// No-argument preview lambdas, selected by kind.
public final class PreviewFactoryFunction0 implements Function0 {
    public final int kind;

    public PreviewFactoryFunction0(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 2 each name one target, and any other kind, including negatives, runs the
        // drag handle preview.
        switch (this.kind) {
            case 0:
                return CheckoutSummaryBottomSheetKt$PreviewShowBottomSheetView$1.invoke$lambda$0();
            case 1:
                return ComposableSingletons$TotalPricesViewKt$2.previewAction();
            case 2:
                return ComposableSingletons$TotalPricesViewKt$2.previewSecondaryAction();
            default:
                return DragHandleKt.DragHandlePreview$lambda2();
        }
    }
}
