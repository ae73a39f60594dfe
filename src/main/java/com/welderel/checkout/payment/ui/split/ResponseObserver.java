/*
 * Observes ResponseState updates for one batch of cart items. Each change is forwarded, together
 * with the fragment, the item list and a follow-up callback, to either the move-to-save-later
 * handler or the delete-multiple handler.
 */
package com.welderel.checkout.payment.ui.split;

import androidx.lifecycle.Observer;

import core.mobile.common.ResponseState;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ResponseObserver implements Observer {
    // Selects which handler onChanged dispatches to
    public final int kind;

    public final GiftCardSplitPaymentFragmentV2 fragment;

    public final List items;

    public final Function0 callback;

    /**
     * The two constructors differ only in parameter order. (fragment, callback, items) sets kind 0
     * for move-to-save-later, and (fragment, items, callback) sets kind 1 for delete-multiple, so
     * reordering arguments at a call site changes which handler runs.
     */
    public ResponseObserver(GiftCardSplitPaymentFragmentV2 fragment, Function0 callback,
            List items) {
        this.kind = 0;
        this.fragment = fragment;
        this.callback = callback;
        this.items = items;
    }

    public ResponseObserver(GiftCardSplitPaymentFragmentV2 fragment, List items,
            Function0 callback) {
        this.kind = 1;
        this.fragment = fragment;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind is only ever 0 or 1 here, and 1 is handled by the default branch. Every emitted
        // value is cast to ResponseState, so an emission of any other type throws.
        switch (this.kind) {
            case 0:
                GiftCardSplitPaymentFragmentV2.onMoveToSaveLaterState(this.fragment, this.items, this.callback, (ResponseState)obj);
                break;
            default:
                GiftCardSplitPaymentFragmentV2.onDeleteMultipleItemsState(this.fragment, this.items, this.callback, (ResponseState)obj);
                break;
        }
    }
}
