/*
 * Holds a CoroutineScope, a ModalBottomSheetState, a MutableIntState and one more object so that a
 * no-argument callback can later act on a bottom sheet. The three constructors differ only in
 * parameter order, and that order picks kind: params first gives kind 2 and submitSelectedOption,
 * scope then sheetState gives kind 1 and hideSheetAndReset, and scope then MutableState gives kind
 * 0 and onCloseClick. target is typed Object because kind 2 stores WarrantyBottomSheetParams there
 * while kinds 0 and 1 store a MutableState.
 */
package com.welderel.checkout.cart.compose;

import kotlin.jvm.functions.Function0;

import androidx.compose.material.ModalBottomSheetState;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class WarrantySupplier implements Function0 {
    public final int kind;
    public final Object target;
    public final CoroutineScope scope;
    public final MutableIntState intState;
    public final ModalBottomSheetState sheetState;

    public WarrantySupplier(WarrantyBottomSheetParams warrantyBottomSheetParams, CoroutineScope coroutineScope, MutableIntState mutableIntState, ModalBottomSheetState sheetState) {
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
                // Kinds 0 and 1 pass their four values in the same order to functions of two
                // different promotions-sheet classes, so only kind tells them apart.
                return PromotionsBottomSheetKt$PromotionsBottomSheet$1$1$1.onCloseClick(this.scope, this.sheetState, (MutableState) this.target, this.intState);
            case 1:
                return PromotionsBottomSheetKt$PromotionsBottomSheet$1$1$1$1$3.hideSheetAndReset(this.scope, this.sheetState, (MutableState) this.target, this.intState);
            default:
                return WarrantyBottomSheetKt$WarrantyBottomSheet$1$2.submitSelectedOption((WarrantyBottomSheetParams) this.target, this.scope, this.intState, this.sheetState);
        }
    }

    public WarrantySupplier(CoroutineScope coroutineScope, ModalBottomSheetState sheetState, MutableState mutableState, MutableIntState mutableIntState) {
        this.kind = 1;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.target = mutableState;
        this.intState = mutableIntState;
    }

    public WarrantySupplier(CoroutineScope coroutineScope, MutableState mutableState, MutableIntState mutableIntState, ModalBottomSheetState sheetState) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.target = mutableState;
        this.intState = mutableIntState;
        this.sheetState = sheetState;
    }
}
