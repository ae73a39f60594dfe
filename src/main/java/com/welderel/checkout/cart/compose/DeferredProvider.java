/*
 * Defers one of three selection calls until it is invoked with no arguments, pairing a stored
 * target with a MutableState. The target's required type follows kind: a ProductAndVariants for 0,
 * a CartProduct for 1 and a Function1 otherwise. The two-argument constructor fixes kind 2 and
 * accepts only a Function1, so its target always passes the cast in the default branch.
 */
package com.welderel.checkout.cart.compose;

import core.mobile.cart.model.CartProduct;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class DeferredProvider implements Function0 {
    public final int kind;
    public final Object target;
    public final MutableState state;

    public DeferredProvider(Object target, MutableState state, int kind) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PromotionsBottomSheetKt.selectProduct((ProductAndVariants) this.target, this.state);
            case 1:
                return PromotionsBottomSheetKt$SecondStep$1$3.selectVariant((CartProduct) this.target, this.state);
            default:
                return PromotionsBottomSheetKt.confirmSelection((Function1) this.target, this.state);
        }
    }

    public DeferredProvider(Function1 callback, MutableState state) {
        this.kind = 2;
        this.state = state;
        this.target = callback;
    }
}
