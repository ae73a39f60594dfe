/*
 * Applies one incoming value to a stored target chosen by kind: kind 0 pairs a MutableFloatState
 * with the value, kind 1 a MutableIntState with an Integer, and any other kind a
 * WarrantyBottomSheetParams with the value. The constructor does not check that target matches
 * kind, so a mismatch surfaces only as a ClassCastException when invoke runs.
 */
package com.welderel.checkout.cart.compose;

import kotlin.jvm.functions.Function1;

import ui.text.z1_2;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;

public final class WarrantyResultHandler implements Function1 {
    public final int kind;
    public final Object target;

    public WarrantyResultHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return WarrantyBottomSheetKt$WarrantyBottomSheet$1$2.updateSheetHeight((MutableFloatState) this.target, (c1.v_2) value);
            case 1:
                return WarrantyBottomSheetKt$WarrantyBottomSheet$1$2.setSelectedIndex((MutableIntState) this.target, (Integer) value);
            default:
                return WarrantyBottomSheetKt.isSheetDismissable((WarrantyBottomSheetParams) this.target, (z1_2) value);
        }
    }
}
