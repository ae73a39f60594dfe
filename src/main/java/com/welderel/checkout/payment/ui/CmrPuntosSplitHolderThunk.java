/*
 * Runs one of three handlers that each take the page and a Compose MutableState; the holder itself
 * is stored rather than a value read from it, so each invoke sees the state as it is at call time.
 */
package com.welderel.checkout.payment.ui;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

/** Zero-argument callbacks that capture the page and a state holder, selected by index. */
public final class CmrPuntosSplitHolderThunk implements Function0 {
    public final int dispatchIndex;

    public final CmrPuntosSplitV2 page;

    public final MutableState holder;

    public CmrPuntosSplitHolderThunk(CmrPuntosSplitV2 page, MutableState holder, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.page = page;
        this.holder = holder;
    }

    public final Object invoke() {
        // Indices 0 and 1 select two distinct helper classes and any other index the third, so the
        // three methods share a name but not a class.
        switch (this.dispatchIndex) {
            case 0: {
                return CmrPuntosSplitV2$onViewCreated$1$1.onSheetDismiss(this.page, this.holder);
            }
            case 1: {
                return CmrPuntosSplitV2$onViewCreated$1$1$1$1$1$1$6.onSheetDismiss(this.page, this.holder);
            }
            default: {
                return CmrPuntosSplitV2$onViewCreated$1$4$1.onSheetDismiss(this.page, this.holder);
            }
        }
    }
}
