package com.welderel.checkout.cart.compose;

import kotlin.jvm.functions.Function0;

import ui.text.y1_2;

import app.repo.C_2;

import s0.d0_2;
import s0.e0_2;

/**
 * Callback over a coroutine scope, sheet state and int state. Kinds 0 and 1 hold an e0_2 in
 * target, and kind 2 holds WarrantyBottomSheetParams.
 */
public final class WarrantySupplier implements Function0 {
    public final int kind;
    public final Object target;
    public final C_2 scope;
    public final d0_2 intState;
    public final y1_2 sheetState;

    /**
     * Sets kind 2, which sends the params to submitSelectedOption.
     */
    public WarrantySupplier(WarrantyBottomSheetParams warrantyBottomSheetParams, C_2 coroutineScope, d0_2 mutableIntState, y1_2 sheetState) {
        this.kind = 2;
        this.target = warrantyBottomSheetParams;
        this.scope = coroutineScope;
        this.intState = mutableIntState;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PromotionsBottomSheetKt$PromotionsBottomSheet$1$1$1.onCloseClick(this.scope, this.sheetState, (e0_2) this.target, this.intState);
            case 1:
                return PromotionsBottomSheetKt$PromotionsBottomSheet$1$1$1$1$3.hideSheetAndReset(this.scope, this.sheetState, (e0_2) this.target, this.intState);
            default:
                return WarrantyBottomSheetKt$WarrantyBottomSheet$1$2.submitSelectedOption((WarrantyBottomSheetParams) this.target, this.scope, this.intState, this.sheetState);
        }
    }

    /**
     * Takes the same four types as the kind 0 constructor. Only the order, with sheetState second
     * here and last there, decides kind 1.
     */
    public WarrantySupplier(C_2 coroutineScope, y1_2 sheetState, e0_2 mutableState, d0_2 mutableIntState) {
        this.kind = 1;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.target = mutableState;
        this.intState = mutableIntState;
    }

    /**
     * Sets kind 0, which calls onCloseClick. Reordering these parameters silently switches to
     * hideSheetAndReset.
     */
    public WarrantySupplier(C_2 coroutineScope, e0_2 mutableState, d0_2 mutableIntState, y1_2 sheetState) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.target = mutableState;
        this.intState = mutableIntState;
        this.sheetState = sheetState;
    }
}
