/*
 * Wraps one stored object and a forwarded int as a Function2 over a Composer and an Integer, with
 * kind deciding both the target function and the type target must have. Kind 0 expects a
 * ProductAndVariants for recomposeProductHeader, kind 1 a Function0 for renderBenefits, and any
 * other kind a WarrantyBottomSheetParams for renderBottomSheet. A mismatched target fails its cast
 * at invoke, not at construction.
 */
package com.welderel.checkout.cart.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WarrantyContentLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final int changedFlags;

    public WarrantyContentLambda(Object target, int changedFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return PromotionsBottomSheetKt.recomposeProductHeader((ProductAndVariants) this.target, this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 1:
                return WarrantyBottomSheetKt.renderBenefits((Function0) this.target, this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            default:
                return WarrantyBottomSheetKt.renderBottomSheet((WarrantyBottomSheetParams) this.target, this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
        }
    }
}
