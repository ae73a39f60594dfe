/*
 * Binds a fragment and two untyped values into a no-argument callback. Kinds 0 to 5 treat the
 * values as a list of items and a follow-up Function0, and run one step of the save-for-later or
 * delete-multiple flows. Any other kind treats both values as MutableState and calls
 * onStateAction.
 */
package com.welderel.checkout.payment.ui.split;

import java.util.List;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ListCallback implements Function0 {
    // Selects which handler invoke dispatches to
    public final int kind;

    public final GiftCardSplitPaymentFragmentV2 fragment;

    /**
     * Typed as Object so that one class can serve both argument shapes. The cast in invoke decides
     * the meaning, so a value that does not match kind surfaces only as a ClassCastException at
     * call time.
     */
    public final Object first;

    public final Object second;

    public ListCallback(GiftCardSplitPaymentFragmentV2 fragment, Object first, Object second, int i) {
        this.kind = i;
        this.fragment = fragment;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // The cases are not in numeric order. Kind 3 is observeDeleteMultipleItems and sits last,
        // while 4 and 5 redo and retry the delete. Kind 6 with two MutableState values, for
        // example, reaches onStateAction below.
        switch (this.kind) {
            case 0:
                return GiftCardSplitPaymentFragmentV2.observeMoveToSaveLater(this.fragment, (List)this.first, (Function0)this.second);
            case 1:
                return GiftCardSplitPaymentFragmentV2.retryMoveToSaveLaterAction(this.fragment, (List)this.first, (Function0)this.second);
            case 2:
                return GiftCardSplitPaymentFragmentV2.retryMoveToSaveLater(this.fragment, (List)this.first, (Function0)this.second);
            case 4:
                return GiftCardSplitPaymentFragmentV2.redoDeleteMultipleItems(this.fragment, (List)this.first, (Function0)this.second);
            case 5:
                return GiftCardSplitPaymentFragmentV2.retryDeleteMultipleItems(this.fragment, (List)this.first, (Function0)this.second);
            case 3:
                return GiftCardSplitPaymentFragmentV2.observeDeleteMultipleItems(this.fragment, (List)this.first, (Function0)this.second);
        }
        return GiftCardSplitPaymentFragmentV2$onViewCreated$1$1.onStateAction(this.fragment, (MutableState)this.first, (MutableState)this.second);

    }
}
