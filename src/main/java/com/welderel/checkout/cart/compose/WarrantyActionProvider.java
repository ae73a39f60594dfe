/*
 * Captures warranty-sheet parameters, a CoroutineScope and a ModalBottomSheetState so that a
 * no-argument callback can later act on the sheet. The constructor sets which action runs: params
 * first gives kind 1 and dismissSheetIfCancelable, scope first gives kind 0 and refuseAndClose.
 * Both constructors fill all three fields, and both branches pass them in the same order.
 */
package com.welderel.checkout.cart.compose;

import kotlin.jvm.functions.Function0;

import androidx.compose.material.ModalBottomSheetState;

import kotlinx.coroutines.CoroutineScope;

public final class WarrantyActionProvider implements Function0 {
    public final int kind;
    public final WarrantyBottomSheetParams params;
    public final CoroutineScope scope;
    public final ModalBottomSheetState sheetState;

    public WarrantyActionProvider(WarrantyBottomSheetParams warrantyBottomSheetParams, CoroutineScope coroutineScope, ModalBottomSheetState sheetState) {
        this.kind = 1;
        this.params = warrantyBottomSheetParams;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return WarrantyBottomSheetKt$WarrantyBottomSheet$1$2.refuseAndClose(this.params, this.scope, this.sheetState);
            default:
                return WarrantyBottomSheetKt.dismissSheetIfCancelable(this.params, this.scope, this.sheetState);
        }
    }

    public WarrantyActionProvider(CoroutineScope coroutineScope, ModalBottomSheetState sheetState, WarrantyBottomSheetParams warrantyBottomSheetParams) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.params = warrantyBottomSheetParams;
    }
}
