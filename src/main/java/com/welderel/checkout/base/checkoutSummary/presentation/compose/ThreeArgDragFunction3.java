/*
 * A stateless three-argument lambda that casts its arguments, the third to LayoutDirection, and
 * forwards them to DragHandleKt.DragHandle, returning that call's result.
 */
package com.welderel.checkout.base.checkoutSummary.presentation.compose;

import L0.e_2;

import M0.F_2;

import kotlin.jvm.functions.Function3;

// Three-argument lambda used by the drag handle.
public final class ThreeArgDragFunction3 implements Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object first, Object second, Object third) {
        return DragHandleKt.DragHandle((F_2) first, (e_2) second, (androidx.compose.ui.unit.LayoutDirection) third);
    }
}
