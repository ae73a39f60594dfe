/*
 * Stores the arguments of one of two sheet-content calls and replays them when invoked with a
 * Composer and an Integer. The constructor used decides kind, and kind decides how the untyped
 * slots first, second and third are cast back: a Modifier, a ProductAndVariants and a Function0
 * for kind 0, or a ModalBottomSheetState, a String and a List for kind 1. Each constructor writes
 * exactly the types its own branch expects, so the casts of the stored slots hold for every
 * instance built here.
 */
package com.welderel.checkout.cart.compose;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.ModalBottomSheetState;

public final class SheetContentBuilder implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Function1 callback;
    public final Object third;
    public final int changedFlags;

    public SheetContentBuilder(androidx.compose.ui.Modifier modifier, ProductAndVariants productAndVariants, Function1 confirmButtonRequest, Function0 onConfirm, int changedFlags) {
        this.kind = 0;
        this.first = modifier;
        this.second = productAndVariants;
        this.callback = confirmButtonRequest;
        this.third = onConfirm;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // kind is only ever 0 or 1, set by the two constructors.
        switch (this.kind) {
            case 0:
                return PromotionsBottomSheetKt.recomposeProductVariants((androidx.compose.ui.Modifier) this.first, (ProductAndVariants) this.second, this.callback, (Function0) this.third, this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            default:
                return PromotionsBottomSheetKt.recomposePromotionsSheet((ModalBottomSheetState) this.first, (String) this.second, (List) this.third, this.callback, this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
        }
    }

    public SheetContentBuilder(ModalBottomSheetState sheetState, String title, List items, Function1 onDismissRequest, int changedFlags) {
        this.kind = 1;
        this.first = sheetState;
        this.second = title;
        this.third = items;
        this.callback = onDismissRequest;
        this.changedFlags = changedFlags;
    }
}
